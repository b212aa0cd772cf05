/*
 * Holds typed references to the additional-record form's ten EditText inputs and a
 * NestedScrollView, plus a bindable DiabetesRecords model. Callers get an instance from the static
 * inflate or bind methods, which pass R.layout.fragment_additional to ViewDataBinding. setModel is
 * abstract, so the returned object is a subclass that applies the record to the views.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.DiabetesRecords;

public abstract class FragmentAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBresdUnitTaken;

  @NonNull
  public final EditText etDiastolic;

  @NonNull
  public final EditText etHemoglobinLvl;

  @NonNull
  public final EditText etKetlonLvl;

  @NonNull
  public final EditText etLongInsulin;

  @NonNull
  public final EditText etPulse;

  @NonNull
  public final EditText etShourtInsulin;

  @NonNull
  public final EditText etSystolic;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText noteET;

  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Holds the last record given to setModel and is read back by getModel. It stays null until a
   * record is set.
   */
  @Bindable
  protected DiabetesRecords mModel;

  /**
   * Receives views that the subclass has already looked up; _localFieldCount sizes the subclass's
   * table of observed objects.
   */
  protected FragmentAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBresdUnitTaken, EditText etDiastolic, EditText etHemoglobinLvl,
      EditText etKetlonLvl, EditText etLongInsulin, EditText etPulse, EditText etShourtInsulin,
      EditText etSystolic, EditText etWeight, EditText noteET, NestedScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBresdUnitTaken = etBresdUnitTaken;
    this.etDiastolic = etDiastolic;
    this.etHemoglobinLvl = etHemoglobinLvl;
    this.etKetlonLvl = etKetlonLvl;
    this.etLongInsulin = etLongInsulin;
    this.etPulse = etPulse;
    this.etShourtInsulin = etShourtInsulin;
    this.etSystolic = etSystolic;
    this.etWeight = etWeight;
    this.noteET = noteET;
    this.scrollRoot = scrollRoot;
  }

  /**
   * Implementations store the record and schedule a rebind so the form shows its values.
   */
  public abstract void setModel(@Nullable DiabetesRecords model);

  @Nullable
  public DiabetesRecords getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_additional and creates the matching binding for it.
    return ViewDataBinding.<FragmentAdditionalBinding>inflateInternal(inflater, R.layout.fragment_additional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<FragmentAdditionalBinding>inflateInternal(inflater, R.layout.fragment_additional, null, false, component);
  }

  public static FragmentAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated fragment_additional view; the cast relies on the view coming
    // from that layout.
    return (FragmentAdditionalBinding)bind(component, view, R.layout.fragment_additional);
  }
}
