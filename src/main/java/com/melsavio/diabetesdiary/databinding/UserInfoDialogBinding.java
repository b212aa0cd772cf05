/*
 * Holds the user info dialog's three text fields and two buttons as public final fields, plus the
 * bound UserModel; the subclass maps the views and implements setModel.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.model.UserModel;

/**
 * The user info dialog. The Impl fills name, height and age from the UserModel.
 */
public abstract class UserInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText age;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText height;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button save;

  /**
   * Set by the subclass's setModel. getModel hands it back, and it is null before any model is
   * set.
   */
  @Bindable
  protected UserModel mModel;

  /**
   * The Impl passes 0 for _localFieldCount because the model is not observed.
   */
  protected UserInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText age, Button cancel, EditText height, EditText name, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.cancel = cancel;
    this.height = height;
    this.name = name;
    this.save = save;
  }

  public abstract void setModel(@Nullable UserModel model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }
}
