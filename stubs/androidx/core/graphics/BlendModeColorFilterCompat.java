// Stand-in for AndroidX core's BlendModeColorFilterCompat.
package androidx.core.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/**
 * Colour filters from a colour and a blend mode.
 */
public class BlendModeColorFilterCompat {
    /**
     * A filter blending color over what is drawn, in mode.
     */
    public static ColorFilter createBlendModeColorFilterCompat(int color, BlendModeCompat mode) {
        return new BlendModeColorFilter(color, BlendMode.valueOf(mode.name()));
    }
}
