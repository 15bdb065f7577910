// Stand-in for the colour picker library's ColorPickerDialogBuilder: an AlertDialog showing colour
// swatches, hues evenly spaced around the colour wheel.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds the picker dialog. Tapping a swatch selects it (outlined) and tells the
 * OnColorSelectedListener; the positive button hands the selection to its ColorPickerClickListener.
 */
public class ColorPickerDialogBuilder
{
    /** Swatches per row. */
    private static final int COLUMNS = 6;

    private final Context context;
    private final AlertDialog.Builder builder;
    private int selectedColor;
    private int density;
    private OnColorSelectedListener colorListener;
    private Integer[] allColors = new Integer[0];
    private View selectedSwatch;

    private ColorPickerDialogBuilder(Context context)
    {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    /**
     * Starts a picker dialog for this context.
     */
    public static ColorPickerDialogBuilder with(Context context)
    {
        return new ColorPickerDialogBuilder(context);
    }

    /**
     * The dialog's title.
     */
    public ColorPickerDialogBuilder setTitle(String title)
    {
        builder.setTitle(title);
        return this;
    }

    /**
     * The selection before any tap, kept as given.
     */
    public ColorPickerDialogBuilder initialColor(int initialColor)
    {
        selectedColor = initialColor;
        return this;
    }

    /**
     * The wheel type; the swatches are laid out the same for each.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType)
    {
        return this;
    }

    /**
     * How many colours are offered.
     */
    public ColorPickerDialogBuilder density(int density)
    {
        this.density = density;
        return this;
    }

    /**
     * Told each time a swatch is tapped.
     */
    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener)
    {
        colorListener = listener;
        return this;
    }

    /**
     * The positive button: its listener gets the selected colour and all offered colours.
     */
    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener)
    {
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog, selectedColor, allColors));
        return this;
    }

    /**
     * The negative button.
     */
    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener)
    {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * Builds the dialog with its swatches.
     */
    public AlertDialog build()
    {
        float dp = context.getResources().getDisplayMetrics().density;
        int size = Math.round(40 * dp);
        int margin = Math.round(4 * dp);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);
        LinearLayout row = null;
        allColors = new Integer[density];
        for (int index = 0; index < density; index++)
        {
            // Hue 360 * index / density, at full saturation and value: 12 colours are 30 degrees
            // apart, starting with red.
            int color = Color.HSVToColor(new float[]{360f * index / density, 1f, 1f});
            allColors[index] = color;
            if (index % COLUMNS == 0)
            {
                row = new LinearLayout(context);
                rows.addView(row);
            }
            View swatch = new View(context);
            swatch.setBackground(swatchDrawable(color, false, dp));
            swatch.setOnClickListener(v -> select(v, color, dp));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
        }
        builder.setView(rows);
        return builder.create();
    }

    private void select(View swatch, int color, float dp)
    {
        if (selectedSwatch != null)
            selectedSwatch.setBackground(swatchDrawable(selectedColor, false, dp));
        selectedSwatch = swatch;
        selectedColor = color;
        swatch.setBackground(swatchDrawable(color, true, dp));
        if (colorListener != null)
            colorListener.onColorSelected(color);
    }

    private static GradientDrawable swatchDrawable(int color, boolean selected, float dp)
    {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        if (selected)
            drawable.setStroke(Math.round(3 * dp), Color.BLACK);
        return drawable;
    }
}
