// Stand-in for Glide: `b_2.t(context).r(model).d0(w, h).l().F0(imageView)` loads a drawable
// resource into an ImageView, synchronously.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * One load request: the model is a drawable resource id, optionally drawn at a given size and
 * centre-cropped.
 */
public class b_2
{
    private final Context context;
    private Object model;
    private int width, height;
    private boolean centerCrop;

    private b_2(Context context)
    {
        this.context = context;
    }

    /**
     * Starts a request for this context.
     */
    public static b_2 t(Context context)
    {
        return new b_2(context);
    }

    /**
     * What to load: a drawable resource id.
     */
    public b_2 r(Object model)
    {
        this.model = model;
        return this;
    }

    /**
     * Loads the image as a bitmap of w by h pixels.
     */
    public b_2 d0(int w, int h)
    {
        width = w;
        height = h;
        return this;
    }

    /**
     * Centre-crops: the image fills the target and what overflows is cut off evenly.
     */
    public b_2 l()
    {
        centerCrop = true;
        return this;
    }

    /**
     * Loads the model into the view now.
     */
    public void F0(ImageView view)
    {
        Drawable drawable = context.getDrawable((Integer) model);
        if (centerCrop)
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (width <= 0 || height <= 0)
        {
            view.setImageDrawable(drawable);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (centerCrop && drawableWidth > 0 && drawableHeight > 0)
        {
            // Scaled by the larger ratio so both sides cover the bitmap, then centred. For
            // example, a 300x300 image into 600x200 is drawn 600x600 from y = -200.
            float scale = Math.max((float) width / drawableWidth, (float) height / drawableHeight);
            int scaledWidth = Math.round(drawableWidth * scale);
            int scaledHeight = Math.round(drawableHeight * scale);
            int left = (width - scaledWidth) / 2;
            int top = (height - scaledHeight) / 2;
            drawable.setBounds(left, top, left + scaledWidth, top + scaledHeight);
        }
        else
        {
            drawable.setBounds(0, 0, width, height);
        }
        drawable.draw(new Canvas(bitmap));
        view.setImageBitmap(bitmap);
    }
}
