/*
 * Robolectric checks of two library pieces: the coroutine service loaders in CoroutineServices and
 * the selected-state tint drawable. The dispatcher check shows that the main dispatcher posts its
 * work to the main looper instead of running it inline. The drawable check renders onto a tiny
 * bitmap with native graphics so pixel colours can be compared.
 */
package app.scanqrcode.generateqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.yalantis.ucrop.util.SelectedStateListDrawable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.Iterator;

import unnamed.CoroutineServices;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PiecesTest {

    @Test
    public void coroutineLoadersGiveAndroidMainDispatcherAndPreHandler() {
        Iterator<?> factories = CoroutineServices.loadDispatcherFactories();
        MainCoroutineDispatcher main = ((MainDispatcherFactory) factories.next()).createDispatcher(Collections.emptyList());
        // A one-element array lets the lambda set a flag the test can read afterwards.
        boolean[] ran = {false};
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran[0] = true);
        // The first factory's dispatcher must only queue the task: ran stays false until the main
        // looper is idled.
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("runs on the main looper", ran[0]);

        Iterator<?> handlers = CoroutineServices.loadExceptionPreHandlers();
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler) handlers.next();
        assertEquals("kotlinx.coroutines.android.AndroidExceptionPreHandler", handler.getClass().getName());
    }

    /**
     * Applies the given state set, draws the drawable into a 4 by 4 bitmap and returns the pixel
     * at (2, 2).
     */
    private static int drawn(SelectedStateListDrawable drawable, int... state) {
        drawable.setState(state);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 4, 4);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
    }

    @Test
    public void stateDrawableTintsOnlyWhileSelected() {
        SelectedStateListDrawable drawable = new SelectedStateListDrawable(new ColorDrawable(Color.BLUE), Color.RED);
        // The selected state draws the red tint; an empty state set draws the wrapped blue
        // drawable unchanged.
        assertEquals(Color.RED, drawn(drawable, android.R.attr.state_selected));
        assertEquals(Color.BLUE, drawn(drawable));
    }
}
