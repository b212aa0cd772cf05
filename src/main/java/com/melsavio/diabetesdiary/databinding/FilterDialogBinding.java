/*
 * Holds typed references to the filter dialog's views and a bindable FilterModel whose values a
 * concrete subclass pushes into those views. Callers get an instance from the static inflate or
 * bind methods, which pass R.layout.filter_dialog to ViewDataBinding. They then hand the model to
 * setModel, which the subclass implements.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.customView.TagView;
import com.melsavio.diabetesdiary.model.FilterModel;

public abstract class FilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RadioButton orBtn;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TagView tagLayout;

  @NonNull
  public final LinearLayout tagLayoutV;

  @NonNull
  public final Spinner timePeriodSpinner;

  /**
   * Holds the last model given to setModel and is read back by getModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected FilterModel mModel;

  /**
   * The subclass looks up each view before this call, and _localFieldCount sizes the table of
   * observed objects; FilterDialogBindingImpl passes 1, for the model.
   */
  protected FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView endTime, TextView headerText, RadioButton orBtn, Button save,
      TextView startTime, TagView tagLayout, LinearLayout tagLayoutV, Spinner timePeriodSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.endTime = endTime;
    this.headerText = headerText;
    this.orBtn = orBtn;
    this.save = save;
    this.startTime = startTime;
    this.tagLayout = tagLayout;
    this.tagLayoutV = tagLayoutV;
    this.timePeriodSpinner = timePeriodSpinner;
  }

  /**
   * Implementations store the model, observe it for property changes and schedule a rebind of the
   * views.
   */
  public abstract void setModel(@Nullable FilterModel model);

  @Nullable
  public FilterModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterDialogBinding>inflateInternal(inflater, R.layout.filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FilterDialogBinding>inflateInternal(inflater, R.layout.filter_dialog, null, false, component);
  }

  public static FilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout rather than inflating a new one.
    return (FilterDialogBinding)bind(component, view, R.layout.filter_dialog);
  }
}
