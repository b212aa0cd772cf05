// Stand-in for MPAndroidChart's LineData: the data sets a LineChart shows, and their value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Gives every data set this formatter for its point labels. */
    public void setValueFormatter(ValueFormatter formatter) {
        for (ILineDataSet set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /** Nothing to do: the ranges are worked out each time they are asked for. */
    public void notifyDataChanged() {
    }

    public float getYMin() {
        return range(false, false);
    }

    public float getYMax() {
        return range(false, true);
    }

    public float getXMin() {
        return range(true, false);
    }

    public float getXMax() {
        return range(true, true);
    }

    /** The least or greatest x or y over every entry of every data set. */
    private float range(boolean x, boolean max) {
        float result = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float value = x ? entry.getX() : entry.getY();
                result = max ? Math.max(result, value) : Math.min(result, value);
            }
        }
        return result;
    }
}
