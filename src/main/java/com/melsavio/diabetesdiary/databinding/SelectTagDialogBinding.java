/*
 * Gives typed access to the select_tag_dialog layout: a header, a selected and an all TagView, a
 * selected and an all MedicationView, the allTV text, and the save, cancel and newt buttons. The
 * inflate overloads create the tree from R.layout.select_tag_dialog, and the bind overloads wrap
 * one that already exists. SelectTagDialogBindingImpl assigns every field once through the
 * protected constructor. The root CardView has no field here, so callers reach it through
 * getRoot().
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.customView.MedicationView;
import com.melsavio.diabetesdiary.customView.TagView;

public abstract class SelectTagDialogBinding extends ViewDataBinding {
  @NonNull
  public final MedicationView allMedicationLayout;
  @NonNull
  public final TextView allTV;
  @NonNull
  public final TagView allTagLayout;
  @NonNull
  public final Button cancel;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final Button newt;
  @NonNull
  public final Button save;
  @NonNull
  public final MedicationView selectedMedicationLayout;
  @NonNull
  public final TagView selectedTagLayout;
  /**
   * Arguments arrive in alphabetical order of field name, with allTV ahead of allTagLayout because
   * uppercase sorts first. The subclass casts each from its own slot in the bindings array.
   */
  protected SelectTagDialogBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MedicationView allMedicationLayout, final TextView allTV,
      final TagView allTagLayout, final Button cancel, final TextView headerText, final Button newt,
      final Button save, final MedicationView selectedMedicationLayout,
      final TagView selectedTagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMedicationLayout = allMedicationLayout;
    this.allTV = allTV;
    this.allTagLayout = allTagLayout;
    this.cancel = cancel;
    this.headerText = headerText;
    this.newt = newt;
    this.save = save;
    this.selectedMedicationLayout = selectedMedicationLayout;
    this.selectedTagLayout = selectedTagLayout;
  }
  /**
   * Uses the default component. attachToRoot decides whether the dialog tree is added to root, or
   * whether root only supplies layout params.
   */
  @NonNull
  public static SelectTagDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * An explicit component only matters to binding adapters, and this layout's binding evaluates no
   * expressions.
   */
  @NonNull
  @Deprecated
  public static SelectTagDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<SelectTagDialogBinding>inflateInternal(inflater, R.layout.select_tag_dialog, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and no attaching, which is the usual way to get a tree for a dialog's
   * content view.
   */
  @NonNull
  public static SelectTagDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SelectTagDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<SelectTagDialogBinding>inflateInternal(inflater, R.layout.select_tag_dialog, null, false, component);
  }
  /**
   * Wraps an existing view rather than inflating one. The view should come from select_tag_dialog,
   * because the result is cast to this type.
   */
  public static SelectTagDialogBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SelectTagDialogBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (SelectTagDialogBinding)bind(component, view, R.layout.select_tag_dialog);
  }
}
