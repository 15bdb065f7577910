/*
 * Lets the user decorate a generated code image and then crop it. The preview bitmap from
 * ScanConfig becomes the editor background, and the generated bitmap from QRCodeGenerate goes into
 * a draggable image view on top. onCreate binds the views, setupEditor fills the sticker and font
 * lists and builds the adapters and the PhotoEditor, and setupListeners then wires everything;
 * that order matters because the listeners need the adapters built earlier. Typing text, picking a
 * color or picking a font each clear the PhotoEditor and re-add at most one text item built from
 * currentText, selectedTypeface and textColor. The tick button snapshots the canvas into a crop
 * view, and save hands the cropped bitmap to EditQRCode through ScanConfig.
 */
package app.scanqrcode.generateqrcode.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scanqrcode.generateqrcode.R;
import app.scanqrcode.generateqrcode.adapter.FontAdapter;
import app.scanqrcode.generateqrcode.adapter.StickerAdapter;
import app.scanner.config.ScanConfig;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.theartofdev.edmodo.cropper.CropImageView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.util.ArrayList;
import java.util.List;

public class CustomEditorActivity extends AppCompatActivity
{
    /**
     * Gap between the raw touch point and the dragged view's left and top margins. It is recorded
     * on ACTION_DOWN and shared by dragQrView and dragBarcodeView.
     */
    private int dragOffsetX, dragOffsetY;
    int originalWidth, originalHeight;
    /**
     * Parent view that is invalidated after every drag event.
     */
    private ViewGroup container;
    RelativeLayout canvasLayout;
    LinearLayout toolsLayout;
    /**
     * replaceQrView shows a QR bitmap and can be resized with the zoom buttons; barcodeImageView
     * shows the barcode bitmap and has no zoom.
     */
    ImageView replaceQrView, barcodeImageView;
    ImageView zoomInButton, zoomOutButton, editTickButton, backButton;
    Button saveButton;
    CropImageView cropView;

    PhotoEditorView photoEditorView;
    PhotoEditor photoEditor;

    TextView changeFontButton, addTextButton, changeColorButton, addStickerButton;
    EditText textInput;
    RelativeLayout textPanel, stickerPanel;
    ImageView textTickButton, stickerTickButton, stickerImageView;

    RecyclerView stickerRecycler, fontRecycler;
    /**
     * Drawable ids filled by loadStickers; the positions StickerAdapter reports index into this
     * list.
     */
    List<Integer> stickerResIds;
    /**
     * Typefaces in the order loadFonts adds them; the positions FontAdapter reports index into
     * this list.
     */
    List<Typeface> fontList;

    StickerAdapter stickerAdapter;
    FontAdapter fontAdapter;
    /**
     * Color used whenever text is re-added. It starts white and is replaced when the user presses
     * OK in the color picker.
     */
    int textColor;
    String text = "";
    Typeface selectedTypeface;

    /**
     * When not null, it is added again after the text on every rebuild, so it survives
     * clearAllViews.
     */
    Bitmap overlayBitmap;

    /**
     * Both pointers' coordinates (x0, x1, y0, y1) taken on ACTION_POINTER_DOWN. The gesture code
     * only checks whether it is null, which decides whether rotation is applied.
     */
    float[] touchPoints = null;
    /**
     * Angle in degrees of the line between the two fingers at the previous step; it is the
     * baseline for the next rotation change.
     */
    float initialRotation = 0f;
    float currentRotation = 0f;

    private float touchOffsetX, touchOffsetY;
    /**
     * 0 means idle, 1 means one-finger drag, 2 means pinch. Mode 2 is entered only when the
     * fingers start more than 10 px apart.
     */
    private int touchMode = 0;
    /**
     * gestureEnded makes ACTION_MOVE do nothing after ACTION_UP or ACTION_OUTSIDE, until the next
     * ACTION_DOWN.
     */
    private boolean gestureEnded, isDragging;
    private final PointF startPoint = new PointF(), midPoint = new PointF();
    /**
     * Finger distance from the previous step. It is reset on every ACTION_POINTER_DOWN and after
     * every MOVE that scales.
     */
    float initialDistance = 1f;
    /**
     * Last string typed in textInput; a font or color change rebuilds the text from it.
     */
    String currentText = "";

