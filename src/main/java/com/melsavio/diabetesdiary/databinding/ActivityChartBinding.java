/*
 * Exposes the chart screen's views as final fields that the subclass fills once. Activity code can
 * then reach the two spinners, the line chart, the filter notice and the ad container without
 * looking them up.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.customView.DetailLineChart;

/**
 * The chart screen: category and period spinners, the chart, the filter notice and the ad area.
 */
public abstract class ActivityChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final Spinner categorySpinner;

  /**
   * Typed as the app's DetailLineChart, so callers get its own methods without a cast.
   */
  @NonNull
  public final DetailLineChart detailLineChart;

  @NonNull
  public final TextView disableFilter;

  @NonNull
  public final Spinner timePeriodSpinner;

  /**
   * Arguments arrive in field declaration order. The subclass takes each one from a numbered slot
   * and reorders them to fit this list.
   */
  protected ActivityChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, Spinner categorySpinner, DetailLineChart detailLineChart,
      TextView disableFilter, Spinner timePeriodSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.categorySpinner = categorySpinner;
    this.detailLineChart = detailLineChart;
    this.disableFilter = disableFilter;
    this.timePeriodSpinner = timePeriodSpinner;
  }
}
