/*
 * Holds the statistics screen's views as final fields, set once by the subclass from its slot
 * array. Most of them are plain targets that activity code fills with sugar, blood pressure and
 * insulin figures. Only dailyDosage, insulinDosage and insulinDosageSet are also written by the
 * subclass's executeBindings, which sets the dosage text and shows one of the two dosage rows.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The statistics screen: sugar, blood pressure and insulin figures, the filter button and the ad
 * area.
 */
public abstract class ActivityStasticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView average;

  /**
   * Its text is read from the stored daily dosage each time the subclass rebinds.
   */
  @NonNull
  public final TextView dailyDosage;

  @NonNull
  public final ImageView filterSugar;

  /**
   * Shown when a daily dosage greater than zero is stored and hidden otherwise; after each rebind
   * it is the opposite of insulinDosageSet.
   */
  @NonNull
  public final LinearLayout insulinDosage;

  /**
   * The prompt row, visible only while no positive daily dosage is stored.
   */
  @NonNull
  public final LinearLayout insulinDosageSet;

  @NonNull
  public final TextView longInsulin;

  @NonNull
  public final TextView maximum;

  @NonNull
  public final TextView maximumDate;

  @NonNull
  public final TextView minimum;

  @NonNull
  public final TextView minimumDate;

  @NonNull
  public final TextView remainDosage;

  @NonNull
  public final TextView shortInsulin;

  @NonNull
  public final TextView sugarFilterString;

  /**
   * The nine txt fields form a grid of minimum, maximum and average against systolic, distolic and
   * pulse.
   */
  @NonNull
  public final TextView txtavgDistolic;

  @NonNull
  public final TextView txtavgPulse;

  @NonNull
  public final TextView txtavgSystolic;

  @NonNull
  public final TextView txtmaxDistolic;

  @NonNull
  public final TextView txtmaxPulse;

  @NonNull
  public final TextView txtmaxSystolic;

  @NonNull
  public final TextView txtminDistolic;

  @NonNull
  public final TextView txtminPulse;

  @NonNull
  public final TextView txtminSystolic;

  /**
   * Twenty-three views, passed in the order the fields are declared; the subclass supplies each
   * one from a slot of its 24-slot array.
   */
  protected ActivityStasticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, TextView average, TextView dailyDosage, ImageView filterSugar,
      LinearLayout insulinDosage, LinearLayout insulinDosageSet, TextView longInsulin,
      TextView maximum, TextView maximumDate, TextView minimum, TextView minimumDate,
      TextView remainDosage, TextView shortInsulin, TextView sugarFilterString,
      TextView txtavgDistolic, TextView txtavgPulse, TextView txtavgSystolic,
      TextView txtmaxDistolic, TextView txtmaxPulse, TextView txtmaxSystolic,
      TextView txtminDistolic, TextView txtminPulse, TextView txtminSystolic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.average = average;
    this.dailyDosage = dailyDosage;
    this.filterSugar = filterSugar;
    this.insulinDosage = insulinDosage;
    this.insulinDosageSet = insulinDosageSet;
    this.longInsulin = longInsulin;
    this.maximum = maximum;
    this.maximumDate = maximumDate;
    this.minimum = minimum;
    this.minimumDate = minimumDate;
    this.remainDosage = remainDosage;
    this.shortInsulin = shortInsulin;
    this.sugarFilterString = sugarFilterString;
    this.txtavgDistolic = txtavgDistolic;
    this.txtavgPulse = txtavgPulse;
    this.txtavgSystolic = txtavgSystolic;
    this.txtmaxDistolic = txtmaxDistolic;
    this.txtmaxPulse = txtmaxPulse;
    this.txtmaxSystolic = txtmaxSystolic;
    this.txtminDistolic = txtminDistolic;
    this.txtminPulse = txtminPulse;
    this.txtminSystolic = txtminSystolic;
  }
}
