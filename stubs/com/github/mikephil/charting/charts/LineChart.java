// Stand-in for MPAndroidChart's LineChart: a plain view that keeps what it is given (data, axes,
// legend, description) and draws each visible data set as a simple line. It has no touch, zoom or
// scrolling, no labels and no legend drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mLeftAxisTransformer;
    private YAxis axisLeft, axisRight;
    private XAxis xAxis;
    private Legend legend;
    private Description description;
    private LineData data;
    private Paint linePaint;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mViewPortHandler = new ViewPortHandler();
        mLeftAxisTransformer = new Transformer(this, mViewPortHandler);
        axisLeft = new YAxis();
        axisRight = new YAxis();
        xAxis = new XAxis();
        legend = new Legend();
        description = new Description();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    // Touch, zoom, scrolling and the grid background: the stand-in has none of them.

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void fitScreen() {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    public void moveViewToX(float xValue) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this draws nothing, where MPAndroidChart paints its no-data text instead.
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = new float[set.getEntryCount() * 2];
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                pts[2 * i] = entry.getX();
                pts[2 * i + 1] = entry.getY();
            }
            // Every set is plotted against the left axis, even one that MPAndroidChart would place
            // on the right axis, and x spans the data's own range, ignoring any x-axis bounds the
            // code sets.
            mLeftAxisTransformer.pointValuesToPixel(pts);
            // Points are joined by straight segments whatever the set's mode, with no point
            // circles or value labels, unlike MPAndroidChart, which honours cubic and stepped
            // modes.
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                path.lineTo(pts[i], pts[i + 1]);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, linePaint);
        }
    }
}
