package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports a tap on its page through OnPageItemClickListener. Swipes still turn
 * pages.
 */
public class ClickableViewPager extends ViewPager {

    public interface OnPageItemClickListener {
        void onItemClick(int position);
    }

    private OnPageItemClickListener listener;
    private final GestureDetector tapDetector;

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener != null) {
                    listener.onItemClick(getCurrentItem());
                }
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnPageItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every touch passes the tap detector first, so taps are seen even when a page handles them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
