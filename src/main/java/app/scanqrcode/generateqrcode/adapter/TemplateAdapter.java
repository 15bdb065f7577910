/*
 * Shows template images in a list where null entries stand for ad slots. getItemViewType returns 0
 * for null and 1 for an item, and onCreateViewHolder inflates ad_layout or template_layout to
 * match. Binding either loads the template image with Glide and sets its lock icon, or schedules a
 * banner into the slot. setPosters copies a new list in without notifying, so callers must signal
 * the change themselves. A tapped template reports its index and id to the listener.
 */
package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.utility.AdManager;
import common.ads.banner.size.AdSize;
import app.scanner.config.ScanConfig;
import app.prefs.TemplateItem;


import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter  extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {

    private final Context context;
    /**
     * Owned by the adapter. setPosters clears it and copies entries in, so later edits to the
     * caller's list do not reach it.
     */
    ArrayList<TemplateItem> posters = new ArrayList<TemplateItem>();
    /**
     * Matched against item ids, not list indices. The starting value of 1 puts the lock icon on a
     * template whose id is 1.
     */
    public int selectedPosition = 1;

    public interface OnTemplateClickListener {
        void onItemClick(int listPosition, int adapterPosition);
    }


    /**
     * Shared by both layouts. Views absent from the inflated layout come back null from
     * findViewById, so template fields are touched only for type 1 and ad fields only for type 0.
     */
    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        ImageView posterImage;
        ImageView lockImage;
        FrameLayout adContainer;
        RelativeLayout adLayout;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.tempIMG);
            lockImage = itemView.findViewById(R.id.lockImg);
            adContainer = itemView.findViewById(R.id.linear_layout_adsview);
            adLayout = itemView.findViewById(R.id.ads_relative);
        }
    }

    public TemplateAdapter(Context context) {
        this.context = context;
    }

    // null entries mark ad slots
    @Override
    public int getItemViewType(int p) {
        // p must lie below posters.size(). onBindViewHolder reuses this check to choose its
        // branch.
        return posters.get(p) == null ? 0 : 1;
    }

    @Override
    public TemplateAdapter.TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Values must agree with getItemViewType(): 0 inflates ad_layout, all others inflate
        // template_layout.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.ad_layout, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.template_layout, parent, false);
        }
        return new TemplateAdapter.TemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.posterImage.requestLayout();
            // Requests the image at 600 by 200 pixels, center-cropped. Because Glide binds the
            // request to this ImageView, a recycled holder's previous load is dropped.
            Glide.with(context).load(posters.get(position).getImage()).override(600, 200).centerCrop().into(holder.posterImage);
            // Both branches set visibility so a recycled holder does not keep another template's
            // lock state.
            if (selectedPosition == posters.get(position).getId()) {
                holder.lockImage.setVisibility(View.VISIBLE);
            } else {
                holder.lockImage.setVisibility(View.GONE);
            }

            // Replaced on each bind. The position is resolved through holder.getAdapterPosition()
            // when clicked, and the second argument is the item id.
            holder.posterImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition(), posters.get(holder.getAdapterPosition()).getId());
                    }
                }
            });
        } else {
                // The banner load is scheduled only while ScanConfig.isFlashOn is false. Otherwise
                // the ad layout is hidden.
                if (!ScanConfig.isFlashOn) {
                    try {
                        // The Handler is bound to the calling thread's Looper, the main thread
                        // while binding. The load runs 10 ms later, outside the try block, which
                        // only guards the posting.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AdManager.getInstance().loadBanner(context, holder.adContainer, holder.adLayout, com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE, context.getResources().getString(R.string.banner_ad_unit_id_inline), AdSize.MEDIUM);
                            }
                        }, 10);
                    } catch (Exception e) {

                    }
                } else {
                    // GONE removes the ad layout from the row's layout, so the slot takes no
                    // height.
                    holder.adLayout.setVisibility(View.GONE);
                }
        }

    }


    private TemplateAdapter.OnTemplateClickListener listener;

    public void setListener(TemplateAdapter.OnTemplateClickListener listener) {
        this.listener = listener;
    }

    /**
     * Entries may be null, and each null becomes an ad slot at that index.
     */
    public void setPosters(List<TemplateItem> posters) {
        this.posters.clear();
        this.posters.addAll(posters);
    }

    @Override
    public int getItemCount() {
        return posters.size();
    }

}
