/*
 * Exposes the tag dialog's buttons, colour swatch, header and name field as final fields set once
 * by the subclass, and holds the Tags model that the subclass binds. The model is assigned through
 * the abstract setModel, so the subclass can register for changes and schedule a rebind; getModel
 * only returns the stored field.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.model.Tags;

/**
 * Typed access to the views of add_tag_dialog plus one bindable variable, the Tags model.
 */
public abstract class AddTagDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView colorPicker;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button save;

  @Bindable
  protected Tags mModel;

  protected AddTagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView colorPicker, Button delete, TextView headerText, EditText name,
      Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.colorPicker = colorPicker;
    this.delete = delete;
    this.headerText = headerText;
    this.name = name;
    this.save = save;
  }

  public abstract void setModel(@Nullable Tags model);

  @Nullable
  public Tags getModel() {
    return mModel;
  }
}
