// Stand-in for Android-Image-Cropper's CropImageView: shows a bitmap with a crop window that the
// user resizes by dragging its edges, and hands back the pixels inside it.
package com.theartofdev.edmodo.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView whose crop window starts as the whole image. The window is kept in bitmap pixels
 * and drawn as a rectangle outline over the image.
 */
public class CropImageView extends ImageView
{
    /** How close (in dp) a touch must be to an edge to grab it. */
    private static final float EDGE_GRAB_DP = 24f;

    private final Paint outlinePaint = new Paint();
    private final RectF window = new RectF();
    private final float edgeGrabPx;
    private Bitmap bitmap;
    private boolean moveLeft, moveTop, moveRight, moveBottom;

    public CropImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        edgeGrabPx = EDGE_GRAB_DP * context.getResources().getDisplayMetrics().density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the bitmap and resets the crop window to all of it.
     */
    @Override
    public void setImageBitmap(Bitmap bm)
    {
        bitmap = bm;
        if (bm != null)
            window.set(0, 0, bm.getWidth(), bm.getHeight());
        super.setImageBitmap(bm);
    }

    /**
     * The pixels inside the crop window as a new bitmap, or null when no image is shown.
     */
    public Bitmap getCroppedImage()
    {
        if (bitmap == null)
            return null;
        int left = Math.round(window.left);
        int top = Math.round(window.top);
        int width = Math.max(1, Math.round(window.right) - left);
        int height = Math.max(1, Math.round(window.bottom) - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (bitmap != null)
            canvas.drawRect(windowOnView(), outlinePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (bitmap == null)
            return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
            {
                RectF shown = windowOnView();
                boolean withinX = x > shown.left - edgeGrabPx && x < shown.right + edgeGrabPx;
                boolean withinY = y > shown.top - edgeGrabPx && y < shown.bottom + edgeGrabPx;
                moveLeft = withinY && Math.abs(x - shown.left) < edgeGrabPx;
                moveRight = withinY && !moveLeft && Math.abs(x - shown.right) < edgeGrabPx;
                moveTop = withinX && Math.abs(y - shown.top) < edgeGrabPx;
                moveBottom = withinX && !moveTop && Math.abs(y - shown.bottom) < edgeGrabPx;
                return moveLeft || moveRight || moveTop || moveBottom;
            }
            case MotionEvent.ACTION_MOVE:
            {
                // The finger's position is taken back from view to bitmap pixels, then the grabbed
                // edges follow it, staying inside the bitmap and at least one pixel apart.
                float[] point = {x - getPaddingLeft(), y - getPaddingTop()};
                Matrix inverse = new Matrix();
                getImageMatrix().invert(inverse);
                inverse.mapPoints(point);
                if (moveLeft)
                    window.left = Math.max(0f, Math.min(point[0], window.right - 1f));
                if (moveRight)
                    window.right = Math.min(bitmap.getWidth(), Math.max(point[0], window.left + 1f));
                if (moveTop)
                    window.top = Math.max(0f, Math.min(point[1], window.bottom - 1f));
                if (moveBottom)
                    window.bottom = Math.min(bitmap.getHeight(), Math.max(point[1], window.top + 1f));
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveLeft = moveTop = moveRight = moveBottom = false;
                return true;
        }
        return true;
    }

    /**
     * The crop window in this view's coordinates, through the matrix the image is drawn with.
     */
    private RectF windowOnView()
    {
        RectF shown = new RectF();
        getImageMatrix().mapRect(shown, window);
        shown.offset(getPaddingLeft(), getPaddingTop());
        return shown;
    }
}
