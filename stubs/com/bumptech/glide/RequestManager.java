// Stand-in for Glide's RequestManager: makes the load requests of one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Load requests for a context.
 */
public class RequestManager
{
    private final Context context;

    RequestManager(Context context)
    {
        this.context = context;
    }

    /**
     * What to load: a drawable resource id.
     */
    public RequestBuilder<Drawable> load(Object model)
    {
        return new RequestBuilder<>(context, model);
    }
}
