// Stand-in for the PhotoEditor library's PhotoEditorView: a container holding the source image,
// over which the editor (PhotoEditor) adds its text and image views.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose first child is the source ImageView, filling it.
 */
public class PhotoEditorView extends RelativeLayout
{
    private final ImageView source;

    public PhotoEditorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        source = new ImageView(context);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The image the editor draws over.
     */
    public ImageView getSource()
    {
        return source;
    }
}
