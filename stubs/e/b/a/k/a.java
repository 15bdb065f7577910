// Stand-in for the colour picker library's positive-button listener (set with b_2.k).
package e.b.a.k;

import android.content.DialogInterface;

/**
 * Called when the positive button is pressed, with the selected colour and every colour offered.
 */
public interface a
{
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
