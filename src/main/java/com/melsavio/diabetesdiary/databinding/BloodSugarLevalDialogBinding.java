package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The target range and daily dosage dialog. The Impl fills the three fields from the stored
 * preferences, so saving one of them keeps the others.
 */
public abstract class BloodSugarLevalDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText bottomLeval;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText dailyDosage;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText topLeval;

  protected BloodSugarLevalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bottomLeval, Button cancel, EditText dailyDosage, Button save, EditText topLeval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeval = bottomLeval;
    this.cancel = cancel;
    this.dailyDosage = dailyDosage;
    this.save = save;
    this.topLeval = topLeval;
  }
}