    /**
     * Moves the barcode view by rewriting its RelativeLayout margins from raw screen coordinates.
     * Example: with leftMargin 100, a finger down at raw x 150 gives an offset of 50, and moving
     * to x 230 sets leftMargin to 180. The view's layout params must be
     * RelativeLayout.LayoutParams or the cast throws. Returning true keeps the rest of the gesture
     * coming here.
     */
    private boolean dragBarcodeView(View v, MotionEvent event)
    {
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
            {
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                dragOffsetX = x - lParams.leftMargin;
                dragOffsetY = y - lParams.topMargin;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
            {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                layoutParams.leftMargin = x - dragOffsetX;
                layoutParams.topMargin = y - dragOffsetY;
                layoutParams.rightMargin = -250;
                layoutParams.bottomMargin = -250;
                v.setLayoutParams(layoutParams);

                if (layoutParams.leftMargin > 897)
                    layoutParams.leftMargin = 896;
                if (layoutParams.leftMargin < 0)
                    layoutParams.leftMargin = 1;
                if (layoutParams.topMargin > 849)
                    layoutParams.topMargin = 848;
                if (layoutParams.topMargin < 0)
                    layoutParams.topMargin = 1;

                break;
            }
        }
        // Runs for every action, including the ones that are ignored.
        container.invalidate();
        return true;
    }

