/*
 * Robolectric tests for SlideActivity, a two-page intro in a ViewPager with one dot per page. The
 * tests move between pages with the next button, a tap on the pager and the back key. They check
 * the current page, which dot is selected and when the activity finishes. Each test builds its own
 * activity through start, and the last test builds two in turn.
 */
package app.scanqrcode.generateqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.scanqrcode.generateqrcode.activity.SlideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideTest {

    private SlideActivity slides;

    private int page() {
        return ((ViewPager) slides.findViewById(R.id.view_pager_slide)).getCurrentItem();
    }

    /** The dot of the given page is marked, and only that one. */
    private void assertDot(int page) {
        ViewGroup dots = slides.findViewById(R.id.dots_indicatorrr);
        // Fails unless each dot's selected state is true at the given index and false everywhere
        // else.
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertEquals(i == page, dots.getChildAt(i).isSelected());
        }
    }

    private void pressBack() {
        // Both the down and the up event are sent, as a real key press would send them.
        slides.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        slides.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void start() {
        slides = Robolectric.buildActivity(SlideActivity.class).setup().get();
    }

    @Test
    public void nextWalksBothPagesThenCloses() {
        start();
        assertEquals(2, ((ViewGroup) slides.findViewById(R.id.dots_indicatorrr)).getChildCount());
        assertDot(0);
        // From page 0, next moves to page 1 without finishing; next on the last page finishes.
        slides.findViewById(R.id.next).performClick();
        assertEquals(1, page());
        assertDot(1);
        assertFalse(slides.isFinishing());
        slides.findViewById(R.id.next).performClick();
        assertTrue(slides.isFinishing());
    }

    @Test
    public void tapMovesOnAndBackKeyStepsBackThenCloses() {
        start();
        View pager = slides.findViewById(R.id.view_pager_slide);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart act as a tap, which moves to page 1,
        // where the goBackk control is hidden.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(1, page());
        assertEquals(View.GONE, slides.findViewById(R.id.goBackk).getVisibility());

        // Back on page 1 returns to page 0; back on page 0 finishes the activity.
        pressBack();
        assertEquals(0, page());
        assertDot(0);
        assertFalse(slides.isFinishing());
        pressBack();
        assertTrue(slides.isFinishing());
    }

    @Test
    public void backControlOnFirstPageAndSkipClose() {
        start();
        // On page 0 goBackk finishes the activity; a fresh instance then checks skip on its own.
        slides.findViewById(R.id.goBackk).performClick();
        assertTrue(slides.isFinishing());

        start();
        slides.findViewById(R.id.skipeddd).performClick();
        assertTrue(slides.isFinishing());
    }
}
