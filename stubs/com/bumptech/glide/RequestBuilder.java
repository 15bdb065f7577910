// Stand-in for Glide's RequestBuilder: `Glide.with(context).load(model).override(w, h).centerCrop()
// .into(imageView)` loads a drawable resource into an ImageView, synchronously.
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
public class RequestBuilder<TranscodeType>
{
    private final Context context;
    private final Object model;
    private int width, height;
    private boolean centerCrop;

    RequestBuilder(Context context, Object model)
    {
        this.context = context;
        this.model = model;
    }

    /**
     * Loads the image as a bitmap of w by h pixels.
     */
    public RequestBuilder<TranscodeType> override(int w, int h)
    {
        width = w;
        height = h;
        return this;
    }

    /**
     * Centre-crops: the image fills the target and what overflows is cut off evenly.
     */
    public RequestBuilder<TranscodeType> centerCrop()
    {
        centerCrop = true;
        return this;
    }

    /**
     * Loads the model into the view now.
     */
    public void into(ImageView view)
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
