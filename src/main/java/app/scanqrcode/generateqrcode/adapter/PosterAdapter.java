/*
 * Shows poster templates in a list where null entries become ad slots. getItemViewType maps null
 * to 0 and any item to 1, and onCreateViewHolder inflates the layout for that type.
 * onBindViewHolder then either loads the poster image with Glide and toggles its lock icon, or
 * schedules a banner load into the ad slot. setPosters replaces the adapter's own list without
 * sending a change notification, so callers must notify the adapter afterwards. Tapping a poster
 * reports its index and id to the listener.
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

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterViewHolder> {

    private final Context context;
    /**
     * Owned list. setPosters copies entries into it, so later changes to the caller's list do not
     * reach the adapter.
     */
    ArrayList<TemplateItem> posters = new ArrayList<TemplateItem>();
    /**
     * Compared with each item's id, not with a list index. It starts at 1, so a poster with id 1
     * shows the lock icon until this value changes.
     */
    public int selectedPosition = 1;

    public interface OnPosterClickListener {
        void onItemClick(int listPosition, int adapterPosition);
    }


    /**
     * One holder class serves both layouts. findViewById returns null for ids missing from the
     * inflated layout, so the poster fields are used only for type 1 and the ad fields only for
     * type 0.
     */
    public static class PosterViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout posterLayout;
        ImageView posterImage;
        ImageView lockImage;
        FrameLayout adContainer;
        RelativeLayout adLayout;

        public PosterViewHolder(View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.tempIMG);
            lockImage = itemView.findViewById(R.id.lockImg);
            posterLayout = itemView.findViewById(R.id.rel1);
            adContainer = itemView.findViewById(R.id.linear_layout_adsview);
            adLayout = itemView.findViewById(R.id.ads_relative);
        }
    }

    public PosterAdapter(Context context) {
        this.context = context;
    }

    // null entries mark ad slots
    @Override
    public int getItemViewType(int p) {
        // p must be below posters.size(). onBindViewHolder calls this same check to pick its
        // branch.
        return posters.get(p) == null ? 0 : 1;
    }

    @Override
    public PosterAdapter.PosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Must use the same values as getItemViewType(): 0 builds ad_layout, anything else builds
        // poster_layout.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.ad_layout, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.poster_layout, parent, false);
        }
        return new PosterAdapter.PosterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PosterViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.posterImage.requestLayout();
            // Loads getImage() resized to 600 by 200 pixels and center-cropped. Glide ties the
            // request to this ImageView, so a recycled holder's earlier request is dropped when
            // the holder is rebound.
            Glide.with(context).load(posters.get(position).getImage()).override(600, 200).centerCrop().into(holder.posterImage);


            // Both branches set visibility because a recycled holder may carry the lock state of a
            // different poster.
            if (selectedPosition == posters.get(position).getId()) {
                holder.lockImage.setVisibility(View.VISIBLE);
            } else {
                holder.lockImage.setVisibility(View.GONE);
            }

            // Reattached on every bind. The index is read through holder.getAdapterPosition() at
            // click time, and the second argument passed is the item's id.
            holder.posterImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition(), posters.get(holder.getAdapterPosition()).getId());
                    }
                }
            });
        } else {
            // A banner is requested only while ScanConfig.isFlashOn is false. Otherwise the ad
            // area is hidden.
            if (!ScanConfig.isFlashOn) {
                try {
                    // new Handler() uses the current thread's Looper, which is the main thread
                    // during binding. The load runs 10 ms later, and the try block covers only the
                    // scheduling, not the load itself.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdManager.getInstance().loadBanner(context, holder.adContainer, holder.adLayout, com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE, context.getResources().getString(R.string.banner_ad_unit_id_inline), AdSize.MEDIUM);
                        }
                    }, 10);
                } catch (Exception e) {

                }


            } else {
                // GONE hides the whole ad layout, so the slot takes no space.
                holder.adLayout.setVisibility(View.GONE);
            }
        }

    }


    private PosterAdapter.OnPosterClickListener listener;

    public void setListener(OnPosterClickListener listener) {
        this.listener = listener;
    }

    /**
     * The given list may mix items and nulls, and each null becomes an ad slot at its index.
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
