// Stand-in for AndroidX RecyclerView: makes and binds a holder for every item of its adapter and
// lets the layout manager arrange them in a scrolling row, column or grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items are built once both the adapter and the layout manager are set; a change told by the
 * adapter rebinds them.
 */
public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Adapter: getItemCount, onCreateViewHolder makes a holder for a view type, onBindViewHolder
     * binds a holder to a position.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * View type of the item at position.
         */
        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Called when set on a RecyclerView.
         */
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        /**
         * All items changed: rebinds them.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.changed();
            }
        }

        /**
         * The item at position changed: rebinds it.
         */
        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.changed(position);
            }
        }
    }

    /**
     * Holder of one item's view.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int adapterPosition = -1;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * The position this holder is bound to.
         */
        public final int getBindingAdapterPosition() {
            return adapterPosition;
        }

        /**
         * Same as getBindingAdapterPosition.
         */
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }
    }

    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        adapter.onAttachedToRecyclerView(this);
        build();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        build();
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Sizes are never recomputed for changes here, so there is nothing to set.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Replaces the content by a scroll view holding a holder for each item.
     */
    private void build() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        boolean horizontal = layoutManager.orientation == HORIZONTAL;
        FrameLayout scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(list, horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
        addView(scroller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutManager.fill(this, list, adapter.getItemCount());
    }

    /**
     * Makes and binds the holder of the item at position (called in position order) and returns
     * its view, for parent to add.
     */
    @SuppressWarnings("unchecked")
    View holderView(ViewGroup parent, int position) {
        int viewType = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
        holder.adapterPosition = position;
        holder.itemViewType = viewType;
        holders.add(holder);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Rebinds every holder, or builds anew when the number or the types of the items changed.
     */
    @SuppressWarnings("unchecked")
    private void changed() {
        if (holders.size() != adapter.getItemCount()) {
            build();
            return;
        }
        for (ViewHolder holder : holders) {
            if (holder.itemViewType != adapter.getItemViewType(holder.adapterPosition)) {
                build();
                return;
            }
        }
        for (ViewHolder holder : holders) {
            adapter.onBindViewHolder(holder, holder.adapterPosition);
        }
    }

    @SuppressWarnings("unchecked")
    private void changed(int position) {
        adapter.onBindViewHolder(holders.get(position), position);
    }
}
