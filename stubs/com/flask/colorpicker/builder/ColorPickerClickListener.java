// Stand-in for the colour picker library's ColorPickerClickListener, the positive-button listener
// (set with ColorPickerDialogBuilder.setPositiveButton).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Called when the positive button is pressed, with the selected colour and every colour offered.
 */
public interface ColorPickerClickListener
{
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
