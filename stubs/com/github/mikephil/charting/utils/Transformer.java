// Stand-in for MPAndroidChart's Transformer: turns chart values into pixels of the chart's content
// area, x over the data's x range and y over the left axis's range (the bounds the code set, else
// the data's y range).
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class Transformer {
    private final LineChart chart;
    private final ViewPortHandler viewPortHandler;

    public Transformer(LineChart chart, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.viewPortHandler = viewPortHandler;
    }

    /** Turns the (x, y) pairs in pts into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        LineData data = chart.getData();
        YAxis axis = chart.getAxisLeft();
        float yMin = axis.isAxisMinCustom() ? axis.getAxisMinimum() : data.getYMin();
        float yMax = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : data.getYMax();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = scale(pts[i], data.getXMin(), data.getXMax(), viewPortHandler.contentLeft(), viewPortHandler.contentRight());
            pts[i + 1] = scale(pts[i + 1], yMin, yMax, viewPortHandler.contentBottom(), viewPortHandler.contentTop());
        }
    }

    private static float scale(float value, float min, float max, float from, float to) {
        float span = max - min;
        return span == 0 ? (from + to) / 2 : from + (value - min) / span * (to - from);
    }
}
