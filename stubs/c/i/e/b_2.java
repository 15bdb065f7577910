// Stand-in for AndroidX core's BlendModeCompat under its short name.
package c.i.e;

/**
 * Blend modes, named as android.graphics.BlendMode names them.
 */
public enum b_2 {
    SRC_ATOP
}
