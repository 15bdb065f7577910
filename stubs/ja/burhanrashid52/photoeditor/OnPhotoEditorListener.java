// Stand-in for the PhotoEditor library's OnPhotoEditorListener, set with
// PhotoEditor.setOnPhotoEditorListener.
package ja.burhanrashid52.photoeditor;

import android.view.View;

/**
 * What the editor reports about the views it added.
 */
public interface OnPhotoEditorListener
{
    /**
     * A view was removed; the count is of the views left. This stand-in reports none.
     */
    void onRemoveViewListener(int numberOfAddedViews);

    /**
     * An added text view was tapped and asks to be edited; text and colour are its current ones.
     */
    void onEditTextChangeListener(View view, String text, int colorCode);

    /**
     * A touch on an added view starts.
     */
    void onStartViewChangeListener(ViewType viewType);

    /**
     * A touch on an added view ends.
     */
    void onStopViewChangeListener(ViewType viewType);

    /**
     * A view was added; the count includes it.
     */
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);
}
