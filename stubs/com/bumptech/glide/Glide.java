// Stand-in for Glide: the entry point of a load request.
package com.bumptech.glide;

import android.content.Context;

/**
 * Starts load requests.
 */
public class Glide
{
    /**
     * Starts a request for this context.
     */
    public static RequestManager with(Context context)
    {
        return new RequestManager(context);
    }
}
