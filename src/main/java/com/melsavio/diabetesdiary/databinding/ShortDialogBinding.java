/*
 * Exposes the header, the two sort spinners and the save and cancel buttons of the short_dialog
 * layout as final fields. The inflate overloads create a tree from R.layout.short_dialog, and the
 * bind overloads wrap an existing one. Both paths end in ViewDataBinding, which builds
 * ShortDialogBindingImpl, and that class fills the fields through the protected constructor.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

public abstract class ShortDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final Button save;
  @NonNull
  public final Spinner spinnerSort;
  @NonNull
  public final Spinner spinnerSortType;
  /**
   * The order is alphabetical by field name. The subclass passes bindings[4], [1], [5], [2] and
   * [3] to match it.
   */
  protected ShortDialogBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button cancel, final TextView headerText, final Button save,
      final Spinner spinnerSort, final Spinner spinnerSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.headerText = headerText;
    this.save = save;
    this.spinnerSort = spinnerSort;
    this.spinnerSortType = spinnerSortType;
  }
  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with true, the
   * tree is added to it.
   */
  @NonNull
  public static ShortDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ShortDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ShortDialogBinding>inflateInternal(inflater, R.layout.short_dialog, root, attachToRoot, component);
  }
  /**
   * Passes no parent, so layout_ attributes on the top CardView are ignored.
   */
  @NonNull
  public static ShortDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ShortDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ShortDialogBinding>inflateInternal(inflater, R.layout.short_dialog, null, false, component);
  }
  /**
   * Wraps an existing short_dialog tree. The cast fails if the view belongs to another layout.
   */
  public static ShortDialogBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ShortDialogBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ShortDialogBinding)bind(component, view, R.layout.short_dialog);
  }
}
