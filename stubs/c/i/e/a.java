// Stand-in for AndroidX core's BlendModeColorFilterCompat under its short name.
package c.i.e;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/**
 * Colour filters from a colour and a blend mode.
 */
public class a {
    /**
     * A filter blending color over what is drawn, in mode.
     */
    public static ColorFilter a(int color, b_2 mode) {
        return new BlendModeColorFilter(color, BlendMode.valueOf(mode.name()));
    }
}
