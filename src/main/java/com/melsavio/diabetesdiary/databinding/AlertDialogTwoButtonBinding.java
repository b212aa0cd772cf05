/*
 * Gives typed access to the four text views of a two-button dialog: a header, a description line,
 * and the cancel and OK buttons. The Impl subclass finds them once when the layout is bound and
 * passes them in, so callers set texts and listeners without view lookups.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for alert_dialog_two_button: a title, a message and two text buttons.
 */
public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView txtDec;

  protected AlertDialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, TextView headerText, TextView txtDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.headerText = headerText;
    this.txtDec = txtDec;
  }
}
