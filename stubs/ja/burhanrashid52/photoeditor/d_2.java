// Stand-in for the PhotoEditor library's editor listener, set with e_2.o.
package ja.burhanrashid52.photoeditor;

import android.view.View;

/**
 * What the editor reports about the views it added.
 */
public interface d_2
{
    /**
     * A colour change; the callers implement it, but this stand-in reports none.
     */
    void a(int colorCode);

    /**
     * An added text view was tapped and asks to be edited; text and colour are its current ones.
     */
    void b(View view, String text, int colorCode);

    /**
     * A touch on an added view starts.
     */
    void c(l_2 viewType);

    /**
     * A touch on an added view ends.
     */
    void d(l_2 viewType);

    /**
     * A view was added; the count includes it.
     */
    void e(l_2 viewType, int numberOfAddedViews);
}
