// Stand-in for the colour picker library's picker view; only its wheel-type enum is used.
package e.b.a;

/**
 * Holds the wheel types a picker can be asked for (k.b_2.m).
 */
public final class c_2
{
    private c_2()
    {
    }

    public enum c_3
    {
        FLOWER,
        CIRCLE
    }
}
