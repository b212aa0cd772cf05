/*
 * Declares the typed binding for the notification_viewholder layout, which exposes no view fields,
 * only a bindable NotificationsData model. Every inflate and bind overload resolves
 * R.layout.notification_viewholder through ViewDataBinding and returns this type. The simpler
 * forms pass DataBindingUtil's default component to the deprecated ones that take it explicitly.
 * setModel is abstract, so storing the model and refreshing the row is left to a subclass;
 * getModel returns whatever mModel holds.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.NotificationsData;

public abstract class NotificationViewholderBinding extends ViewDataBinding {
  @Bindable
  protected NotificationsData mModel;

  /**
   * Takes no view arguments because no view in this layout is exposed by id. Only the observed
   * slot count is forwarded.
   */
  protected NotificationViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable NotificationsData model);

  @Nullable
  public NotificationsData getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationViewholderBinding>inflateInternal(inflater, R.layout.notification_viewholder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no layout
    // parameters from a parent until it is added to one.
    return ViewDataBinding.<NotificationViewholderBinding>inflateInternal(inflater, R.layout.notification_viewholder, null, false, component);
  }

  public static NotificationViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationViewholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationViewholderBinding)bind(component, view, R.layout.notification_viewholder);
  }
}
