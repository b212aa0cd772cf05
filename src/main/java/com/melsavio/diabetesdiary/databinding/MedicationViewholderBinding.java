/*
 * Declares the typed binding for the medication_viewholder layout, exposing the dosage TextView
 * and a bindable Medications model. Every static inflate and bind overload resolves
 * R.layout.medication_viewholder through ViewDataBinding and returns this type, so callers need no
 * cast. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly. setModel is abstract: a subclass stores the model
 * and schedules a rebind, and getModel returns whatever is held in mModel.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.Medications;

public abstract class MedicationViewholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dosage;

  @Bindable
  protected Medications mModel;

  /**
   * Receives the dosage view once the subclass has located it. _localFieldCount is passed through
   * to ViewDataBinding as the number of observed field slots.
   */
  protected MedicationViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dosage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dosage = dosage;
  }

  public abstract void setModel(@Nullable Medications model);

  @Nullable
  public Medications getModel() {
    return mModel;
  }

  @NonNull
  public static MedicationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicationViewholderBinding>inflateInternal(inflater, R.layout.medication_viewholder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MedicationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedicationViewholderBinding>inflateInternal(inflater, R.layout.medication_viewholder, null, false, component);
  }

  /**
   * bind wraps a view tree that already exists instead of inflating one. The cast requires that
   * tree to come from medication_viewholder.
   */
  public static MedicationViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicationViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MedicationViewholderBinding)bind(component, view, R.layout.medication_viewholder);
  }
}
