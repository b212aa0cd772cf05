// Stand-in for MPAndroidChart's ValueFormatter: turns a chart value (a point's or an axis
// position's) into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
