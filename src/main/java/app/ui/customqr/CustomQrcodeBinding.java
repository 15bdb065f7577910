/*
 * Inflates custom_qrcode once and looks up each named view by id in the constructor, so the screen
 * reads fields instead of calling findViewById. The caller must set getRoot() as its content view
 * for these views to show.
 */
package app.ui.customqr;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scanqrcode.generateqrcode.R;

/**
 * View binding of custom_qrcode: the inflated layout and the views CustomQRCode uses.
 */
public final class CustomQrcodeBinding {
    private final View rootView;
    public final FrameLayout bannerAdsFrame;
    public final TextView adsTxt;
    public final RelativeLayout adLayout;
    public final RecyclerView eyesRecyclerView;
    public final RecyclerView dotsRecyclerView;
    public final RecyclerView gradientRecyclerView;
    public final ImageView ivQrcode;
    public final ImageView editBackButton;
    public final Button shareCustomButton;
    public final TextView creatingText;

    private CustomQrcodeBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no view with that id, so a field can be
        // null if the layout and these ids drift apart.
        bannerAdsFrame = rootView.findViewById(R.id.bannerAdsFrame);
        adsTxt = rootView.findViewById(R.id.adsTxt);
        adLayout = rootView.findViewById(R.id.adLayout);
        eyesRecyclerView = rootView.findViewById(R.id.eyesRecyclerView);
        dotsRecyclerView = rootView.findViewById(R.id.dotsRecyclerView);
        gradientRecyclerView = rootView.findViewById(R.id.gradientRecyclerView);
        ivQrcode = rootView.findViewById(R.id.ivQrcode);
        editBackButton = rootView.findViewById(R.id.editBackButton);
        shareCustomButton = rootView.findViewById(R.id.shareCustomButton);
        creatingText = rootView.findViewById(R.id.creatingText);
    }

    public View getRoot() {
        return rootView;
    }

    public static CustomQrcodeBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root params are not applied against a container; the
        // content view supplies them when the root is attached.
        return new CustomQrcodeBinding(inflater.inflate(R.layout.custom_qrcode, null, false));
    }
}
