/*
 * Line chart that fills a horizontal band between two left-axis values before doing its normal
 * drawing. Callers put the lower and upper value into pressure1Values as a two-element array. The
 * band appears only while has1 is true. clearData turns the band off, and has1 stays false until a
 * caller sets it back to true. The band is painted before super.onDraw, so the chart's lines and
 * axes are drawn over it.
 */
package com.melsavio.diabetesdiary.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.melsavio.diabetesdiary.R;

public class DetailLineChart extends LineChart {

    public DetailLineChart(Context context) {
        super(context);
    }

    public DetailLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public boolean has1 = true;

    public float[] pressure1Values = null;


    protected Paint mAxisLabelPaint;

    public void clearData() {
        pressure1Values = null;
        has1 = false;
    }

    /**
     * Scratch x/y pairs for the transformer: only the y entries (indices 1 and 3) are filled,
     * because the band spans the whole content width anyway.
     */
    float[] pts = new float[4];
    protected Paint bandPaint;

    @Override
    protected void init() {
        super.init();
        bandPaint = new Paint();
        bandPaint.setStyle(Paint.Style.FILL);
        bandPaint.setColor(ContextCompat.getColor(getContext(), R.color.chartSugarLimitColor));
        mAxisLabelPaint = new Paint();
        mAxisLabelPaint.setColor(ContextCompat.getColor(getContext(), R.color.textBody));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (has1 && pressure1Values != null && pressure1Values.length == 2) {
                pts[1] = pressure1Values[0];
                pts[3] = pressure1Values[1];
                mLeftAxisTransformer.pointValuesToPixel(pts);
                // Shade the band between the two limit values across the content area
                canvas.drawRect(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[3], bandPaint);
            }

            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
