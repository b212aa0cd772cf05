package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The guide text with a close button; shown as a dialog and as GuideActivity's content.
 */
public abstract class GuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  protected GuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
  }
}
