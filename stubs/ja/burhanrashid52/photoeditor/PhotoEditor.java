// Stand-in for the PhotoEditor library's PhotoEditor: adds text and image views over a
// PhotoEditorView's source image and reports them to an OnPhotoEditorListener.
package ja.burhanrashid52.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor of one PhotoEditorView, made by Builder.
 */
public class PhotoEditor
{
    private final Context context;
    private final PhotoEditorView editorView;
    private final Typeface defaultTypeface;
    private final List<View> addedViews = new ArrayList<>();
    private OnPhotoEditorListener listener;

    private PhotoEditor(Builder builder)
    {
        context = builder.context;
        editorView = builder.editorView;
        defaultTypeface = builder.defaultTypeface;
    }

    /**
     * Sets the listener told about added views.
     */
    public void setOnPhotoEditorListener(OnPhotoEditorListener listener)
    {
        this.listener = listener;
    }

    /**
     * Adds a text view, centred over the source; a null typeface means the builder's default font.
     */
    public void addText(Typeface typeface, String text, int colorCode)
    {
        TextView textView = new TextView(context);
        textView.setTypeface(typeface != null ? typeface : defaultTypeface);
        textView.setText(text);
        textView.setTextColor(colorCode);
        textView.setOnClickListener(v -> {
            if (listener != null)
                listener.onEditTextChangeListener(v, textView.getText().toString(), textView.getCurrentTextColor());
        });
        addView(textView, ViewType.TEXT);
    }

    /**
     * Adds an image view showing the bitmap, centred over the source.
     */
    public void addImage(Bitmap bitmap)
    {
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        addView(imageView, ViewType.IMAGE);
    }

    /**
     * Removes every view added by addText and addImage.
     */
    public void clearAllViews()
    {
        for (View view : addedViews)
            editorView.removeView(view);
        addedViews.clear();
    }

    /**
     * Changes the text and colour of an added text view.
     */
    public void editText(View view, String text, int colorCode)
    {
        TextView textView = (TextView) view;
        textView.setText(text);
        textView.setTextColor(colorCode);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addView(View view, ViewType viewType)
    {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Returning false leaves the touch to the view itself, so a tap still reaches its click
        // listener.
        view.setOnTouchListener((v, event) -> {
            if (listener != null)
            {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN)
                    listener.onStartViewChangeListener(viewType);
                else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    listener.onStopViewChangeListener(viewType);
            }
            return false;
        });
        editorView.addView(view, params);
        addedViews.add(view);
        if (listener != null)
            listener.onAddViewListener(viewType, addedViews.size());
    }

    /**
     * Builder of the editor:
     * `new Builder(context, view).setPinchTextScalable(flag).setDefaultTextTypeface(typeface).build()`.
     */
    public static class Builder
    {
        private final Context context;
        private final PhotoEditorView editorView;
        private Typeface defaultTypeface;

        public Builder(Context context, PhotoEditorView editorView)
        {
            this.context = context;
            this.editorView = editorView;
        }

        /**
         * Whether added text may be pinch-scaled; added text here is never scaled, so the flag is
         * not kept.
         */
        public Builder setPinchTextScalable(boolean pinchTextScalable)
        {
            return this;
        }

        /**
         * The font for text added without one.
         */
        public Builder setDefaultTextTypeface(Typeface defaultTypeface)
        {
            this.defaultTypeface = defaultTypeface;
            return this;
        }

        /**
         * Builds the editor.
         */
        public PhotoEditor build()
        {
            return new PhotoEditor(this);
        }
    }
}
