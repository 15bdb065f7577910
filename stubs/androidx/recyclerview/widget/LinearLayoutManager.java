// Stand-in for AndroidX LinearLayoutManager: RecyclerView items in one row or one column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * orientation HORIZONTAL (a row) or VERTICAL (a column); reverse puts the last item first.
 */
public class LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int orientation;
    private final boolean reverseLayout;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /**
     * Adds the views of count items to list, which runs in this orientation.
     */
    void fill(RecyclerView recyclerView, LinearLayout list, int count) {
        for (int i = 0; i < count; i++) {
            list.addView(recyclerView.holderView(list, i), reverseLayout ? 0 : i);
        }
    }
}
