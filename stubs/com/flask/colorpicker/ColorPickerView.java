// Stand-in for QuadFlask's ColorPickerView: instead of a colour wheel, a grid of colour swatches;
// a tap picks one (the others dim).
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

public class ColorPickerView extends GridLayout {

    /**
     * Only FLOWER exists here, while QuadFlask also has CIRCLE, and in this stub neither type
     * changes how the picker looks.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private int selectedColor;
    private OnColorSelectedListener listener;

    /** Shows count swatches of evenly spaced hues; the first one starts picked. */
    public ColorPickerView(Context context, int count) {
        super(context);
        setColumnCount(6);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        int margin = size / 8;
        setPadding(margin * 3, margin * 3, margin * 3, 0);
        for (int i = 0; i < count; i++) {
            final int color = Color.HSVToColor(new float[]{360f * i / count, 0.7f, 0.9f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v, color);
                }
            });
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            addView(swatch, params);
            if (i == 0) {
                select(swatch, color);
            }
        }
    }

    private void select(View swatch, int color) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(0.3f);
        }
        swatch.setAlpha(1f);
        selectedColor = color;
        if (listener != null) {
            listener.onColorSelected(color);
        }
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
