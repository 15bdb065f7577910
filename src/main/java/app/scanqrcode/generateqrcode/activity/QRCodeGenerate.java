package app.scanqrcode.generateqrcode.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefKeys;
import app.prefs.QrPreferences;
import app.scanner.config.ScanConfig;
import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.adapter.LogoAdapter;
import app.scanqrcode.generateqrcode.template.TemplateFragment;
import app.scanqrcode.generateqrcode.template.TemplateFragment2;

import com.easystudio.rotateimageview.RotateZoomImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Makes a code of one type from one typed input: a QR code, or a barcode in
 * ScanConfig.defaultFormat for the barcode type. The code is shown over the chosen template and
 * added to the history; a picked logo goes in the centre of a QR code. The int extra EXTRA_TYPE
 * is the ScanConfig type (TEXT to LINKEDIN); the string extra EXTRA_TEXT, from the history, is a
 * code text to show as it is.
 */
public class QRCodeGenerate extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TEXT = "text";

    /**
     * 1 when the last code made is a barcode, any other value a QR code.
     */
    public static int codeType = 0;
    /**
     * The code shown, with the picked logo when there is one; null until a code is made.
     */
    public static Bitmap generatedBitmap;
    /**
     * True while a template is the background; TemplateFragment sets it when one is picked.
     */
    public static boolean templateSelected = false;

    Activity activity;
    Context context;
    int type;
    /**
     * The text encoded in the shown code, and the code without a logo.
     */
    String codeText;
    Bitmap plainBitmap;

    TextView titleText;
    EditText input;
    Button backButton, editButton, generateButton, saveButton, saveTemplateButton;
    CardView qrStyleCard;
    ConstraintLayout tempLayout;
    ImageView templateBackground;
    RotateZoomImageView rotateImage;
    RecyclerView logoRecycler;

    private void findViews() {
        titleText = findViewById(R.id.generate_title);
        input = findViewById(R.id.generate_input);
        backButton = findViewById(R.id.generate_back);
        editButton = findViewById(R.id.generate_edit);
        generateButton = findViewById(R.id.generate_button);
        saveButton = findViewById(R.id.save_btn);
        saveTemplateButton = findViewById(R.id.save_btn_template);
        qrStyleCard = findViewById(R.id.qr_style);
        tempLayout = findViewById(R.id.temp_rel);
        templateBackground = findViewById(R.id.templateBackgroundBitmap);
        rotateImage = findViewById(R.id.rotate);
        logoRecycler = findViewById(R.id.generate_logos);
    }

    /**
     * The text for the type, made so that ActivityUtils.parseResult gives the type back.
     */
    private String buildText(String typed) {
        boolean isLink = typed.matches("(?i)https?://.*");
        if (type == ScanConfig.URL) {
            return isLink ? typed : "https://" + typed;
        } else if (type == ScanConfig.VIDEO) {
            return isLink ? typed : "https://www.youtube.com/watch?v=" + typed;
        } else if (type == ScanConfig.PHONE) {
            return "tel:" + typed;
        } else if (type == ScanConfig.EMAIL) {
            return "mailto:" + typed;
        } else if (type == ScanConfig.WIFI) {
            return "WIFI:S:" + typed + ";;";
        } else if (type == ScanConfig.SMS) {
            return "smsto:" + typed;
        } else if (type == ScanConfig.LOCATION) {
            return "geo:" + typed.replace(" ", "");
        } else if (type == ScanConfig.CONTACT) {
            return "BEGIN:VCARD\nVERSION:3.0\nFN:" + typed + "\nEND:VCARD";
        } else if (type == ScanConfig.WHATSAPP) {
            return "https://wa.me/" + typed;
        } else if (type == ScanConfig.FACEBOOK) {
            return "https://www.facebook.com/" + typed;
        } else if (type == ScanConfig.TWITTER) {
            return "https://twitter.com/" + typed;
        } else if (type == ScanConfig.INSTAGRAM) {
            return "https://www.instagram.com/" + typed;
        } else if (type == ScanConfig.LINKEDIN) {
            return "https://www.linkedin.com/in/" + typed;
        }
        // TEXT and BARCODE are encoded as typed.
        return typed;
    }

    /**
     * Encodes the text with ZXing: a QR code at high error correction, so it still reads with a
     * logo over its centre, or for the barcode type a barcode in ScanConfig.defaultFormat, a ZXing
     * format.
     */
    private Bitmap encode(String text) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        BarcodeFormat format;
        int height = 512;
        if (type == ScanConfig.BARCODE) {
            format = ScanConfig.defaultFormat;
            height = 200;
        } else {
            format = BarcodeFormat.QR_CODE;
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        }
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 512, height, hints);
        int width = matrix.getWidth();
        height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Makes and shows the code of the text; false, with a message, when the text can't be
     * encoded (for example letters outside the barcode format's set).
     */
    private boolean showCode(String text) {
        try {
            plainBitmap = encode(text);
        } catch (WriterException | IllegalArgumentException e) {
            Toast.makeText(activity, R.string.code_failed, Toast.LENGTH_SHORT).show();
            return false;
        }
        codeType = type == ScanConfig.BARCODE ? 1 : 0;
        codeText = text;
        showWithLogo();
        return true;
    }

    /**
     * generatedBitmap is the plain code, or for a QR code with a picked logo a copy with the logo
     * drawn in its centre at a fifth of its width.
     */
    private void showWithLogo() {
        generatedBitmap = plainBitmap;
        if (codeType != 1 && ScanConfig.logoBitmap != null) {
            generatedBitmap = plainBitmap.copy(Bitmap.Config.ARGB_8888, true);
            int size = generatedBitmap.getWidth() / 5;
            Bitmap logo = Bitmap.createScaledBitmap(ScanConfig.logoBitmap, size, size, true);
            new Canvas(generatedBitmap).drawBitmap(logo, (generatedBitmap.getWidth() - size) / 2f,
                    (generatedBitmap.getHeight() - size) / 2f, null);
        }
        rotateImage.setImageBitmap(generatedBitmap);
    }

    /**
     * Adds the text with the time ("dd.MM.yyyy HH:mm") at the top of the saved history.
     */
    private void addToHistory(String text) {
        QrPreferences prefs = QrPreferences.getInstance(context);
        ArrayList<String> results = prefs.getList(PrefKeys.historyResults);
        ArrayList<String> dates = prefs.getList(PrefKeys.historyDates);
        results.add(0, text);
        dates.add(0, new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date()));
        prefs.putList(PrefKeys.historyResults, results);
        prefs.putList(PrefKeys.historyDates, dates);
    }

    private void generate() {
        String typed = input.getText().toString().trim();
        if (typed.isEmpty()) {
            Toast.makeText(activity, R.string.empty_input, Toast.LENGTH_SHORT).show();
            return;
        }
        if (showCode(buildText(typed))) {
            addToHistory(codeText);
        }
    }

    /**
     * The same switch to a template as TemplateFragment makes when one is picked in preview mode.
     */
    private void showTemplate(int backgroundRes) {
        templateBackground.setImageResource(backgroundRes);
        qrStyleCard.setVisibility(View.GONE);
        saveTemplateButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.GONE);
        templateSelected = true;
    }

    /**
     * The background as a bitmap: the template's drawable over white, or plain white without one.
     */
    private Bitmap backgroundSnapshot() {
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Drawable background = templateBackground.getDrawable();
        if (background != null) {
            Rect bounds = background.copyBounds();
            background.setBounds(0, 0, 512, 512);
            background.draw(canvas);
            background.setBounds(bounds);
        }
        return bitmap;
    }

    /**
     * The code on its template, as temp_rel draws it.
     */
    private Bitmap templateSnapshot() {
        Bitmap bitmap = Bitmap.createBitmap(tempLayout.getWidth(), tempLayout.getHeight(), Bitmap.Config.ARGB_8888);
        tempLayout.draw(new Canvas(bitmap));
        return bitmap;
    }

    private boolean hasCode() {
        if (generatedBitmap == null) {
            Toast.makeText(activity, R.string.generate_first, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void openEditQRCode(Bitmap result) {
        ScanConfig.resultBitmap = result;
        ScanConfig.scanMode = 0;
        startActivity(new Intent(activity, EditQRCode.class));
    }

    /**
     * The type icons as logos; a pick is decoded into ScanConfig.logoBitmap and put on the code.
     */
    private void setupLogos() {
        final List<Integer> logos = new ArrayList<>();
        for (int icon : MainActivity.TYPE_ICONS) {
            logos.add(icon);
        }
        LogoAdapter logoAdapter = new LogoAdapter(this, logos);
        logoAdapter.setListener(new LogoAdapter.OnLogoClickListener() {
            @Override
            public void onLogoClick(int position) {
                ScanConfig.logoBitmap = BitmapFactory.decodeResource(getResources(), logos.get(position));
                if (plainBitmap != null) {
                    showWithLogo();
                }
            }
        });
        logoRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        logoRecycler.setAdapter(logoAdapter);
    }

    private void setClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                generate();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasCode()) {
                    ScanConfig.previewBitmap = backgroundSnapshot();
                    startActivity(new Intent(activity, CustomEditorActivity.class));
                }
            }
        });
        qrStyleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasCode()) {
                    Intent intent = new Intent(activity, CustomQRCode.class);
                    intent.putExtra(PrefKeys.fancyQrStr, codeText);
                    startActivity(intent);
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasCode()) {
                    openEditQRCode(generatedBitmap);
                }
            }
        });
        saveTemplateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasCode()) {
                    openEditQRCode(templateSnapshot());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_generate);
        activity = this;
        context = getApplicationContext();
        type = getIntent().getIntExtra(EXTRA_TYPE, ScanConfig.TEXT);
        // A new screen starts with no code and no logo.
        generatedBitmap = null;
        templateSelected = false;
        ScanConfig.logoBitmap = null;

        findViews();
        titleText.setText(getResources().getStringArray(R.array.code_types)[type]);
        input.setHint(getResources().getStringArray(R.array.code_hints)[type]);
        if (TemplateFragment.templateChosen) {
            showTemplate(TemplateFragment.selectedTemplateRes);
        }
        setupLogos();
        setClickListeners();

        // Preview mode: a template picked below is put behind the code here.
        ScanConfig.isSaveEnabled = false;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new TemplateFragment2()).commit();

        String text = getIntent().getStringExtra(EXTRA_TEXT);
        if (text != null) {
            showCode(text);
        }
    }
}
