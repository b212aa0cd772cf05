/*
 * Declares the typed binding for a weekday chip: the root LinearLayout field and a bindable String
 * model that the Impl subclass writes into its label. getModel only returns the stored value;
 * setModel is abstract so the subclass can mark the label dirty.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One weekday chip of the reminder dialog; the model is the day's label.
 */
public abstract class DayHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected String mModel;

  protected DayHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }
}
