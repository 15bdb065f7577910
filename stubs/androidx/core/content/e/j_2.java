// Stand-in for AndroidX core's ResourcesCompat under its short name: drawable lookup.
package androidx.core.content.e;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Resource helpers.
 */
public class j_2 {
    /**
     * The drawable resource id, styled by theme.
     */
    public static Drawable f(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
