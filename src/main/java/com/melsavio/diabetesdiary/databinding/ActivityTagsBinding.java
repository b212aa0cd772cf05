/*
 * Exposes the tags screen's empty-state container and its RecyclerView as final fields that the
 * subclass fills once at construction, for callers to read directly.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the tags list screen: empty-state message and list. It declares no variables.
 */
public abstract class ActivityTagsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defaultMsg;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Views are taken in declaration order; the subclass supplies them from slots 1 and 2.
   */
  protected ActivityTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout defaultMsg, RecyclerView recyclerViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultMsg = defaultMsg;
    this.recyclerViewList = recyclerViewList;
  }
}
