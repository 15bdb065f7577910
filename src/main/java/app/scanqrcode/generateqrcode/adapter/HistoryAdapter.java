/*
 * Shows saved scan history as rows, each with a type icon, a shortened first line of the result,
 * its date and a day label. Results and dates are two parallel lists read at the same index. Taps,
 * delete-button taps and long presses are each routed to one method of OnHistoryActionListener
 * along with the row's adapter index. For each row, onBindViewHolder parses the stored date as
 * "dd.MM.yyyy HH:mm", rewrites it as "dd/MM/yyyy HH:mm" and compares it with today's date to
 * choose the label.
 */
package app.scanqrcode.generateqrcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.utility.ActivityUtils;
import app.scanqrcode.generateqrcode.utility.ParsedResult;
import app.scanner.config.ScanConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    final Context context;
    /**
     * Set by each successful date parse in onBindViewHolder and read right after it to fill the
     * date text and day label.
     */
    String dateText;
    /**
     * Today's date as "dd/MM/yyyy", recomputed on every bind so the "Today" label follows the
     * device clock.
     */
    String todayDate;
    private final ArrayList<String> results;
    private final ArrayList<String> dates;

    /**
     * Keeps the lists as given. Entry i of resultList and entry i of dateList describe the same
     * scan. The item count comes from resultList, so dateList needs at least as many entries.
     */
    public HistoryAdapter(Context context, ArrayList<String> resultList, ArrayList<String> dateList) {
        this.context = context;
        results = resultList;
        dates = dateList;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        final ImageButton deleteButton;
        private final TextView resultText;
        private final TextView dateText;
        private final TextView showDateText;
        final LinearLayout itemLayout;
        private final ImageView actionIcon;

        public HistoryViewHolder(View v, int viewType) {
            super(v);
            resultText = v.findViewById(R.id.result);
            dateText = v.findViewById(R.id.date);
            deleteButton = v.findViewById(R.id.deleteButton);
            actionIcon = v.findViewById(R.id.actionIcon);
            itemLayout = v.findViewById(R.id.item_history_layout);
            showDateText = v.findViewById(R.id.showDate);

            itemLayout.setOnClickListener(view -> onLayoutClick(view));
            deleteButton.setOnClickListener(view -> onDeleteClick(view));
            itemLayout.setOnLongClickListener(view -> onLayoutLongClick(view));
        }

        private void onLayoutClick(View view) {
            if (listener != null) {
                listener.onItemClick(getBindingAdapterPosition());
            }
        }

        private void onDeleteClick(View view) {
            if (listener != null) {
                listener.onItemDelete(getBindingAdapterPosition());
            }
        }

        private boolean onLayoutLongClick(View view) {
            if (listener != null) {
                listener.onItemLongClick(getBindingAdapterPosition());
            }
            // Returning false leaves the long press unconsumed. Android can then still deliver an
            // ordinary click when the finger lifts, so onItemClick may follow onItemLongClick for
            // the same row.
            return false;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses each position as its own view type. RecyclerView pools holders by type, so a
        // recycled holder is only reused for the same index.
        return position;
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, final int listPosition) {
        String model = results.get(listPosition);
        String modelTwo = dates.get(listPosition);
        Date currentTime = new Date(System.currentTimeMillis());
        // Each bind creates new formatters, which use the default locale and time zone.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        todayDate = dateFormatter.format(currentTime);
        // Stored dates are read with dots. sdf2 writes them with slashes so that the day part has
        // the same form as todayDate and the contains check below can match it.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        try {
            Date modelDate = sdf.parse(modelTwo);
            dateText = sdf2.format(modelDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ParsedResult parse = ActivityUtils.parseResult(model);
        // Only the text before the first line break is shown in the row.
        String temp[] = parse.getText().split("\n");

        String textResult = temp[0];
        // A line longer than 26 characters is cut to its first 25 characters plus "...". For
        // example, a 30-character line becomes 25 characters and "...", 28 in all, while a line of
        // exactly 26 characters is kept whole.
        if (textResult.length() > 26) {
            textResult = textResult.substring(0, 25);
            textResult += "...";
        }
        // Picks the row icon from the parsed type. Any type not listed falls back to the same text
        // icon as TEXT.
        if (parse.getType() == ScanConfig.TEXT) {
            holder.actionIcon.setImageResource(R.drawable.qr_text_icon);
        } else if (parse.getType() == ScanConfig.URL) {
            holder.actionIcon.setImageResource(R.drawable.ic_url_icon);
        } else if (parse.getType() == ScanConfig.VIDEO) {
            holder.actionIcon.setImageResource(R.drawable.ic_video);
        } else if (parse.getType() == ScanConfig.PHONE) {
            holder.actionIcon.setImageResource(R.drawable.ic_call_icon);
        } else if (parse.getType() == ScanConfig.EMAIL) {
            holder.actionIcon.setImageResource(R.drawable.ic_email_icon);
        } else if (parse.getType() == ScanConfig.WIFI) {
            holder.actionIcon.setImageResource(R.drawable.ic_wifi_icon);
        } else if (parse.getType() == ScanConfig.SMS) {
            holder.actionIcon.setImageResource(R.drawable.ic_sms_icon);
        } else if (parse.getType() == ScanConfig.LOCATION) {
            holder.actionIcon.setImageResource(R.drawable.ic_location_icon);
        } else if (parse.getType() == ScanConfig.BARCODE) {
            holder.actionIcon.setImageResource(R.drawable.ic_barcode_icon);
        } else if (parse.getType() == ScanConfig.CONTACT) {
            holder.actionIcon.setImageResource(R.drawable.ic_contact_icon);
        } else if (parse.getType() == ScanConfig.WHATSAPP) {
            holder.actionIcon.setImageResource(R.drawable.whatsapp_icon);
        } else if (parse.getType() == ScanConfig.FACEBOOK) {
            holder.actionIcon.setImageResource(R.drawable.facebook_icon);
        } else if (parse.getType() == ScanConfig.TWITTER) {
            holder.actionIcon.setImageResource(R.drawable.twitter_icon);
        } else if (parse.getType() == ScanConfig.INSTAGRAM) {
            holder.actionIcon.setImageResource(R.drawable.instagram_icon);
        } else if (parse.getType() == ScanConfig.LINKEDIN) {
            holder.actionIcon.setImageResource(R.drawable.linkdein_icon);
        } else {
            holder.actionIcon.setImageResource(R.drawable.qr_text_icon);
        }
        holder.resultText.setText(textResult);
        holder.dateText.setText(dateText);
        // Compares against the full "dd/MM/yyyy HH:mm" string, so the label is "Today" when its
        // day part equals today's date. Otherwise the label is the text before the first space,
        // which is the "dd/MM/yyyy" part.
        if (dateText.contains(todayDate)) {
            holder.showDateText.setText("Today");
        } else {
            String myDate = dateText;
            String[] splited = myDate.split(" ");
            holder.showDateText.setText(splited[0]);
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        HistoryViewHolder viewHolder = new HistoryViewHolder(v, viewType);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public interface OnHistoryActionListener {
        void onItemClick(int position);

        void onItemDelete(int position);

        void onItemLongClick(int position);
    }

    /**
     * Null until setListener is called. All three holder handlers check it, so taps do nothing
     * until a listener is set.
     */
    private OnHistoryActionListener listener;

    public void setListener(OnHistoryActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
