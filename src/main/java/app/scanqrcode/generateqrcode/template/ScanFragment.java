package app.scanqrcode.generateqrcode.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scanner.config.SupportedItem;
import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.adapter.SupportedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The Scan tab of SupportedCodes: the formats ZXing reads, every one ticked.
 */
public class ScanFragment extends Fragment {

    /**
     * The formats ZXing reads; the first four are 2D codes, the rest 1D barcodes.
     */
    static final String[] FORMATS = {"QR Code", "Data Matrix", "Aztec", "PDF 417", "EAN-13", "EAN-8",
            "UPC-A", "UPC-E", "Code 39", "Code 93", "Code 128", "Codabar", "ITF"};

    /**
     * One row per format, ticked when it is in the given names (all of them when null) and crossed
     * otherwise.
     */
    static List<SupportedItem> supportedItems(List<String> ticked) {
        List<SupportedItem> items = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            int icon = i < 4 ? R.drawable.qr_text_icon : R.drawable.ic_barcode_icon;
            boolean tick = ticked == null || ticked.contains(FORMATS[i]);
            items.add(new SupportedItem(FORMATS[i], icon, tick ? R.drawable.supported_tick : R.drawable.supported_cross));
        }
        return items;
    }

    /**
     * Shows the list in fragment_supported_list; the Generate tab does the same with its own
     * ticks.
     */
    static View showList(LayoutInflater inflater, ViewGroup container, List<SupportedItem> items) {
        View view = inflater.inflate(R.layout.fragment_supported_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.supported_list);
        // 1 is the vertical orientation.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        recyclerView.setAdapter(new SupportedAdapter(view.getContext(), items));
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return showList(inflater, container, supportedItems(null));
    }
}
