package com.melsavio.diabetesdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatisticsChartsTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static void record(String id, long daysAgo, float sugar) {
        DiabetesRecordTable r = new DiabetesRecordTable();
        r.setId(id);
        r.setTimeStamp(System.currentTimeMillis() - daysAgo * DAY);
        r.setSugarLeval(sugar);
        AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()).diabetesRecordsDeo().insert(r);
    }

    @Test
    public void explore() {
        AppPrefrences.setUserModel(RuntimeEnvironment.getApplication(), true);
        record("a", 3, 120);
        record("b", 2, 150);
        MainActivity main = AppStartTest.start();
        main.binding.charts.performClick();
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("menuItem " + chart.menuItem + " report " + chart.reportType);
        LineData d = chart.binding.detailLineChart.getData();
        System.out.println("data " + d);
        if (d != null) for (ILineDataSet s : d.getDataSets()) System.out.println(s.getLabel() + " " + s.getEntryCount() + " " + s.getMode());
    }
}
