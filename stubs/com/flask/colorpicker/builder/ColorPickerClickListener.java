// Stand-in for QuadFlask's ColorPickerClickListener: the picker dialog's positive button, given
// the picked colour (allColors holds just that one here).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
