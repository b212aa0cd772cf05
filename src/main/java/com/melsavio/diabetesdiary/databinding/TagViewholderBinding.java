/*
 * Binds a Tags model to the tag_viewholder layout, exposing no view fields, so the views are
 * reached through getRoot(). The model sits in the @Bindable mModel field, and a concrete subclass
 * implements setModel. The inflate and bind overloads create or wrap a tree for
 * R.layout.tag_viewholder through ViewDataBinding.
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
import com.melsavio.diabetesdiary.model.Tags;

public abstract class TagViewholderBinding extends ViewDataBinding {
  /**
   * Holds the current model. It stays null until a subclass's setModel stores one, and getModel
   * returns it as is.
   */
  @Bindable
  protected Tags mModel;
  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots with
   * it.
   */
  protected TagViewholderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Callers pass the Tags to show, or null to clear it. How the views are updated is left to the
   * subclass.
   */
  public abstract void setModel(@Nullable final Tags model);
  @Nullable
  public Tags getModel() {
    return mModel;
  }
  /**
   * Uses the default component. attachToRoot decides whether the new tree joins root or only takes
   * layout params from it.
   */
  @NonNull
  public static TagViewholderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TagViewholderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<TagViewholderBinding>inflateInternal(inflater, R.layout.tag_viewholder, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and no attaching, as for a view holder that a list adapter adds later.
   */
  @NonNull
  public static TagViewholderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TagViewholderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<TagViewholderBinding>inflateInternal(inflater, R.layout.tag_viewholder, null, false, component);
  }
  /**
   * Wraps an existing tag_viewholder view. The result is cast to this type, so other layouts
   * cannot be used.
   */
  public static TagViewholderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TagViewholderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (TagViewholderBinding)bind(component, view, R.layout.tag_viewholder);
  }
}
