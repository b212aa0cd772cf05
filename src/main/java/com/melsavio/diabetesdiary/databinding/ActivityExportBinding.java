/*
 * Exposes the views of the activity_export layout as typed public fields and holds the ExportData
 * model whose values are shown in them. Callers get an instance from the static inflate or bind
 * factories. These pass the layout id to ViewDataBinding, which builds the concrete subclass and
 * hands the located views to the protected constructor. After that, setModel supplies the data,
 * and the subclass copies the model's flags into the check boxes and its saved path into a text
 * view.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.ExportData;

public abstract class ActivityExportBinding extends ViewDataBinding {
  /**
   * Container for the included ad row; the binding of that row is held by the implementation, not
   * by a field here.
   */
  @NonNull
  public final LinearLayout adLayout;

  /**
   * The check boxes below take their checked state from boolean getters of the model, but box
   * names need not match property names; for example mooodCondition follows isCondition and
   * hemoglobinUnit follows isHemoglobinLeval.
   */
  @NonNull
  public final CheckBox be;

  @NonNull
  public final CheckBox bloodPressure;

  @NonNull
  public final CheckBox bloodSugar;

  @NonNull
  public final Button export;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterS;

  @NonNull
  public final CheckBox hemoglobinUnit;

  @NonNull
  public final CheckBox insulin;

  @NonNull
  public final CheckBox ketons;

  @NonNull
  public final CheckBox medication;

  @NonNull
  public final CheckBox mooodCondition;

  @NonNull
  public final CheckBox notes;

  /**
   * Displays the model's saved path string when bindings run.
   */
  @NonNull
  public final TextView savedPath;

  @NonNull
  public final Button showList;

  @NonNull
  public final ImageView showLista;

  @NonNull
  public final CheckBox tags;

  @NonNull
  public final CheckBox weight;

  @Bindable
  protected ExportData mModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is how
   * many observable objects the subclass tracks, which is one (the model) for this layout.
   */
  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, CheckBox be, CheckBox bloodPressure, CheckBox bloodSugar,
      Button export, LinearLayout filter, TextView filterS, CheckBox hemoglobinUnit,
      CheckBox insulin, CheckBox ketons, CheckBox medication, CheckBox mooodCondition,
      CheckBox notes, TextView savedPath, Button showList, ImageView showLista, CheckBox tags,
      CheckBox weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.be = be;
    this.bloodPressure = bloodPressure;
    this.bloodSugar = bloodSugar;
    this.export = export;
    this.filter = filter;
    this.filterS = filterS;
    this.hemoglobinUnit = hemoglobinUnit;
    this.insulin = insulin;
    this.ketons = ketons;
    this.medication = medication;
    this.mooodCondition = mooodCondition;
    this.notes = notes;
    this.savedPath = savedPath;
    this.showList = showList;
    this.showLista = showLista;
    this.tags = tags;
    this.weight = weight;
  }

  /**
   * The subclass stores the model, registers for its change notifications and schedules a rebind.
   */
  public abstract void setModel(@Nullable ExportData model);

  @Nullable
  public ExportData getModel() {
    return mModel;
  }

  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_export and creates its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, null, false, component);
  }

  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_export hierarchy for the lookup by layout id
   * to yield this type.
   */
  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the layout-id lookup; a view from another layout cannot produce this
    // binding.
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
