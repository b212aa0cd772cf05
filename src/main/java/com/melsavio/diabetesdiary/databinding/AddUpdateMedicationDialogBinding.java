/*
 * Holds typed references to the views of the add/update medication dialog layout, plus a bindable
 * Medications model, so callers reach the name, dosage, times-a-day and comment fields without id
 * lookups. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.add_update_medication_dialog. When the caller passes no binding component,
 * the default one is used. The concrete subclass implements setModel and decides how model values
 * reach the views.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.Medications;

public abstract class AddUpdateMedicationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView colorPicker;

  @NonNull
  public final EditText comments;

  @NonNull
  public final Button delete;

  @NonNull
  public final EditText dosageUnit;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText timesAday;

  /**
   * Changed only through the abstract setModel; getModel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected Medications mModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches; the
   * views arrive in the order the subclass casts them out of its bindings array.
   */
  protected AddUpdateMedicationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView colorPicker, EditText comments, Button delete, EditText dosageUnit,
      TextView headerText, EditText name, Button save, Spinner spinner, EditText timesAday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.colorPicker = colorPicker;
    this.comments = comments;
    this.delete = delete;
    this.dosageUnit = dosageUnit;
    this.headerText = headerText;
    this.name = name;
    this.save = save;
    this.spinner = spinner;
    this.timesAday = timesAday;
  }

  public abstract void setModel(@Nullable Medications model);

  @Nullable
  public Medications getModel() {
    return mModel;
  }

  @NonNull
  public static AddUpdateMedicationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddUpdateMedicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddUpdateMedicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the inflater use it for layout parameters; with attachToRoot false the
    // view is still returned unattached.
    return ViewDataBinding.<AddUpdateMedicationDialogBinding>inflateInternal(inflater, R.layout.add_update_medication_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddUpdateMedicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the returned binding's root view has no parent
    // yet.
    return ViewDataBinding.<AddUpdateMedicationDialogBinding>inflateInternal(inflater, R.layout.add_update_medication_dialog, null, false, component);
  }

  public static AddUpdateMedicationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddUpdateMedicationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflated add_update_medication_dialog
    // layout.
    return (AddUpdateMedicationDialogBinding)bind(component, view, R.layout.add_update_medication_dialog);
  }
}
