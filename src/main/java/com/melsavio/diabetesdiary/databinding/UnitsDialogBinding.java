/*
 * Holds the units dialog's three row containers and three unit labels as public final fields, set
 * once from the views the subclass maps; there is no bound model.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The units dialog: one row per measure, each showing its current unit. The rows open the choices.
 */
public abstract class UnitsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cBloodSugarUnit;

  @NonNull
  public final LinearLayout cHemoglobinUnit;

  @NonNull
  public final LinearLayout cWeightUnit;

  @NonNull
  public final TextView hemoglobinUnit;

  /**
   * Nothing in this binding sets its text.
   */
  @NonNull
  public final TextView sugarUnit;

  @NonNull
  public final TextView weightUnit;

  /**
   * UnitsDialogBindingImpl passes 0 for _localFieldCount, as it observes nothing; the six views
   * are kept as passed.
   */
  protected UnitsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cBloodSugarUnit, LinearLayout cHemoglobinUnit, LinearLayout cWeightUnit,
      TextView hemoglobinUnit, TextView sugarUnit, TextView weightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cBloodSugarUnit = cBloodSugarUnit;
    this.cHemoglobinUnit = cHemoglobinUnit;
    this.cWeightUnit = cWeightUnit;
    this.hemoglobinUnit = hemoglobinUnit;
    this.sugarUnit = sugarUnit;
    this.weightUnit = weightUnit;
  }
}
