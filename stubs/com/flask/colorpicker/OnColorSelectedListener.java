// Stand-in for the colour picker library's OnColorSelectedListener (set with
// ColorPickerDialogBuilder.setOnColorSelectedListener).
package com.flask.colorpicker;

/**
 * Told each time a colour is tapped in the picker.
 */
public interface OnColorSelectedListener
{
    void onColorSelected(int selectedColor);
}
