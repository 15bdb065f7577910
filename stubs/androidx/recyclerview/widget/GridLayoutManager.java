// Stand-in for AndroidX GridLayoutManager: RecyclerView items in rows of a fixed number of cells.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Each item takes getSpanSize cells (1 without a lookup); an item that does not fit in the current
 * row starts the next.
 */
public class GridLayoutManager extends LinearLayoutManager {

    public abstract static class SpanSizeLookup {
        /**
         * How many cells of a row the item at position takes.
         */
        public abstract int getSpanSize(int position);
    }

    private final int spanCount;
    private SpanSizeLookup spanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /**
     * Adds rows to the column list; a cell's width is its share of spanCount.
     */
    @Override
    void fill(RecyclerView recyclerView, LinearLayout list, int count) {
        LinearLayout row = null;
        int used = spanCount;
        for (int i = 0; i < count; i++) {
            int span = spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(i);
            if (used + span > spanCount) {
                row = new LinearLayout(list.getContext());
                row.setWeightSum(spanCount);
                list.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                used = 0;
            }
            View item = recyclerView.holderView(row, i);
            LinearLayout.LayoutParams cell = item.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) item.getLayoutParams())
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = span;
            row.addView(item, cell);
            used += span;
        }
    }
}
