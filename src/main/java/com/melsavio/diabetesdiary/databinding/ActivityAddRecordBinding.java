/*
 * Holds final references to the record form's two tab labels and its ViewPager, which the subclass
 * passes in once at construction and callers then read directly from the binding.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * The record form: two tab labels over a ViewPager holding the main and additional pages.
 */
public abstract class ActivityAddRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionally;

  @NonNull
  public final TextView main;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are taken in parameter order, and additionally comes before main, so swapping the
   * two TextView arguments would still compile but attach each label to the other field.
   */
  protected ActivityAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionally, TextView main, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionally = additionally;
    this.main = main;
    this.viewPager = viewPager;
  }
}
