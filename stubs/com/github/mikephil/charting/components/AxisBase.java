// Stand-in for MPAndroidChart's AxisBase: keeps an axis's settings (bounds set by the code,
// granularity, label formatter, grid and limit-line flags). It keeps no limit lines: none is added here.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter PLAIN = new ValueFormatter() {
    };

    private ValueFormatter valueFormatter;
    private float axisMinimum, axisMaximum;
    private boolean customAxisMin, customAxisMax;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean gridDashedLine;
    private boolean drawLimitLinesBehindData;

    /** Without a formatter of its own (none set, or null), a plain one. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? PLAIN : valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * Gives only the value last set, 0 if none, as getAxisMaximum does; MPAndroidChart works the
     * bound out from the data when none is set.
     */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    public void resetAxisMaximum() {
        customAxisMax = false;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public boolean isGridDashedLineEnabled() {
        return gridDashedLine;
    }

    /**
     * The dash lengths and phase are dropped; MPAndroidChart builds a dash effect from them.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashedLine = true;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    public void removeAllLimitLines() {
    }
}
