// Stand-in for AndroidX core's ContextCompat: colour lookup.
package androidx.core.content;

import android.content.Context;

/**
 * Resource helpers over a Context.
 */
public class ContextCompat {
    /**
     * The colour resource id in the context's theme.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
