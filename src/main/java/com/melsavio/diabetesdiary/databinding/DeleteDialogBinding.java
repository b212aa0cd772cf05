/*
 * Holds the four text views of the confirmation dialog: title, message, and the OK and cancel
 * actions. The Impl constructor fills them from the views it finds by id, so callers reach each
 * one directly. The binding holds no data of its own.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for delete_dialog. The layout's texts are a delete confirmation; callers may replace each.
 */
public abstract class DeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okAction;

  @NonNull
  public final TextView title;

  protected DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelAction, TextView message, TextView okAction, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.message = message;
    this.okAction = okAction;
    this.title = title;
  }
}
