/*
 * Shows a row of gradient swatches from a list of drawable resource ids and keeps track of one
 * selected swatch. onCreateViewHolder inflates each row and wires up its card click.
 * onBindViewHolder paints the gradient and shows the tick only on the row whose index equals
 * selectedPosition. A click stores the new index, redraws every row so the old tick goes away, and
 * then reports the index to the listener given to setListener.
 */
package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.scanqrcode.generateqrcode.R;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * Index of the ticked swatch. Its starting value of -1 matches no row, so no tick shows until
     * the first click. The field is public, so it can be set from outside, but rows show a change
     * only once they are rebound.
     */
    public int selectedPosition = -1;
    Context context;
    /**
     * Drawable resource ids, one per swatch. The adapter keeps the list it is given, and
     * getItemCount reads its size.
     */
    List<Integer> gradients;

    public ColorAdapter(Context context, List<Integer> gradients) {
        this.context = context;
        this.gradients = gradients;
    }
    @Override
    public void onBindViewHolder(ColorViewHolder holder, final int listPosition) {
        // Resolves the id against the context's current theme, so theme attributes inside the
        // gradient drawable take effect.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), gradients.get(listPosition), context.getTheme());
        holder.gradientLayout.setBackground(drawable);
        // Both branches set visibility because holders are recycled: a holder that last showed the
        // tick must hide it when rebound. For example, with selectedPosition 2, row 2 shows the
        // tick and rows 0, 1 and 3 hide it.
        if (selectedPosition == listPosition) {
            holder.colorTick.setVisibility(RelativeLayout.VISIBLE);
        } else {
            holder.colorTick.setVisibility(RelativeLayout.GONE);
        }
    }
    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.gradient_recycler,parent,false);
        ColorViewHolder viewHolder = new ColorViewHolder(v,viewType);
        return viewHolder;
    }

    private OnColorClickListener listener;

    public interface OnColorClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return gradients.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        CardView colorCard;
        RelativeLayout gradientLayout;
        ImageView colorTick;

        public ColorViewHolder(View v, int viewType) {
            super(v);
            colorCard = v.findViewById(R.id.color_card_1);
            colorTick = v.findViewById(R.id.color_tick);
            gradientLayout = v.findViewById(R.id.gradient);
            // Only the card view inside the row reacts to taps.
            colorCard.setOnClickListener(view -> onCardClick(view));
        }

        private void onCardClick(View view) {
            // selectedPosition is updated before notifyDataSetChanged() and before the listener, so
            // both already see the new selection.
            selectedPosition = getBindingAdapterPosition();
            // Every row is rebound, not just the clicked one, because the row ticked before must
            // also be redrawn to hide its tick, and its index is no longer held once
            // selectedPosition changes.
            ColorAdapter.this.notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(getBindingAdapterPosition());
            }
        }
    }

}