    /**
     * Renders canvasLayout through its drawing cache, loads the result into the crop view, hides
     * the tools and the container, and swaps the tick button for save. If the cache yields null,
     * nothing changes and the user stays in edit mode.
     */
    private void showCropMode(View view)
    {
        // Turning the cache on and building it before getDrawingCache gives a bitmap of what the
        // layout currently shows.
        canvasLayout.setDrawingCacheEnabled(true);
        canvasLayout.buildDrawingCache();
        Bitmap bitmapShot = canvasLayout.getDrawingCache();
        if (bitmapShot != null)
        {
            cropView.setImageBitmap(bitmapShot);
            cropView.setVisibility(View.VISIBLE);
            toolsLayout.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            editTickButton.setVisibility(View.INVISIBLE);
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The intent carries no extras: the cropped bitmap reaches EditQRCode only through the static
     * ScanConfig fields set here. Nothing happens when the crop returns null.
     */
    private void applyCroppedImage(View view)
    {
        if (cropView.getCroppedImage() != null)
        {
            ScanConfig.scanMode = 1;
            ScanConfig.resultBitmap = cropView.getCroppedImage();

            Intent intent = new Intent(this, EditQRCode.class);
            startActivity(intent);
        }
    }

    /**
     * Finishes the activity and returns to the screen below it in the back stack.
     */
    private void closeEditor(View view)
    {
        finish();
    }

    private void showFontPanel(View view)
    {
        fontRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the chosen font, then rebuilds the editor so the existing text appears in it. If
     * currentText is empty, the canvas is only cleared.
     */
    private void selectFont(int position)
    {
        selectedTypeface = fontList.get(position);
        photoEditor.clearAllViews();
        if (!currentText.isEmpty())
            photoEditor.addText(selectedTypeface, currentText, textColor);
    }

    private void showTextPanel(View view)
    {
        textPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the text panel and closes the soft keyboard using textInput's window token. The text
     * stays on the canvas because onTextChanged already added it.
     */
    private void hideTextPanel(View view)
    {
        textPanel.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    private void showStickerPanel(View view)
    {
        stickerPanel.setVisibility(View.VISIBLE);
    }

    private void hideStickerPanel(View view)
    {
        stickerPanel.setVisibility(View.GONE);
    }

    /**
     * Raises the sticker above its siblings on every touch event so it draws on top, then hands
     * the event to the gesture handler.
     */
    private boolean onStickerTouch(View v, MotionEvent event)
    {
        ImageView view = (ImageView) v;
        view.bringToFront();
        handleStickerGesture(view, event);
        return true;
    }

    /**
     * Only one sticker view exists, so a new choice replaces its drawable and keeps its current
     * position, scale and rotation.
     */
    private void selectSticker(int position)
    {
        stickerImageView.setImageResource(stickerResIds.get(position));
    }

    /**
     * Averages the first two pointers; needs at least two. Example: (100,200) and (300,400) give
     * (200,300).
     */
    private void computeMidpoint(PointF point, MotionEvent event)
    {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * Angle in degrees of the vector from pointer 1 to pointer 0, in the range -180 to 180 given
     * by atan2. Screen y grows downward. Example: pointer 0 at (10,10) and pointer 1 at (0,0) give
     * 45.
     */
    private float computeAngle(MotionEvent event)
    {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Stickers go in a 4-column grid and fonts in a horizontal list; both adapters get the lists
     * filled just before. This must run before setupListeners, which sets listeners on these
     * adapters.
     */
    private void setupRecyclers()
    {
        stickerAdapter = new StickerAdapter(this, stickerResIds);
        stickerRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        stickerRecycler.setHasFixedSize(true);
        stickerRecycler.setAdapter(stickerAdapter);

        fontAdapter = new FontAdapter(this, fontList);
        fontRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fontRecycler.setHasFixedSize(true);
        fontRecycler.setAdapter(fontAdapter);
    }

    /**
     * Euclidean distance between the first two pointers, cut to whole pixels by the int cast.
     * Example: dx 3, dy 4 gives 5, and dx 3.7, dy 0 gives 3.
     */
    private float computeDistance(MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * One finger drags the sticker using raw coordinates. Once a second finger lands, each MOVE
     * scales the view by the ratio of the new distance to the previous one and rotates it by the
     * angle change. Both changes are incremental, and their baselines are updated after each step.
     */
    private void handleStickerGesture(View view, MotionEvent event)
    {
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                // Gap between the view's position and the raw touch point, so the view doesn't
                // jump to the finger. Example: view x 50 and raw x 200 give -150; moving the
                // finger to 260 puts the view at 110.
                touchOffsetX = view.getX() - event.getRawX();
                touchOffsetY = view.getY() - event.getRawY();
                startPoint.set(event.getX(), event.getY());
                gestureEnded = false;
                touchMode = 1;
                // Clears any earlier pinch so rotation waits for a new ACTION_POINTER_DOWN.
                touchPoints = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // If the fingers are 10 px apart or less, touchMode stays 1 and the second finger
                // leaves the sticker dragging.
                initialDistance = computeDistance(event);
                if (initialDistance > 10f)
                {
                    computeMidpoint(midPoint, event);
                    touchMode = 2;
                }
                // The rotation baseline is recorded whatever the distance, but rotation is applied
                // only in mode 2.
                touchPoints = new float[4];
                touchPoints[0] = event.getX(0);
                touchPoints[1] = event.getX(1);
                touchPoints[2] = event.getY(0);
                touchPoints[3] = event.getY(1);
                initialRotation = computeAngle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ignores moves that arrive after the gesture ended, until the next ACTION_DOWN.
                if (gestureEnded)
                    return;

                if (touchMode == 1)
                {
                    isDragging = false;
                    // event.getX is relative to the sticker, which moves with the finger, so raw
                    // screen coordinates plus the stored offset are used. A zero-duration
                    // animation places the view at once.
                    view.animate()
                            .x(event.getRawX() + touchOffsetX)
                            .y(event.getRawY() + touchOffsetY)
                            .setDuration(0)
                            .start();
                }

                // Needs exactly two pointers; with a third finger down, MOVE neither scales nor
                // rotates.
                if (touchMode == 2 && event.getPointerCount() == 2)
                {
                    float distance = computeDistance(event);
                    if (distance > 10f)
                    {
                        // The scale is relative to the view's current scale. For example, with
                        // initialDistance 100, distance 150 and scaleX 1.0, the new scale is 1.5.
                        // The distance is kept for the next MOVE, so each MOVE scales only by its
                        // own change.
                        float scale = (distance / initialDistance) * view.getScaleX();
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                        initialDistance = distance;
                    }

                    // touchPoints is non-null only between an ACTION_POINTER_DOWN and the next
                    // ACTION_UP, ACTION_OUTSIDE or ACTION_POINTER_UP.
                    if (touchPoints != null)
                    {
                        currentRotation = computeAngle(event);
                        // The angle difference since the last MOVE (or ACTION_POINTER_DOWN) is
                        // added to the view's current rotation.
                        float angleChange = currentRotation - initialRotation;
                        view.setRotation(view.getRotation() + angleChange);
                        initialRotation = currentRotation;
                    }
                }
                break;
            // ACTION_UP has no break. It falls through to ACTION_OUTSIDE, which sets gestureEnded,
            // and then to ACTION_POINTER_UP, so each of these cases ends with touchMode 0 and
            // touchPoints null. Lifting one of two fingers also sets touchMode 0, so the remaining
            // finger doesn't drag until a new ACTION_DOWN.
            case MotionEvent.ACTION_UP:
                isDragging = false;
                if (touchMode == 1)
                {
                    event.getX();
                    event.getY();
                }
            case MotionEvent.ACTION_OUTSIDE:
                gestureEnded = true;
                touchMode = 0;
                touchPoints = null;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                touchPoints = null;
                break;
        }
    }

    /**
     * List order sets the font positions. The first entry uses the same resource as the default
     * selectedTypeface set in onCreate.
     */
    private void loadFonts()
    {
        // Додавання шрифтів до списку
        fontList.add(ResourcesCompat.getFont(this, R.font.product_sans_bold));
        fontList.add(ResourcesCompat.getFont(this, R.font.product_sans_regular));
        fontList.add(ResourcesCompat.getFont(this, R.font.bloodlust));
        fontList.add(ResourcesCompat.getFont(this, R.font.brigida_signature));
        fontList.add(ResourcesCompat.getFont(this, R.font.comingsoon));
        fontList.add(ResourcesCompat.getFont(this, R.font.faracohand));
        fontList.add(ResourcesCompat.getFont(this, R.font.quicksandregular));
        fontList.add(ResourcesCompat.getFont(this, R.font.winterland_slant));
    }

    /**
     * Prepares the editor content. The code image is placed only if ScanConfig holds a preview
     * bitmap; then the PhotoEditor is built over photoEditorView with the current default font.
     */
    private void setupEditor()
    {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        textColor = getColor(R.color.white);
        // Reads white through ContextCompat, falling back to Resources.getColor if that method is
        // missing at runtime.
        try
        {
            textColor = ContextCompat.getColor(this, R.color.white);
        }
        catch (NoSuchMethodError ex)
        {
            final Resources resources = getResources();
            textColor = resources.getColor(R.color.white);
        }

        // The lists must be filled before setupRecyclers hands them to the adapters.
        loadStickers();
        loadFonts();
        setupRecyclers();
        // Without a preview bitmap, both code views keep the visibility set in the layout and the
        // editor background stays empty.
        if (ScanConfig.previewBitmap != null)
        {
            photoEditorView.getSource().setImageBitmap(ScanConfig.previewBitmap);
            // codeType 1 uses the barcode view and hides the zoom buttons; any other value uses
            // the resizable QR view and shows them.
            if (QRCodeGenerate.codeType == 1)
            {
                replaceQrView.setVisibility(View.GONE);
                barcodeImageView.setVisibility(View.VISIBLE);
                barcodeImageView.setImageBitmap(QRCodeGenerate.generatedBitmap);
                zoomInButton.setVisibility(View.GONE);
                zoomOutButton.setVisibility(View.GONE);
            }
            else
            {
                replaceQrView.setVisibility(View.VISIBLE);
                barcodeImageView.setVisibility(View.GONE);
                replaceQrView.setImageBitmap(QRCodeGenerate.generatedBitmap);
                zoomInButton.setVisibility(View.VISIBLE);
                zoomOutButton.setVisibility(View.VISIBLE);
            }
        }
        originalWidth= container.getLayoutParams().width;
        originalHeight= container.getLayoutParams().height;
        container.requestLayout();

        // selectedTypeface is already set in onCreate by this point, so the builder receives a
        // real default font.
        photoEditor = new PhotoEditor.Builder(this, photoEditorView)
                .setPinchTextScalable(true)
                .setDefaultTextTypeface(selectedTypeface)
                .build();
        photoEditor.setOnPhotoEditorListener(new OnPhotoEditorListener()
        {
            @Override
            public void onRemoveViewListener(int numberOfAddedViews)
            {

            }

            @Override
            public void onEditTextChangeListener(View view, String text, int colorCode)
            {
                // When the user edits an added text in place, the new text and color are written
                // back to that same view.
                photoEditor.editText(view, text, colorCode);
            }

            @Override
            public void onStartViewChangeListener(ViewType viewType)
            {

            }

            @Override
            public void onStopViewChangeListener(ViewType viewType)
            {

            }

            @Override
            public void onAddViewListener(ViewType viewType, int numberOfAddedViews)
            {

            }
        });
    }

    /**
     * Adds the 35 sticker drawables in order; adapter position n maps to the item at index n.
     */
    private void loadStickers()
    {
        // Додавання стікерів до списку
        stickerResIds.add(R.drawable.sticker_1);
        stickerResIds.add(R.drawable.sticker_2);
        stickerResIds.add(R.drawable.sticker_3);
        stickerResIds.add(R.drawable.sticker_4);
        stickerResIds.add(R.drawable.sticker_5);
        stickerResIds.add(R.drawable.sticker_6);
        stickerResIds.add(R.drawable.sticker_7);
        stickerResIds.add(R.drawable.sticker_8);
        stickerResIds.add(R.drawable.sticker_9);
        stickerResIds.add(R.drawable.sticker_10);
        stickerResIds.add(R.drawable.sticker_11);
        stickerResIds.add(R.drawable.sticker_12);
        stickerResIds.add(R.drawable.sticker_13);
        stickerResIds.add(R.drawable.sticker_14);
        stickerResIds.add(R.drawable.sticker_15);
        stickerResIds.add(R.drawable.sticker_16);
        stickerResIds.add(R.drawable.sticker_17);
        stickerResIds.add(R.drawable.sticker_18);
        stickerResIds.add(R.drawable.sticker_19);
        stickerResIds.add(R.drawable.sticker_20);
        stickerResIds.add(R.drawable.sticker_21);
        stickerResIds.add(R.drawable.sticker_22);
        stickerResIds.add(R.drawable.sticker_23);
        stickerResIds.add(R.drawable.sticker_24);
        stickerResIds.add(R.drawable.sticker_25);
        stickerResIds.add(R.drawable.sticker_26);
        stickerResIds.add(R.drawable.sticker_27);
        stickerResIds.add(R.drawable.sticker_28);
        stickerResIds.add(R.drawable.sticker_29);
        stickerResIds.add(R.drawable.sticker_30);
        stickerResIds.add(R.drawable.sticker_31);
        stickerResIds.add(R.drawable.sticker_32);
        stickerResIds.add(R.drawable.sticker_33);
        stickerResIds.add(R.drawable.sticker_34);
        stickerResIds.add(R.drawable.sticker_35);
    }

    /**
     * Dereferences fontAdapter, stickerAdapter and the views immediately, so setupEditor and
     * bindViews must have run first. The PhotoEditor is used only later, inside the callbacks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners()
    {
        zoomInButton.setOnClickListener(this::enlargeQrView);
        zoomOutButton.setOnClickListener(this::shrinkQrView);
        changeFontButton.setOnClickListener(this::showFontPanel);
        // The adapter reports a position into fontList.
        fontAdapter.setListener(this::selectFont);
        addTextButton.setOnClickListener(this::showTextPanel);
        textTickButton.setOnClickListener(this::hideTextPanel);
        addStickerButton.setOnClickListener(this::showStickerPanel);
        // Обробник для введення тексту
        textInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Each change clears every editor view and adds the whole string as one new text
                // item, so the canvas never piles up one text per keystroke.
                photoEditor.clearAllViews();
                photoEditor.addText(selectedTypeface, s.toString(), textColor);
                // The overlay is re-added after the text because clearAllViews removed it.
                if (overlayBitmap != null)
                    photoEditor.addImage(overlayBitmap);
                currentText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        stickerTickButton.setOnClickListener(this::hideStickerPanel);
        // The sticker uses the pinch, rotate and drag handler; the QR and barcode views below use
        // the margin-based drag.
        stickerImageView.setOnTouchListener(this::onStickerTouch);
        stickerAdapter.setListener(this::selectSticker);
        replaceQrView.setOnTouchListener(this::dragQrView);
        textPanel.setOnClickListener(v -> {
            // Consumes clicks on the panel
        });

        changeColorButton.setOnClickListener(this::showColorPicker);
        barcodeImageView.setOnTouchListener(this::dragBarcodeView);
        editTickButton.setOnClickListener(this::showCropMode);
        saveButton.setOnClickListener(this::applyCroppedImage);
        backButton.setOnClickListener(this::closeEditor);
    }

    private void bindViews()
    {
        photoEditorView = findViewById(R.id.customImage);
        replaceQrView = findViewById(R.id.replaceQR);
        zoomInButton = findViewById(R.id.zoomIn);
        zoomOutButton = findViewById(R.id.zoomOut);
        canvasLayout = findViewById(R.id.anotherLayout);
        container = findViewById(R.id.r1);
        toolsLayout = findViewById(R.id.linear);
        cropView = findViewById(R.id.cropImageViewEdit);
        editTickButton = findViewById(R.id.editTick);
        backButton = findViewById(R.id.backButtonEdit);
        saveButton = findViewById(R.id.ivEditor);
        barcodeImageView = findViewById(R.id.replaceBarCode);
        addTextButton = findViewById(R.id.add_text);
        textPanel = findViewById(R.id.relativelayout1);
        textTickButton = findViewById(R.id.textTick);
        textInput = findViewById(R.id.inputText);
        addStickerButton = findViewById(R.id.add_sticker);
        stickerRecycler = findViewById(R.id.recycler_view);
        changeColorButton = findViewById(R.id.changeTextColor);
        stickerPanel = findViewById(R.id.relativelayout2);
        stickerTickButton = findViewById(R.id.stickerTick);
        stickerImageView = findViewById(R.id.stickerImg);
        fontRecycler = findViewById(R.id.fontRecycler);
        changeFontButton = findViewById(R.id.changeFont);
    }

    /**
     * Grows the QR view by 10 px per click while both sides are under 360, so the largest
     * reachable size is 369. Example: 355 becomes 365, and the next click does nothing. The sizes
     * are read from the last layout pass.
     */
    private void enlargeQrView(View view)
    {
        // The layout request is handled after this click handler returns, so the new sizes written
        // below take effect on that pass.
        replaceQrView.requestLayout();
        int currentWidth = replaceQrView.getWidth();
        int currentHeight = replaceQrView.getHeight();
        if (currentWidth < 360 && currentHeight < 360)
        {
            replaceQrView.getLayoutParams().height = (currentHeight + 10);
            replaceQrView.getLayoutParams().width= (currentWidth + 10);
        }
    }

    /**
     * Shrinks the QR view by 10 px per click while both sides are over 180. Example: 185 becomes
     * 175, and the next click does nothing.
     */
    private void shrinkQrView(View view)
    {
        replaceQrView.requestLayout();
        int currentWidth = replaceQrView.getWidth();
        int currentHeight = replaceQrView.getHeight();

        if (currentWidth > 180 && currentHeight > 180)
        {
            replaceQrView.getLayoutParams().height = (currentHeight - 10);
            replaceQrView.getLayoutParams().width= (currentWidth - 10);
        }
    }

    /**
     * Same margin-based drag as dragBarcodeView, applied to the QR view; it writes the shared
     * dragOffsetX and dragOffsetY on ACTION_DOWN.
     */
    private boolean dragQrView(View v, MotionEvent event)
    {
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
            {
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                dragOffsetX = x - lParams.leftMargin;
                dragOffsetY = y - lParams.topMargin;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
            {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                layoutParams.leftMargin = x - dragOffsetX;
                layoutParams.topMargin = y - dragOffsetY;
                layoutParams.rightMargin = -250;
                layoutParams.bottomMargin = -250;
                v.setLayoutParams(layoutParams);

                if (layoutParams.leftMargin > 897)
                    layoutParams.leftMargin = 896;
                if (layoutParams.leftMargin < 0)
                    layoutParams.leftMargin = 1;
                if (layoutParams.topMargin > 849)
                    layoutParams.topMargin = 848;
                if (layoutParams.topMargin < 0)
                    layoutParams.topMargin = 1;

                break;
            }
        }
        // Redraws the parent after every event so the moved view is shown.
        container.invalidate();
        return true;
    }

    /**
     * Opens a color wheel that starts at darkMainColor, not at the current textColor. Live
     * selections do nothing; only OK applies the color. It clears the editor, re-adds currentText
     * in the chosen color and the overlay, and stores the color in textColor for later rebuilds.
     * Cancel leaves everything unchanged.
     */
    private void showColorPicker(View view)
    {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(getColor(R.color.darkMainColor))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(
                        new OnColorSelectedListener()
                        {
                            @Override
                            public void onColorSelected(int selectedColor)
                            {
                            }
                        })
                .setPositiveButton("ok", new ColorPickerClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors)
                    {
                        photoEditor.clearAllViews();
                        photoEditor.addText(selectedTypeface, currentText, selectedColor);
                        if (overlayBitmap != null)
                            photoEditor.addImage(overlayBitmap);
                        textColor = selectedColor;
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                    }
                })
                .build().show();
    }

    /**
     * The default font and both empty lists must exist before setupEditor fills the lists and
     * passes selectedTypeface to the PhotoEditor builder; bindViews must come first because both
     * later steps use the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_editor);
        selectedTypeface = ResourcesCompat.getFont(this, R.font.product_sans_bold);
        stickerResIds = new ArrayList<>();
        fontList = new ArrayList<>();
        bindViews();
        setupEditor();
        setupListeners();
    }
}
