/*
 * Lists the given typefaces as rows built in code, each the sample "Aa" drawn in its font. A tap
 * passes the row's position to the listener, so the caller looks the typeface up in its own list.
 */
package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows one "Aa" sample per font, in that font. Taps are reported through OnFontClickListener.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    Context context;
    List<Typeface> fonts;

    public FontAdapter(Context context, List<Typeface> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, final int listPosition) {
        // Only the typeface changes per row; the text, size and padding were set once when the
        // view was made.
        holder.fontText.setTypeface(fonts.get(listPosition));
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setText("Aa");
        textView.setTextSize(24);
        textView.setPadding(24, 12, 24, 12);
        return new FontViewHolder(textView);
    }

    private OnFontClickListener listener;

    public interface OnFontClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnFontClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        TextView fontText;

        public FontViewHolder(TextView v) {
            super(v);
            fontText = v;
            // The listener field is read at tap time, so a listener set after the rows exist is
            // still used; with none set a tap does nothing.
            fontText.setOnClickListener(view -> onFontClick(view));
        }

        private void onFontClick(View view) {
            if (listener != null) {
                listener.onItemClick(getBindingAdapterPosition());
            }
        }
    }
}
