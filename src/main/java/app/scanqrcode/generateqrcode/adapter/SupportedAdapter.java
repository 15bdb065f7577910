/*
 * Lists supported items, each with a name, an icon and a status icon, without click handling.
 * Binding reads the entry at the bound position and fills the three views.
 */
package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scanqrcode.generateqrcode.R;

import app.scanner.config.SupportedItem;

import java.util.List;

public class SupportedAdapter extends RecyclerView.Adapter<SupportedAdapter.SupportedViewHolder> {
    public int selectedPosition = -1;
    Context context;
    /**
     * Kept as passed. It is read on every bind, and its size is the item count.
     */
    List<SupportedItem> items;

    public SupportedAdapter(Context context, List<SupportedItem> supportedResults) {
        this.context = context;
        this.items = supportedResults;
    }

    @Override
    public void onBindViewHolder(final SupportedViewHolder holder, final int listPosition) {
        holder.qrText.setText(items.get(listPosition).getName());
        // getIcon and getStatusIcon both go to setImageResource, so each must return a drawable
        // resource id.
        holder.qrImage.setImageResource(items.get(listPosition).getIcon());
        holder.correctImage.setImageResource(items.get(listPosition).getStatusIcon());

    }

    @Override
    public SupportedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.supported_layout, parent, false);
        SupportedViewHolder viewHolder = new SupportedViewHolder(v, viewType);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Static because it uses no adapter state. It only looks up the three views once per inflated
     * row.
     */
    public static class SupportedViewHolder extends RecyclerView.ViewHolder {
        ImageView qrImage;
        ImageView correctImage;
        TextView qrText;

        public SupportedViewHolder(View v, int viewType) {
            super(v);
            qrImage = v.findViewById(R.id.qr_img);
            correctImage = v.findViewById(R.id.correct_qr);
            qrText = v.findViewById(R.id.qr_text);
        }
    }
}
