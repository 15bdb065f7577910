// Stand-in for AndroidX core's ResourcesCompat: font and drawable lookup.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Resource helpers.
 */
public class ResourcesCompat {
    /**
     * The Typeface of a res/font resource.
     */
    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    /**
     * The drawable resource id, styled by theme.
     */
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
