// Stand-in for AndroidX core's BlendModeCompat.
package androidx.core.graphics;

/**
 * Blend modes, named as android.graphics.BlendMode names them.
 */
public enum BlendModeCompat {
    SRC_ATOP
}
