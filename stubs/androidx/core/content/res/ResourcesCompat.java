// Stand-in for AndroidX core's ResourcesCompat: font lookup.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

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
}
