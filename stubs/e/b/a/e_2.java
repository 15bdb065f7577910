// Stand-in for the colour picker library's colour-selected listener (set with k.b_2.j).
package e.b.a;

/**
 * Told each time a colour is tapped in the picker.
 */
public interface e_2
{
    void a(int selectedColor);
}
