/*
 * Feeds a RecyclerView of generate options built from IntStringPair entries, each inflated from
 * generate_recycler. Binding copies the entry's icon resource and title text into the row. A tap
 * on the row layout goes to the listener if one was set and is ignored if not. The adapter keeps
 * no selection state.
 */
package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scanqrcode.generateqrcode.R;
import app.prefs.IntStringPair;

import java.util.List;

/**
 * Lists IntStringPair entries as icon-and-title rows. Clicks are reported through
 * OnTypeClickListener with the value of getBindingAdapterPosition().
 */
public class GenerateAdapter extends RecyclerView.Adapter<GenerateAdapter.GenerateViewHolder> {
    Context context;
    /**
     * Backing list, read by index on every bind. Its size is the item count, so a change to it
     * shows only after a notify call on this adapter.
     */
    List<IntStringPair> items;

    public GenerateAdapter(Context context, List<IntStringPair> listitems) {
        this.context=context;
        this.items = listitems;
    }

    @Override
    public void onBindViewHolder(GenerateViewHolder holder, final int listPosition) {
        // getIcon() is passed to setImageResource, so it must return a drawable resource id.
        holder.iconImage.setImageResource(items.get(listPosition).getIcon());
        holder.titleText.setText(items.get(listPosition).getTitle());
        // the fourth entry reveals its ad placeholder; a holder bound to another entry hides it
        holder.adPlaceholder.setVisibility(listPosition==3 ? View.VISIBLE : View.GONE);
    }
    @Override
    public GenerateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.generate_recycler,parent,false);
        GenerateViewHolder viewHolder = new GenerateViewHolder(v,viewType);
        return viewHolder;
    }
    /**
     * Null until setListener is called, and the click handler's null check drops taps made before
     * then.
     */
    private OnTypeClickListener listener;

    public interface OnTypeClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class GenerateViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout;
        ImageView iconImage;
        TextView titleText;
        FrameLayout adPlaceholder;
        public GenerateViewHolder(View v, int viewType) {
            super(v);
            // The whole row layout, not just the icon, receives the tap.
            itemLayout = v.findViewById(R.id.anotherRecycler);
            iconImage = v.findViewById(R.id.generate_txt_img);
            titleText = v.findViewById(R.id.generate_text);
            adPlaceholder = v.findViewById(R.id.fl_adplaceholder);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getBindingAdapterPosition gives the row's current index. It can be
                        // RecyclerView.NO_POSITION (-1) while the row is being removed or the data
                        // is updating, and the listener receives that value unchanged.
                        listener.onItemClick(getBindingAdapterPosition());
                    }
                }
            });
        }
    }
}
