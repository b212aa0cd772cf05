/*
 * Declares the typed binding for the notification_dialog layout. It exposes eleven views: header
 * text, name and time inputs, the every-day/certain-day radio group, the day list with its layout,
 * and the delete, cancel and save buttons. It also holds a bindable NotificationsData model. The
 * inflate and bind overloads resolve R.layout.notification_dialog through ViewDataBinding and
 * return this type, with the simpler forms supplying DataBindingUtil's default component. setModel
 * is abstract: the subclass stores and observes the model and its notificationsTable, and writes
 * name edits back into that table.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.NotificationsData;

public abstract class NotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final RadioButton certainDay;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final Button delete;

  @NonNull
  public final RadioButton everyDay;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView ondays;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText time;

  @Bindable
  protected NotificationsData mModel;

  /**
   * Views arrive in alphabetical order and are assigned one-to-one. Callers must keep this order:
   * several arguments share a type (three Buttons, two RadioButtons, two EditTexts), so a swap
   * would still compile.
   */
  protected NotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, RadioButton certainDay, LinearLayout daysLayout, Button delete,
      RadioButton everyDay, TextView headerText, EditText name, RecyclerView ondays,
      RadioGroup radioGroup, Button save, EditText time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.certainDay = certainDay;
    this.daysLayout = daysLayout;
    this.delete = delete;
    this.everyDay = everyDay;
    this.headerText = headerText;
    this.name = name;
    this.ondays = ondays;
    this.radioGroup = radioGroup;
    this.save = save;
    this.time = time;
  }

  public abstract void setModel(@Nullable NotificationsData model);

  @Nullable
  public NotificationsData getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated dialog content is added to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationDialogBinding>inflateInternal(inflater, R.layout.notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationDialogBinding>inflateInternal(inflater, R.layout.notification_dialog, null, false, component);
  }

  /**
   * bind wraps an existing view tree rather than inflating one. The cast requires that tree to
   * come from notification_dialog.
   */
  public static NotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationDialogBinding)bind(component, view, R.layout.notification_dialog);
  }
}
