/*
 * Lists logo images from drawable resource ids and reports which one is tapped. Binding only sets
 * the image. A tap on the row layout records its index in selectedPosition, asks for that one row
 * to be rebound and then calls the listener's onLogoClick. Binding never reads selectedPosition,
 * so no row draws a selected state of its own.
 */
package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.scanqrcode.generateqrcode.R;

import java.util.List;

public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.LogoViewHolder> {
    /**
     * -1 until the first tap, a value that matches no row index.
     */
    public int selectedPosition = -1;
    Context context;
    List<Integer> logos;

    public LogoAdapter(Context context, List<Integer> logos) {
        this.context = context;
        this.logos = logos;
    }

    @Override
    public void onBindViewHolder(final LogoViewHolder holder, final int listPosition) {
        // Each entry must be a drawable resource id. setImageResource decodes it on the main
        // thread at bind time.
        holder.logoImage.setImageResource(logos.get(listPosition));
    }

    @Override
    public LogoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_recycler, parent, false);
        LogoViewHolder viewHolder = new LogoViewHolder(v, viewType);
        return viewHolder;
    }

    public interface OnLogoClickListener {
        void onLogoClick(int position);
    }

    /**
     * Null until setListener is called. Taps still update selectedPosition while it is null.
     */
    private OnLogoClickListener listener;

    public void setListener(OnLogoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return logos.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class LogoViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout logoLayout;
        ImageView logoImage;

        public LogoViewHolder(View v, int viewType) {
            super(v);
            logoLayout = v.findViewById(R.id.logo_rel_1);
            logoImage = v.findViewById(R.id.default_logo);
            logoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recorded before notifyItemChanged and the listener run, so both see the new
                    // selection.
                    selectedPosition = getBindingAdapterPosition();
                    // Only the tapped row is rebound. A row tapped earlier is not redrawn.
                    LogoAdapter.this.notifyItemChanged(getBindingAdapterPosition());
                    if (listener != null) {
                        listener.onLogoClick(getBindingAdapterPosition());
                    }
                }
            });
        }


    }
}
