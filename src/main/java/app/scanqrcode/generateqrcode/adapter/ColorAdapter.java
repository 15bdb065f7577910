package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.scanqrcode.generateqrcode.R;

import java.util.List;

/**
 * Shows one gradient swatch per resource id. At most one swatch has a tick: the one at
 * selectedPosition.
 */
public class ColorAdapter extends RecyclerView.h_2<ColorAdapter.ColorViewHolder> {
    /**
     * -1 matches no position, so no tick appears until a card is clicked or a caller sets this.
     */
    public int selectedPosition = -1;
    Context context;
    List<Integer> gradients;

    public ColorAdapter(Context context, List<Integer> gradients) {
        this.context = context;
        this.gradients = gradients;
    }
    @Override
    public void p(ColorViewHolder holder, final int listPosition) {
        // Each entry is a drawable resource id, resolved against the context's theme.
        Drawable drawable = androidx.core.content.e.j_2.f(context.getResources(), gradients.get(listPosition), context.getTheme());
        holder.gradientLayout.setBackground(drawable);
        // Holders are recycled, so both branches are needed. Without the else, reused views would
        // keep a stale tick.
        if (selectedPosition == listPosition) {
            holder.colorTick.setVisibility(RelativeLayout.VISIBLE);
        } else {
            holder.colorTick.setVisibility(RelativeLayout.GONE);
        }
    }
    @Override
    public ColorViewHolder r(ViewGroup parent, int viewType) {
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
    public int f() {
        return gradients.size();
    }

    @Override
    public void o(RecyclerView recyclerView) {
        super.o(recyclerView);
    }

    public class ColorViewHolder extends RecyclerView.e0 {
        CardView colorCard;
        RelativeLayout gradientLayout;
        ImageView colorTick;

        public ColorViewHolder(View v, int viewType) {
            super(v);
            colorCard = (CardView) v.findViewById(R.id.color_card_1);
            colorTick = v.findViewById(R.id.color_tick);
            gradientLayout = v.findViewById(R.id.gradient);
            colorCard.setOnClickListener(view -> onCardClick(view));
        }

        private void onCardClick(View view) {
            // selectedPosition is updated before k() and before the listener, so both already see
            // the new selection.
            selectedPosition = y();
            ColorAdapter.this.k();
            if (listener != null) {
                listener.onItemClick(y());
            }
        }
    }

}
