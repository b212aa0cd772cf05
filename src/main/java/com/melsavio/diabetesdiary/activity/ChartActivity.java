/*
 * Draws line charts of diary records kept in a Room database, using MPAndroidChart. The category
 * spinner and the time-period spinner both store their selection and call setReports, which picks
 * one of four report builders. Each builder clears the chart, builds SQL with setQuery (which also
 * reads the saved FilterModel for tags and date range), runs it through chartDao().getFilterList
 * and turns the rows into index-keyed maps and LineDataSets. CommonReportData then styles the
 * axes, taking x labels from the shared monthList field. setBinding must first set context,
 * appDataBase and binding, because init and every report use them.
 */
package com.melsavio.diabetesdiary.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.FilterDialogClick;
import com.melsavio.diabetesdiary.databinding.ActivityChartBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.ChartData;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AdConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.NativeUtill;
import com.melsavio.diabetesdiary.utills.UnitConverter;
import com.melsavio.diabetesdiary.utills.adBackScreenListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class ChartActivity extends BaseActivity {

    /**
     * Set to the activity itself in setBinding; used for resources, spinner adapters and chart
     * preference lookups.
     */
    Context context;
    /**
     * reportType holds the label chosen in the category spinner and is matched case-insensitively
     * against string resources in setReports and setQuery; reportFilterType holds the time-period
     * label and is passed to setQuery as the averaging mode, keeping this initial literal until
     * the spinner reports a selection.
     */
    String reportType = "", reportFilterType = "All Records";
    ArrayAdapter<String> categorySpinnerAdapter;
    ArrayAdapter<CharSequence> timePeriodSpinnerAdapter;
    ActivityChartBinding binding;
    /**
     * Obtained in setBinding; every report reads its rows through its chartDao().
     */
    AppDataBase appDataBase;

    /**
     * The filter toolbar item, assigned in onCreateOptionsMenu; setFilterIocn dereferences it, so
     * it may only run once the options menu exists.
     */
    MenuItem menuItem;

    /**
     * Treats a filter as active when at least one tag is selected, or when the time period is
     * non-empty and differs from the all-records label; an active filter gets the filled icon and
     * shows the disable button, while an inactive or null model gets the empty icon and hides the
     * button.
     */
    private void setFilterIocn(FilterModel filterModel) {
        if (filterModel != null) {
            if (filterModel.getTagsArrayList().size() > 0 || (!filterModel.getTimePeriodType().isEmpty()
                    && !filterModel.getTimePeriodType().equalsIgnoreCase(getString(R.string.all_record)))) {
                menuItem.setIcon(R.drawable.ic_filter);
                binding.disableFilter.setText(getString(R.string.disable_filtera));
                binding.disableFilter.setVisibility(View.VISIBLE);
            } else {
                menuItem.setIcon(R.drawable.ic_filter_empty);
                binding.disableFilter.setVisibility(View.GONE);
            }
        } else {
            menuItem.setIcon(R.drawable.ic_filter_empty);
            binding.disableFilter.setVisibility(View.GONE);
        }
    }
    /**
     * Returns an SQL condition limiting rows to today, the current week number or the current
     * month, or a single space for any other label; timeStamp holds milliseconds, so it is divided
     * by 1000 before SQLite reads it as 'unixepoch' and shifts it to local time.
     */
    private String getWhereClause(String avgType) {
        String where = " ";
        if (avgType.equalsIgnoreCase(getString(R.string.aeverage_per_day))) {
            where = " date(`timeStamp`/1000,'unixepoch','localtime') = date('now')";
        } else if (avgType.equalsIgnoreCase(getString(R.string.aeverage_per_week))) {
            where = " strftime('%W', date(`timeStamp`/1000,'unixepoch','localtime')) = STRFTIME('%W', 'now')";
        } else if (avgType.equalsIgnoreCase(getString(R.string.aeverage_per_month))) {
            where = " strftime('%m', date(`timeStamp`/1000,'unixepoch','localtime')) = strftime('%m',date('now'))";
        }
        return where;
    }
    /**
     * Point-value labels for the integer-valued blood pressure and insulin series: a positive
     * value is truncated, so 120.7 shows as "120", and zero or negative values show no label.
     */
    public class MyValueFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            String formatedValue = "";
            if (value > 0) {
                formatedValue = (int) value + "";
            } else {
                formatedValue = "";
            }
            return formatedValue;
        }
    }

    /**
     * Point-value labels for the single-series reports, where unit conversion can produce
     * fractions: a positive value gets at most two decimals, so 6.5 shows as "6.5" and 7.0 as "7".
     * US symbols keep the separator a dot in every locale. Zero and negative values show no label.
     */
    public class MyValueFormatterDec extends ValueFormatter {


        @Override
        public String getFormattedValue(float value) {

            String formatedValue = "";
            if (value > 0) {

                DecimalFormatSymbols tempDecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                formatedValue = new DecimalFormat("######.##", tempDecimalFormatSymbols).format(value);

            } else {
                formatedValue = "";
            }

            return formatedValue;
        }
    }

    /**
     * X-axis labels: each x position is a row index from the query, so the label is the key stored
     * for that index in the given map.
     */
    public class MyAxisValueFormatter extends ValueFormatter {

        private DecimalFormat mFormat;
        /**
         * Holds the map passed to the constructor; later reports assign new maps to the activity's
         * field, so an existing formatter keeps reading the map it was built with.
         */
        LinkedHashMap<Integer, ChartData> monthList;

        public MyAxisValueFormatter(LinkedHashMap<Integer, ChartData> monthList) {
            mFormat = new DecimalFormat("####");
            this.monthList = monthList;
        }

        @Override
        public String getFormattedValue(float value) {

            // For x = 3.0 the label is the key of row 3, for example "12 Mar". An index that was
            // skipped while the map was filled (a non-positive reading) gives an empty label.
            if (monthList != null) {
                if (monthList.get((int) value) != null) {
                    return monthList.get((int) value).getKey();
                }
            }

            return "";

        }


    }
    /**
     * Built anew by the blood pressure and insulin reports on each call; the insulin report fills
     * only the first two.
     */
    LineDataSet lDataSet1, lDataSet2, lDataSet3;
    /**
     * Each map is keyed by query row index. monthList is the one CommonReportData uses for both
     * its empty check and its x-axis labels; the other two only feed their own series.
     */
    LinkedHashMap<Integer, ChartData> monthList, monthList_2, monthList_3;
    /**
     * Most recently loaded native ad; it is destroyed when a newer one replaces it and in
     * onDestroy.
     */
    public UnifiedNativeAd nativeAd;

    /**
     * Drops the last character, which setQuery uses to strip the trailing comma from the quoted
     * tag-id list: "'3','7'," becomes "'3','7'". Null and empty strings are returned unchanged.
     */
    public String removeLast(String string) {
        if (string != null && string.length() > 0) {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }
    /**
     * Draws systolic, diastolic and pulse as three series from three queries that differ only in
     * the column read (presuure1, presuure2, presuure3; setQuery keeps the passed column for blood
     * pressure). If any of the three yields no positive value, the method returns before setData,
     * so nothing is drawn even when the other series have data.
     */
    public void BloodPressureReport() {

        // Undoes what other reports may have left behind: the mood report fixes both axes to 0–4
        // and replaces the left-axis formatter with mood labels.
        binding.detailLineChart.getAxisRight().removeAllLimitLines();
        binding.detailLineChart.getAxisLeft().removeAllLimitLines();
        binding.detailLineChart.clear();
        binding.detailLineChart.getAxisLeft().resetAxisMaximum();
        binding.detailLineChart.getAxisLeft().resetAxisMinimum();
        binding.detailLineChart.getAxisLeft().setValueFormatter(null);
        binding.detailLineChart.getAxisRight().resetAxisMaximum();
        binding.detailLineChart.getAxisRight().resetAxisMinimum();

        binding.detailLineChart.setData(null);
        binding.detailLineChart.setDrawGridBackground(false);
        binding.detailLineChart.getDescription().setEnabled(false);
        // enable touch gestures
        binding.detailLineChart.setTouchEnabled(true);

        // enable scaling and dragging
        binding.detailLineChart.setDragEnabled(true);
        binding.detailLineChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        binding.detailLineChart.setPinchZoom(true);


        LimitLine ll = new LimitLine(10, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);

        binding.detailLineChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        // Only the left axis shows values; the right axis stays disabled for every report.
        binding.detailLineChart.getAxisRight().setEnabled(false);


        ArrayList<Entry> yValues = new ArrayList<>();

        ArrayList<Entry> yValues2 = new ArrayList<>();

        ArrayList<Entry> yValues3 = new ArrayList<>();
        final ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        monthList = new LinkedHashMap<>();
        List<ChartData> dataList = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "presuure1")));
        // Non-positive readings are skipped, but the row index i is still used as the key. Because
        // the three queries filter and group the same rows, one index refers to the same record
        // across all three series.
        for (int i = 0; i < dataList.size(); i++) {
            ChartData data = new ChartData();
            if (dataList.get(i).getValue() > 0) {
                data.setKey(dataList.get(i).getKey());
                data.setValue(dataList.get(i).getValue());
                monthList.put(i, data);
            }
        }
        // LinkedHashMap keeps insertion order, so entries are added with x values in ascending
        // order, which MPAndroidChart's line data sets expect.
        for (Integer key : monthList.keySet()) {
            yValues.add(new Entry(key, monthList.get(key).getValue()));
        }

        if (monthList.size() == 0) {
            return;
        }
        lDataSet1 = new LineDataSet(yValues, "Systolic Pressure");
        lDataSet1.setDrawFilled(true);
        dataSets.add(lDataSet1);


        lDataSet1.setDrawIcons(false);

        // draw dashed line
        lDataSet1.enableDashedLine(0, 0, 0);

        // black lines and points
        lDataSet1.enableDashedHighlightLine(10f, 5f, 0f);

        // line color
        lDataSet1.setColor(Color.rgb(158, 106, 190));
        lDataSet1.setCircleColor(Color.rgb(158, 106, 190));

        // line thickness and point size
        lDataSet1.setMode(AppPrefrences.isSmootDataOnTheCharts(context) ? LineDataSet.Mode.HORIZONTAL_BEZIER : LineDataSet.Mode.LINEAR);
        lDataSet1.setLineWidth(2.5f);
        lDataSet1.setCircleRadius(5f);
        lDataSet1.setDrawCircleHole(true);
        lDataSet1.setDrawFilled(true);
        lDataSet1.setFormLineWidth(1f);
        lDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet1.setFormSize(15.f);
        // Point values are drawn only when the user preference is on; their text comes from
        // MyValueFormatter, which is set on the LineData below.
        lDataSet1.setDrawValues(AppPrefrences.isShowValueOnTheCharts(context));
        lDataSet1.setValueTextSize(11f);

        // set the filled area
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            lDataSet1.setFillColor(Color.BLUE);
        }

        lDataSet1.setVisible(true);

        lDataSet1.setLabel("Systolic Pressure");
        lDataSet1.setForm(Legend.LegendForm.DEFAULT);

        monthList_2 = new LinkedHashMap<>();
        // Diastolic values use the same rule as systolic: positive readings only, keyed by row
        // index.
        List<ChartData> dataList2 = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "presuure2")));
        for (int i = 0; i < dataList2.size(); i++) {
            ChartData data = new ChartData();
            if (dataList2.get(i).getValue() > 0) {
                data.setKey(dataList2.get(i).getKey());
                data.setValue(dataList2.get(i).getValue());
                monthList_2.put(i, data);
            }
        }
        for (Integer key : monthList_2.keySet()) {
            yValues2.add(new Entry(key, monthList_2.get(key).getValue()));
        }

        if (monthList_2.size() == 0) {
            return;
        }
        lDataSet2 = new LineDataSet(yValues2, "Diastolic Pressure");
        lDataSet2.setDrawFilled(true);
        dataSets.add(lDataSet2);


        lDataSet2.setDrawIcons(false);

        // draw dashed line
        lDataSet2.enableDashedLine(0, 0, 0);

        // black lines and points
        lDataSet2.enableDashedHighlightLine(10f, 5f, 0f);

        // line color
        lDataSet2.setColor(Color.rgb(254, 90, 91));
        lDataSet2.setCircleColor(Color.rgb(254, 90, 91));

        // line thickness and point size
        lDataSet2.setMode(AppPrefrences.isSmootDataOnTheCharts(context) ? LineDataSet.Mode.HORIZONTAL_BEZIER : LineDataSet.Mode.LINEAR);
        lDataSet2.setLineWidth(2.5f);
        lDataSet2.setCircleRadius(5f);
        lDataSet2.setDrawCircleHole(true);
        lDataSet2.setDrawFilled(true);
        lDataSet2.setFormLineWidth(1f);
        lDataSet2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet2.setFormSize(15.f);
        lDataSet2.setDrawValues(AppPrefrences.isShowValueOnTheCharts(context));
        lDataSet2.setValueTextSize(11f);

        // set the filled area
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            lDataSet2.setFillColor(Color.RED);
        }

        lDataSet2.setVisible(true);

        lDataSet2.setLabel("Diastolic Pressure");
        lDataSet2.setForm(Legend.LegendForm.DEFAULT);


        monthList_3 = new LinkedHashMap<>();
        // Pulse values use the same rule as systolic: positive readings only, keyed by row index.
        List<ChartData> dataList3 = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "presuure3")));
        for (int i = 0; i < dataList3.size(); i++) {
            ChartData data = new ChartData();
            if (dataList3.get(i).getValue() > 0) {
                data.setKey(dataList3.get(i).getKey());
                data.setValue(dataList3.get(i).getValue());
                monthList_3.put(i, data);
            }
        }
        for (Integer key : monthList_3.keySet()) {
            yValues3.add(new Entry(key, monthList_3.get(key).getValue()));
        }

        if (monthList_3.size() == 0) {
            return;
        }
        lDataSet3 = new LineDataSet(yValues3, "Pulse");
        lDataSet3.setDrawFilled(true);
        dataSets.add(lDataSet3);

        lDataSet3.setDrawIcons(false);

        // draw dashed line
        lDataSet3.enableDashedLine(0, 0, 0);

        // black lines and points
        lDataSet3.enableDashedHighlightLine(10f, 5f, 0f);

        // line color
        lDataSet3.setColor(Color.rgb(254, 204, 88));
        lDataSet3.setCircleColor(Color.rgb(254, 204, 88));

        // line thickness and point size
        lDataSet3.setMode(AppPrefrences.isSmootDataOnTheCharts(context) ? LineDataSet.Mode.HORIZONTAL_BEZIER : LineDataSet.Mode.LINEAR);
        lDataSet3.setLineWidth(2.5f);
        lDataSet3.setCircleRadius(5f);
        lDataSet3.setDrawCircleHole(true);
        lDataSet3.setDrawFilled(true);
        lDataSet3.setFormLineWidth(1f);
        lDataSet3.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet3.setFormSize(15.f);
        lDataSet3.setDrawValues(AppPrefrences.isShowValueOnTheCharts(context));
        lDataSet3.setValueTextSize(11f);

        // set the filled area
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            lDataSet3.setFillColor(Color.GREEN);
        }

        lDataSet3.setVisible(true);

        lDataSet3.setLabel("Pulse");
        lDataSet3.setForm(Legend.LegendForm.DEFAULT);

        // Resets any zoom or pan left from the previous report before the new data is set.
        binding.detailLineChart.fitScreen();

        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatter());

        binding.detailLineChart.setData(data);

        binding.detailLineChart.invalidate();
        // Axis styling and x labels come from monthList, the systolic map; a row missing from
        // systolic but present in another series gets a blank label.
        CommonReportData();

    }

    /**
     * Draws one series for blood sugar, weight, bread units, hemoglobin and ketones, converting
     * each stored value into the unit chosen in preferences. Every returned row is kept, so keys
     * run from 0 to n−1 without gaps. With no rows the method returns and the chart stays cleared.
     */
    public void CommonReport() {

        binding.detailLineChart.getAxisLeft().removeAllLimitLines();
        binding.detailLineChart.getAxisLeft().resetAxisMaximum();
        binding.detailLineChart.getAxisLeft().resetAxisMinimum();
        binding.detailLineChart.getAxisLeft().setValueFormatter(null);
        binding.detailLineChart.clear();
        binding.detailLineChart.setDrawGridBackground(false);
        binding.detailLineChart.getDescription().setEnabled(false);
        // enable touch gestures
        binding.detailLineChart.setTouchEnabled(true);

        // enable scaling and dragging
        binding.detailLineChart.setDragEnabled(true);
        binding.detailLineChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        binding.detailLineChart.setPinchZoom(true);


        LimitLine ll = new LimitLine(10, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);

        binding.detailLineChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        binding.detailLineChart.getAxisRight().setEnabled(false);

        monthList = new LinkedHashMap<>();
        List<ChartData> dataList = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "")));
        for (int i = 0; i < dataList.size(); i++) {
            ChartData data = new ChartData();
            data.setKey(dataList.get(i).getKey());
            // Weight is converted with weightToLB only when the preferred unit matches the lb
            // label; otherwise the stored value is used unchanged.
            if (reportType.equalsIgnoreCase("Weight")) {
                if (AppPrefrences.getWeightUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.lb))) {
                    data.setValue(UnitConverter.weightToLB(dataList.get(i).getValue()));
                } else {
                    data.setValue(dataList.get(i).getValue());
                }
            } else if (reportType.equalsIgnoreCase("Blood Sugar Level")) {
                // Blood sugar is converted with glucoseToMmolL only for the mmol/L preference.
                if (AppPrefrences.getBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
                    data.setValue(UnitConverter.glucoseToMmolL(dataList.get(i).getValue()));
                } else {
                    data.setValue(dataList.get(i).getValue());
                }
            } else if (reportType.equalsIgnoreCase("Hemoglobin Level")) {
                // Only positive hemoglobin values are converted. The g/L result is rounded (139.6
                // becomes 140), while the mg/dL result is truncated by the int cast (139.6 becomes
                // 139). Any other unit label keeps the stored value.
                if (dataList.get(i).getValue() > 0) {
                   if (AppPrefrences.getHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.g_l))) {
                        float medVal = UnitConverter.hemoglobinToGL(dataList.get(i).getValue());
                        data.setValue(Math.round(medVal));
                    } else if (AppPrefrences.getHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.g_dL))) {
                        data.setValue(UnitConverter.hemoglobinToGDL(dataList.get(i).getValue()));
                    } else if (AppPrefrences.getHemoglobinUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mg_dL))) {
                        float medVal = UnitConverter.hemoglobinToMGDL(dataList.get(i).getValue());
                        data.setValue((int) medVal);
                    } else {
                        data.setValue(dataList.get(i).getValue());
                    }
                } else {
                    data.setValue(dataList.get(i).getValue());
                }
            } else {
                data.setValue(dataList.get(i).getValue());
            }
            monthList.put(i, data);
        }

        if (monthList.size() == 0) {
            return;
        }

        ArrayList<Entry> yValues = new ArrayList<>();
        // Every row was stored in monthList, so each key from 0 to size−1 is present and get(i)
        // never returns null here.
        for (int i = 0; i < monthList.size(); i++) {
            yValues.add(new Entry(i, monthList.get(i).getValue()));
        }

        // The category label doubles as the legend text for this series.
        LineDataSet set = new LineDataSet(yValues, reportType);
        set.setDrawIcons(false);

        // draw dashed line
        set.enableDashedLine(0, 0, 0);

        // black lines and points
        set.enableDashedHighlightLine(10f, 5f, 0f);

        // line color
        set.setColor(Color.rgb(254, 90, 91));
        set.setCircleColor(Color.rgb(254, 90, 91));

        // line thickness and point size
        set.setMode(AppPrefrences.isSmootDataOnTheCharts(context) ? LineDataSet.Mode.HORIZONTAL_BEZIER : LineDataSet.Mode.LINEAR);
        set.setLineWidth(2.5f);
        set.setCircleRadius(5f);
        set.setDrawCircleHole(true);
        set.setDrawFilled(true);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        set.setDrawValues(AppPrefrences.isShowValueOnTheCharts(context));

        // set the filled area
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            set.setFillColor(Color.RED);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // Two-decimal labels, because converted units such as mmol/L or lb are fractional.
        data.setValueFormatter(new MyValueFormatterDec());

        binding.detailLineChart.fitScreen();
        binding.detailLineChart.setData(data);

        binding.detailLineChart.invalidate();
        CommonReportData();
    }

    /**
     * Styles the chart after a report has set its data, and does nothing when monthList is empty
     * or the chart has no data. X labels come from monthList through MyAxisValueFormatter. The
     * y-axis range and step depend on the spread of the data, and the mood report gets a fixed 0–4
     * scale.
     */
    public void CommonReportData() {
        if (monthList.size() > 0) {

            if (binding.detailLineChart.getData() != null) {


                Typeface typeface = ResourcesCompat.getFont(context, R.font.regular);
                XAxis xAxis = binding.detailLineChart.getXAxis();
                xAxis.setTextColor(Color.rgb(80, 80, 80));
                xAxis.setTextSize(11f);
                xAxis.setTypeface(typeface);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                xAxis.setValueFormatter(new MyAxisValueFormatter(monthList));
                xAxis.setGranularityEnabled(true);
                // Shows at most 10 x units at a time: with 30 records roughly the first ten are
                // visible after moving to x = 5, and the rest are reached by dragging.
                binding.detailLineChart.setVisibleXRangeMaximum(10f);
                binding.detailLineChart.moveViewToX(5f);
                float dataMin = 0, dataMax = 0;
                // If the data cannot report its y range, the method stops here: the x axis is
                // already styled and the y axis keeps its earlier settings.
                try {
                    dataMin = binding.detailLineChart.getData().getYMin();
                    dataMax = binding.detailLineChart.getData().getYMax();
                } catch (Exception e) {
                    return;
                }
                YAxis left = binding.detailLineChart.getAxisLeft();
                left.setTextColor(Color.rgb(80, 80, 80));
                left.setTextSize(11f);
                left.setTypeface(typeface);
                // Example: with min 5.2 and max 9.8 the spread is 4.6, so the axis runs from 4.2
                // to 10.8 in steps of 1. A spread of 300 gets steps of 30, and a spread of 250
                // gets steps of 2. A spread of exactly 10 matches no branch, so granularity keeps
                // its previous value.
                if (dataMax - dataMin < 10) {
                    left.setAxisMinimum(dataMin - 1);
                    left.setAxisMaximum(dataMax + 1);
                    left.setGranularity(1f);
                } else if (dataMax - dataMin > 250) {
                    left.setGranularity(30f);
                } else if (dataMax - dataMin > 10) {
                    left.setGranularity(2f);
                }
                left.enableGridDashedLine(10f, 10f, 0f);
                left.setDrawZeroLine(false);
                left.setDrawLimitLinesBehindData(true);

                Legend l = binding.detailLineChart.getLegend();
                l.setWordWrapEnabled(true);
                l.setForm(Legend.LegendForm.DEFAULT);

                // Mood values run from 0 to 4, one per label in the mood formatter, so both axes
                // are pinned to that range. The literal is compared ignoring case.
                if (reportType.equalsIgnoreCase("Mood condition")) {
                    binding.detailLineChart.getAxisRight().setAxisMinimum(0);
                    binding.detailLineChart.getAxisRight().setAxisMaximum(4);
                    binding.detailLineChart.getAxisLeft().setAxisMinimum(0);
                    binding.detailLineChart.getAxisLeft().setAxisMaximum(4);
                    binding.detailLineChart.getAxisLeft().setGranularity(0f);
                    binding.detailLineChart.getAxisRight().setGranularity(4f);
                }
            }
        }
    }

    /**
     * Draws short- and long-acting insulin as two series, keeping only positive values keyed by
     * row index, as the blood pressure report does. setQuery keeps the passed column names for the
     * insulin type. If either series is empty the method returns before setData, and no smoothing
     * mode is set here.
     */
    public void InsulinReport() {
        binding.detailLineChart.getAxisRight().removeAllLimitLines();
        binding.detailLineChart.getAxisLeft().removeAllLimitLines();
        binding.detailLineChart.clear();
        binding.detailLineChart.getAxisLeft().resetAxisMaximum();
        binding.detailLineChart.getAxisLeft().resetAxisMinimum();
        binding.detailLineChart.getAxisLeft().setValueFormatter(null);
        binding.detailLineChart.getAxisRight().resetAxisMaximum();
        binding.detailLineChart.getAxisRight().resetAxisMinimum();

        binding.detailLineChart.setData(null);
        binding.detailLineChart.setDrawGridBackground(false);
        binding.detailLineChart.getDescription().setEnabled(false);
        // enable touch gestures
        binding.detailLineChart.setTouchEnabled(true);

        // enable scaling and dragging
        binding.detailLineChart.setDragEnabled(true);
        binding.detailLineChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        binding.detailLineChart.setPinchZoom(true);


        LimitLine ll = new LimitLine(10, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);

        binding.detailLineChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        binding.detailLineChart.getAxisRight().setEnabled(false);

        ArrayList<Entry> yValues = new ArrayList<>();

        ArrayList<Entry> yValues2 = new ArrayList<>();

        ArrayList<Entry> yValues3 = new ArrayList<>();
        final ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        monthList = new LinkedHashMap<>();
        // Short insulin values; their map becomes monthList, so its keys supply the x labels in
        // CommonReportData.
        List<ChartData> dataList = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "shortInsulin")));
        for (int i = 0; i < dataList.size(); i++) {
            ChartData data = new ChartData();
            if (dataList.get(i).getValue() > 0) {
                data.setKey(dataList.get(i).getKey());
                data.setValue(dataList.get(i).getValue());
                monthList.put(i, data);
            }
        }
        for (Integer key : monthList.keySet()) {
            yValues.add(new Entry(key, monthList.get(key).getValue()));
        }

        if (monthList.size() == 0) {
            return;
        }
        lDataSet1 = new LineDataSet(yValues, "Short Insulin");
        lDataSet1.setDrawFilled(true);
        dataSets.add(lDataSet1);

        lDataSet1.setDrawIcons(false);

        // draw dashed line
        lDataSet1.enableDashedLine(0, 0, 0);

        // black lines and points
        lDataSet1.enableDashedHighlightLine(10f, 5f, 0f);

        // line color
        lDataSet1.setColor(Color.rgb(158, 106, 190));
        lDataSet1.setCircleColor(Color.rgb(158, 106, 190));

        // line thickness and point size
        lDataSet1.setLineWidth(2.5f);
        lDataSet1.setCircleRadius(5f);
        lDataSet1.setDrawCircleHole(true);
        lDataSet1.setDrawFilled(true);
        lDataSet1.setFormLineWidth(1f);
        lDataSet1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet1.setFormSize(15.f);
        lDataSet1.setDrawValues(AppPrefrences.isShowValueOnTheCharts(context));
        lDataSet1.setValueTextSize(11f);

        // set the filled area
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            lDataSet1.setFillColor(Color.BLUE);
        }

        lDataSet1.setVisible(true);

        lDataSet1.setLabel("Short Insulin");
        lDataSet1.setForm(Legend.LegendForm.DEFAULT);

        monthList_2 = new LinkedHashMap<>();
        // Long insulin values share the short-insulin row indices as x positions.
        List<ChartData> dataList2 = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "longInsulin")));
        for (int i = 0; i < dataList2.size(); i++) {
            ChartData data = new ChartData();
            if (dataList2.get(i).getValue() > 0) {
                data.setKey(dataList2.get(i).getKey());
                data.setValue(dataList2.get(i).getValue());
                monthList_2.put(i, data);
            }
        }
        for (Integer key : monthList_2.keySet()) {
            yValues2.add(new Entry(key, monthList_2.get(key).getValue()));
        }

        if (monthList_2.size() == 0) {
            return;
        }
        lDataSet2 = new LineDataSet(yValues2, "Long Insulin");
        lDataSet2.setDrawFilled(true);
        dataSets.add(lDataSet2);


        lDataSet2.setDrawIcons(false);

        // draw dashed line
        lDataSet2.enableDashedLine(0, 0, 0);

        // black lines and points
        lDataSet2.enableDashedHighlightLine(10f, 5f, 0f);

        // line color
        lDataSet2.setColor(Color.rgb(254, 90, 91));
        lDataSet2.setCircleColor(Color.rgb(254, 90, 91));

        // line thickness and point size
        lDataSet2.setLineWidth(2.5f);
        lDataSet2.setCircleRadius(5f);
        lDataSet2.setDrawCircleHole(true);
        lDataSet2.setDrawFilled(true);
        lDataSet2.setFormLineWidth(1f);
        lDataSet2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lDataSet2.setFormSize(15.f);
        lDataSet2.setDrawValues(AppPrefrences.isShowValueOnTheCharts(context));
        lDataSet2.setValueTextSize(11f);

        // set the filled area
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            lDataSet2.setFillColor(Color.RED);
        }

        lDataSet2.setVisible(true);

        lDataSet2.setLabel("Long Insulin");
        lDataSet2.setForm(Legend.LegendForm.DEFAULT);

        binding.detailLineChart.fitScreen();

        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatter());

        binding.detailLineChart.setData(data);

        binding.detailLineChart.invalidate();
        CommonReportData();


    }

    /**
     * Draws the mood value (emoji column) of every row, including zeros, since setQuery skips the
     * non-zero check for mood. The left axis shows mood labels instead of numbers, and
     * CommonReportData pins it to 0–4. Unlike the other reports this does not return on empty
     * results, because CommonReportData checks monthList itself.
     */
    public void MoodConditionReport() {
        binding.detailLineChart.getAxisRight().removeAllLimitLines();
        binding.detailLineChart.getAxisLeft().removeAllLimitLines();
        binding.detailLineChart.clear();
        binding.detailLineChart.getAxisLeft().resetAxisMaximum();
        binding.detailLineChart.getAxisLeft().resetAxisMinimum();
        binding.detailLineChart.getAxisRight().resetAxisMaximum();
        binding.detailLineChart.getAxisRight().resetAxisMinimum();

        // The chart's data is cleared here before the check further down reads it.
        binding.detailLineChart.setData(null);
        binding.detailLineChart.setDrawGridBackground(false);
        binding.detailLineChart.getDescription().setEnabled(false);

        monthList = new LinkedHashMap<>();
        List<ChartData> dataList = appDataBase.chartDao().getFilterList(new SimpleSQLiteQuery(setQuery(reportType, reportFilterType, "")));
        for (int i = 0; i < dataList.size(); i++) {
            ChartData data = new ChartData();
            data.setKey(dataList.get(i).getKey());
            data.setValue(dataList.get(i).getValue());
            monthList.put(i, data);
        }

        ArrayList<Entry> yValues = new ArrayList<>();

        for (int i = 0; i < monthList.size(); i++) {
            yValues.add(new Entry(i, monthList.get(i).getValue()));
        }

        if (binding.detailLineChart.getData() != null && binding.detailLineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) binding.detailLineChart.getData().getDataSetByIndex(0);
            set1.setValues(yValues);
            binding.detailLineChart.getData().notifyDataChanged();
            binding.detailLineChart.notifyDataSetChanged();

        } else {
            // A new single data set; value labels are off because the axis labels already name
            // each mood level.
            LineDataSet set = new LineDataSet(yValues, "Mood Condition");

            set.setDrawIcons(false);

            // draw dashed line
            set.enableDashedLine(0, 0, 0);

            // black lines and points
            set.enableDashedHighlightLine(10f, 5f, 0f);

            // line color
            set.setColor(Color.rgb(254, 90, 91));
            set.setCircleColor(Color.rgb(254, 90, 91));

            // line thickness and point size
            set.setLineWidth(2.5f);
            set.setMode(AppPrefrences.isSmootDataOnTheCharts(context) ? LineDataSet.Mode.HORIZONTAL_BEZIER : LineDataSet.Mode.LINEAR);
            set.setDrawCircleHole(true);
            set.setDrawFilled(true);
            set.setFormLineWidth(1f);
            set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set.setFormSize(15.f);
            set.setDrawValues(false);
            set.setValueTextSize(11f);
            set.setCircleRadius(5f);
            set.setLineWidth(2.5f);

            // set the filled area
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                set.setFillColor(Color.RED);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            binding.detailLineChart.setData(data);

            // Maps each axis value to one of five mood labels; the int cast truncates, so 2.7
            // shows the third label, and values outside 0–4 show nothing. This formatter stays on
            // the left axis until another report resets it to null.
            binding.detailLineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                /** Returns the mood label for the given axis value. */

                @Override
                public String getFormattedValue(float value) {
                    switch ((int) value) {
                        case 0:
                            return getString(R.string.graphMoody1);
                        case 1:
                            return getString(R.string.graphMoody2);
                        case 2:
                            return getString(R.string.graphMoody3);
                        case 3:
                            return getString(R.string.graphMoody4);
                        case 4:
                            return getString(R.string.graphMoody5);
                        default:
                            return "";
                    }
                }
            });
        }
        CommonReportData();


    }

    @Override
    public void init() {
        // The category list comes from a string-array resource; its items must match the labels
        // that setReports and setQuery compare against, or no report is drawn.
        String[] categoryData = context.getResources().getStringArray(R.array.chartCategoryItem);
        categorySpinnerAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, categoryData);
        categorySpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(categorySpinnerAdapter);
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen category and redraws it under the current time-period
                // selection.
                reportType = categorySpinnerAdapter.getItem(position);
                setReports(reportType);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        timePeriodSpinnerAdapter = ArrayAdapter.createFromResource(context, R.array.chartTimePeriodItem,
                R.layout.simple_spinner_item);
        timePeriodSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.timePeriodSpinner.setAdapter(timePeriodSpinnerAdapter);
        binding.timePeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the averaging choice and redraws the current category; setQuery ignores
                // the choice for weight, hemoglobin and ketones.
                reportFilterType = (String) timePeriodSpinnerAdapter.getItem(position);
                setReports(reportType);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Closing is delegated to MainActivity.BackPressedAd; the activity finishes only when that
     * listener's BackScreen callback runs.
     */
    @Override
    public void onBackPressed() {
        MainActivity.BackPressedAd(new adBackScreenListener() {
            @Override
            public void BackScreen() {

                finish();
            }


        });

    }

    /**
     * The disable-filter button saves an empty FilterModel, updates the icon to match and rebuilds
     * the chart, so setQuery then reads the empty filter.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.disableFilter:
                AppPrefrences.setFilterModel(this, new FilterModel());
                setFilterIocn(new FilterModel());
                setReports(reportType);
                break;
        }
    }

    /**
     * Reuses the records menu, hiding sort and guide so only filter remains, then stores the
     * filter item and syncs its icon with the saved filter.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.records_menu, menu);
        menu.findItem(R.id.sort).setVisible(false);
        menu.findItem(R.id.sort).setVisible(false);
        menu.findItem(R.id.guide).setVisible(false);
        menuItem = menu.findItem(R.id.filter);
        setFilterIocn(AppPrefrences.getFilterModel(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Releases the native ad before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Opens the filter dialog. On confirm the icon reflects the returned model and the chart is
     * rebuilt, but setQuery reads the filter from AppPrefrences, not from that argument.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filter:
                AllDialog.filterDialog(ChartActivity.this, false, new FilterDialogClick() {
                    @Override
                    public void onPositiveClick(FilterModel filterModel) {
                        setFilterIocn(filterModel);
                        setReports(reportType);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When the user is ad-free the ad container is hidden. Otherwise a medium native ad is
     * requested, shown in adLayout once it loads, and the container is hidden if loading fails.
     */
    public void refreshAd() {
        boolean isAdFree = AppPrefrences.getIsAdfree(this);
        isAdFree = true;
        if (isAdFree) {
            binding.adLayout.setVisibility(View.GONE);
        } else {
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            // An ad that loads after the activity is destroyed is released at once. Otherwise it
            // replaces and destroys the previous ad, and is inflated into the medium layout and
            // swapped into the container; inflation or population errors are only printed.
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // If the activity hosting the ad is destroyed before the
                            // ad has loaded, the ad should be destroyed.

                            if (isDestroyed()) {
                                unifiedNativeAd.destroy();
                                return;
                            }
                            // You must call destroy on old ads when you are done with them,
                            // otherwise you will have a memory leak.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = unifiedNativeAd;
                            if (nativeAd != null) {
                                try {
                                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                                    AdConstants.populateMedium(nativeAd, adView);
                                    binding.adLayout.removeAllViews();
                                    binding.adLayout.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

            // Video ads start muted, and the AdChoices icon sits at the top right.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    binding.adLayout.setVisibility(View.GONE);
                }
            })
                    .build();


            // When the flag is set, the request carries the AdMob "npa" extra set to "1", which
            // asks for non-personalized ads.
            if (AdConstants.npaflag) {
                Log.d("NPA", "" + AdConstants.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                adLoader.loadAd(adRequest);
            } else {
                Log.d("NPA", "" + AdConstants.npaflag);
                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            }
        }
    }

    /**
     * Order matters here: context, the database and binding must exist before refreshAd touches
     * binding.adLayout and before init and the reports use them.
     */
    @Override
    public void setBinding() {
        context = this;
        appDataBase = AppDataBase.getAppDatabase(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chart);
        refreshAd();
    }

    /**
     * Builds the SELECT over diabetesRecords for one category. type chooses the column, avgType
     * chooses plain rows or averages per day, week or month, and the saved filter adds tag and
     * time-period conditions. Plain rows come back as a value rounded to two decimals plus a "day
     * Mon" label; averaged rows come back as a rounded average plus the label from avgSelect.
     */
    public String setQuery(String type, String avgType, String col) {
        FilterModel filterModel = AppPrefrences.getFilterModel(MyApp.context);
        String whereClause = " ";
        String groupBy = " ";
        String avgSelect = "", filterCondition = " ";
        // The time period comes from the saved filter, while the averaging mode is the avgType
        // argument taken from the spinner.
        String timePeriod = filterModel.getTimePeriodType();

        // OR mode builds one condition from the chartTagList prefix plus every quoted tag id: tags
        // 3 and 7 give the prefix, then "'3','7'", then ")) ". AND mode appends one chartTagList1
        // condition per tag, ending with "3')) " and then "7')) ", so a row must match every tag.
        if (filterModel.isTagFilterTypeOr()) {
            if (AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList().size() > 0) {
                String tagIdList = NativeUtill.chartTagList;
                for (Tags  t : AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList()) {
                    tagIdList = tagIdList + "'" + t.getId() + "',";
                }
                whereClause = removeLast(tagIdList) + ")) ";
            } else {
                whereClause = " ";
            }
        }else {
            for (Tags  t : AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList()) {
               String  tagCondition = NativeUtill.chartTagList1 + t.getId() + "')) ";
                whereClause = whereClause + tagCondition;
            }
        }



        // Weight, hemoglobin and ketones are forced to all-records, matching setReports, which
        // hides the time-period spinner for them. Insulin and blood pressure keep the column
        // passed by the caller, and an unknown type gets an empty column.
        if (type.equalsIgnoreCase(getString(R.string.BloodSugarLevel))) {
            col = "sugarleval";
        } else if (type.equalsIgnoreCase(getString(R.string.Weight))) {
            col = "weight";
            avgType = getString(R.string.all_record);
        } else if (type.equalsIgnoreCase(getString(R.string.BresdUnitsTaken))) {
            col = "breadUtinTaken";
        } else if (type.equalsIgnoreCase(getString(R.string.Insulin))) {
        } else if (type.equalsIgnoreCase(getString(R.string.HemoglobinLevel))) {
            col = "hemoglobin";
            avgType = getString(R.string.all_record);
        } else if (type.equalsIgnoreCase(getString(R.string.LevelOfKetone))) {
            col = "ketons";
            avgType = getString(R.string.all_record);
        } else if (type.equalsIgnoreCase(getString(R.string.MoodCondition))) {
            col = "emoji";
        } else if (type.equalsIgnoreCase(getString(R.string.BloodPressure))) {
        } else {
            col = "";
        }
        // Rows whose value is 0 are excluded, except for blood pressure, insulin and mood. The
        // first two drop non-positive values in Java instead, and mood keeps them.
        String valueCheck = " and  " + col + " <> 0 ";
        if (type.equalsIgnoreCase(getString(R.string.BloodPressure))) {
            valueCheck = " ";
        } else if (type.equalsIgnoreCase(getString(R.string.Insulin))) {
            valueCheck = " ";
        } else if (type.equalsIgnoreCase(getString(R.string.MoodCondition))) {
            valueCheck = " ";
        }

        //*******set time period**********

        if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.current_week))) {
            // Each time-period label selects a fixed condition prefix from NativeUtill, followed
            // by the tag condition. A custom period places the filter's start and end times
            // between its pieces, and the all-records default uses the tag condition alone.
            filterCondition = NativeUtill.chartCurrentWeek + whereClause;
        } else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.current_month))) {
            filterCondition = NativeUtill.chartCurrentMonth + whereClause;
        } else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_7_day))) {
            filterCondition = NativeUtill.chartLastSevenDay + whereClause;
        } else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_14_day))) {
            filterCondition = NativeUtill.chartLastFourtyDays + whereClause;
        } else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_30_day))) {
            filterCondition = NativeUtill.chartlastThrteenDays + whereClause;
        } else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_90_day))) {
            filterCondition = NativeUtill.chartLastNightyDays + whereClause;
        } else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.select_period))) {
            filterCondition = NativeUtill.chartStartDate + AppPrefrences.getFilterModel(MyApp.context).getStartTime() + NativeUtill.chartEndTime + AppPrefrences.getFilterModel(MyApp.context).getEndTime() + NativeUtill.chartPeriodEnd + whereClause;
        } else {
            filterCondition = " " + whereClause;
        }

        //*************set avegare*******************

        if (avgType.equalsIgnoreCase(getString(R.string.aeverage_per_day))) {
            avgSelect = NativeUtill.chartAveragePerDay;
            groupBy = " group by date(`timeStamp`/1000,'unixepoch','localtime') ";
        } else if (avgType.equalsIgnoreCase(getString(R.string.aeverage_per_week))) {
            avgSelect = NativeUtill.avergePerWeek;
            groupBy = " group by strftime('%W%Y', date(`timeStamp`/1000,'unixepoch','localtime')) ";
        } else if (avgType.equalsIgnoreCase(getString(R.string.aeverage_per_month))) {
            avgSelect = NativeUtill.avergePerMonth;
            groupBy = " group by strftime('%m%Y', date(`timeStamp`/1000,'unixepoch','localtime')) ";
        }
        // Each row's label is built from the local date: day '07' cast to int becomes 7, and month
        // '03' becomes 'Mar', giving "7 Mar" as w_days. Rows are ordered by local date so row
        // indices follow time.
        if (avgType.equalsIgnoreCase(getString(R.string.all_record))) {
            return "select round((" + col + ")," + "2) as SUGAR,"
                    + "cast (strftime('%d',date(`timeStamp`/1000,'unixepoch','localtime')) as int)  || ' ' || "
                    + "case strftime('%m',date(`timeStamp`/1000,'unixepoch','localtime')) "
                    + "when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' "
                    + "when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' when '08' then 'Aug' "
                    + "when '09' then 'Sep' when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' "
                    + "else '' end as w_days " +
                    " from diabetesRecords d where 1 = 1 " + filterCondition + valueCheck + " order by date(`timeStamp`/1000,'unixepoch','localtime') ";
        } else {
            // avg ignores NULLs, and rows with a zero value were already removed by valueCheck
            // where it applies. The result is rounded to two decimals, and
            // NativeUtill.chartAllRecord supplies the end of the statement.
            return "select round(avg(" + col + ")," + "2) as SUGAR," + avgSelect +
                    " from diabetesRecords d where 1 = 1 " + filterCondition + valueCheck + groupBy + NativeUtill.chartAllRecord;
        }
    }

    /**
     * Runs the report builder for the category and shows the time-period spinner only for
     * categories that can be averaged. A type that matches none of the labels leaves the chart as
     * it is.
     */
    public void setReports(String type) {

        if (type.equalsIgnoreCase(getString(R.string.BloodSugarLevel))) {
            binding.timePeriodSpinner.setVisibility(View.VISIBLE);

            CommonReport();
        } else if (type.equalsIgnoreCase(getString(R.string.Weight))) {
            binding.timePeriodSpinner.setVisibility(View.GONE);
            CommonReport();
        } else if (type.equalsIgnoreCase(getString(R.string.BresdUnitsTaken))) {
            binding.timePeriodSpinner.setVisibility(View.VISIBLE);

            CommonReport();
        } else if (type.equalsIgnoreCase(getString(R.string.Insulin))) {
            binding.timePeriodSpinner.setVisibility(View.VISIBLE);

            InsulinReport();
        } else if (type.equalsIgnoreCase(getString(R.string.BloodPressure))) {
            binding.timePeriodSpinner.setVisibility(View.VISIBLE);

            BloodPressureReport();
        } else if (type.equalsIgnoreCase(getString(R.string.MoodCondition))) {
            binding.timePeriodSpinner.setVisibility(View.GONE);

            MoodConditionReport();
        } else if (type.equalsIgnoreCase(getString(R.string.HemoglobinLevel))) {
            CommonReport();
            binding.timePeriodSpinner.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase(getString(R.string.LevelOfKetone))) {
            binding.timePeriodSpinner.setVisibility(View.GONE);
            CommonReport();

        }

    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        // Toolbar with a back button and the chart title.
        setToolbarTitle(getString(R.string.main_chart));
    }
}
