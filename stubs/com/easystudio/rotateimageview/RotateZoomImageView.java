// Stand-in for RotateZoomImageView: the callers only use it as an ImageView.
package com.easystudio.rotateimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView under the library's name, for layout inflation.
 */
public class RotateZoomImageView extends ImageView
{
    public RotateZoomImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
