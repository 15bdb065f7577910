// Stand-in for the colour picker library's ColorPickerView; only its WHEEL_TYPE enum is used.
package com.flask.colorpicker;

/**
 * Holds the wheel types a picker can be asked for (ColorPickerDialogBuilder.wheelType).
 */
public final class ColorPickerView
{
    private ColorPickerView()
    {
    }

    public enum WHEEL_TYPE
    {
        FLOWER,
        CIRCLE
    }
}
