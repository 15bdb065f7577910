/*
 * Shows sticker images from resource ids through Glide and reports which sticker is tapped. A tap
 * on a row stores its index in selectedPosition and then calls the listener. No rebind is
 * requested and binding ignores selectedPosition, so the list looks the same before and after a
 * tap.
 */
package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.scanqrcode.generateqrcode.R;

import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    /**
     * -1 until a sticker is tapped. It is public, so the caller can read the last tapped index.
     */
    public int selectedPosition = -1;
    Context context;
    List<Integer> stickers;

    public StickerAdapter(Context context, List<Integer> stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, final int listPosition) {
        // Glide loads the resource off the main thread and drops any earlier request on the same
        // ImageView when the holder is reused.
        Glide.with(context).load(stickers.get(listPosition)).into(holder.stickerImage);
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stickers_layout, parent, false);
        StickerViewHolder viewHolder = new StickerViewHolder(v, viewType);
        return viewHolder;
    }

    /**
     * Null until setListener is called. Taps still update selectedPosition while it is null.
     */
    private OnStickerClickListener listener;

    public interface OnStickerClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnStickerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout stickerLayout;
        ImageView stickerImage;

        public StickerViewHolder(View v, int viewType) {
            super(v);
            stickerLayout = v.findViewById(R.id.stickers_id);
            stickerImage = v.findViewById(R.id.stickers);
            stickerLayout.setOnClickListener(view -> onStickerClick(view));
        }

        private void onStickerClick(View view) {
            // Read again just below within the same click, so both calls return the same index.
            selectedPosition = getBindingAdapterPosition();
            if (listener != null) {
                listener.onItemClick(getBindingAdapterPosition());
            }
        }
    }
}
