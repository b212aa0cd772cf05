// Stand-in for MPAndroidChart's ViewPortHandler: the area of the chart view that the data is
// drawn in (the view less a small margin). It has no zoom or scrolling.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private static final float MARGIN = 16f;
    private float width, height;

    public void setChartDimens(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float contentLeft() {
        return MARGIN;
    }

    public float contentRight() {
        return width - MARGIN;
    }

    public float contentTop() {
        return MARGIN;
    }

    public float contentBottom() {
        return height - MARGIN;
    }
}
