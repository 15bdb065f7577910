package app.scanqrcode.generateqrcode.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * The Generate tab of SupportedCodes: the same formats, ticked where QRCodeGenerate makes them
 * (QR codes, and barcodes in ScanConfig.defaultFormat, Code 128) and crossed elsewhere.
 */
public class GenerateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ScanFragment.showList(inflater, container,
                ScanFragment.supportedItems(Arrays.asList("QR Code", "Code 128")));
    }
}
