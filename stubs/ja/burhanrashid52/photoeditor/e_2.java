// Stand-in for the PhotoEditor library's editor: adds text and image views over a PhotoEditorView's
// source image and reports them to a d_2 listener.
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
 * The editor of one PhotoEditorView, made by e_3.
 */
public class e_2
{
    private final Context context;
    private final PhotoEditorView editorView;
    private final Typeface defaultTypeface;
    private final List<View> addedViews = new ArrayList<>();
    private d_2 listener;

    private e_2(e_3 builder)
    {
        context = builder.context;
        editorView = builder.editorView;
        defaultTypeface = builder.defaultTypeface;
    }

    /**
     * Sets the listener told about added views.
     */
    public void o(d_2 listener)
    {
        this.listener = listener;
    }

    /**
     * Adds a text view, centred over the source; a null typeface means the builder's default font.
     */
    public void g(Typeface typeface, String text, int colorCode)
    {
        TextView textView = new TextView(context);
        textView.setTypeface(typeface != null ? typeface : defaultTypeface);
        textView.setText(text);
        textView.setTextColor(colorCode);
        textView.setOnClickListener(v -> {
            if (listener != null)
                listener.b(v, textView.getText().toString(), textView.getCurrentTextColor());
        });
        addView(textView, l_2.TEXT);
    }

    /**
     * Adds an image view showing the bitmap, centred over the source.
     */
    public void f(Bitmap bitmap)
    {
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        addView(imageView, l_2.IMAGE);
    }

    /**
     * Removes every view added by g and f.
     */
    public void i()
    {
        for (View view : addedViews)
            editorView.removeView(view);
        addedViews.clear();
    }

    /**
     * Changes the text and colour of an added text view.
     */
    public void l(View view, String text, int colorCode)
    {
        TextView textView = (TextView) view;
        textView.setText(text);
        textView.setTextColor(colorCode);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addView(View view, l_2 viewType)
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
                    listener.c(viewType);
                else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    listener.d(viewType);
            }
            return false;
        });
        editorView.addView(view, params);
        addedViews.add(view);
        if (listener != null)
            listener.e(viewType, addedViews.size());
    }

    /**
     * Builder of the editor: `new e_3(context, view).k(flag).j(typeface).i()`.
     */
    public static class e_3
    {
        private final Context context;
        private final PhotoEditorView editorView;
        private Typeface defaultTypeface;

        public e_3(Context context, PhotoEditorView editorView)
        {
            this.context = context;
            this.editorView = editorView;
        }

        /**
         * Whether added text may be pinch-scaled; added text here is never scaled, so the flag is
         * not kept.
         */
        public e_3 k(boolean pinchTextScalable)
        {
            return this;
        }

        /**
         * The font for text added without one.
         */
        public e_3 j(Typeface defaultTypeface)
        {
            this.defaultTypeface = defaultTypeface;
            return this;
        }

        /**
         * Builds the editor.
         */
        public e_2 i()
        {
            return new e_2(this);
        }
    }
}
