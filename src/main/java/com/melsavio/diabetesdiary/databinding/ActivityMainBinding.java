/*
 * Exposes the views of the activity_main layout as typed public fields. These are the drawer, the
 * toolbar, the scroll area, the drawer entries and list, and a user name text view. The layout has
 * no variables; the subclass fills the user name itself when bindings run. Instances come from the
 * static inflate or bind factories. These pass the layout id to ViewDataBinding, which creates the
 * subclass and hands the located views to the protected constructor.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Container that includes the ad row layout; the ad row's own binding is held by the
   * implementation.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout charts;

  /**
   * Root view of the layout, slot 0 of the mapped views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final LinearLayout linDrawerTop;

  @NonNull
  public final RecyclerView recyclerDrawer;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout statistics;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the stored user name on each full rebind.
   */
  @NonNull
  public final TextView uerName;

  /**
   * _localFieldCount is zero for this layout because nothing observable is tracked.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, LinearLayout charts, DrawerLayout drawerLayout, LinearLayout home,
      LinearLayout linDrawerTop, RecyclerView recyclerDrawer, NestedScrollView scrollRoot,
      LinearLayout setting, LinearLayout statistics, Toolbar toolbar, TextView uerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.charts = charts;
    this.drawerLayout = drawerLayout;
    this.home = home;
    this.linDrawerTop = linDrawerTop;
    this.recyclerDrawer = recyclerDrawer;
    this.scrollRoot = scrollRoot;
    this.setting = setting;
    this.statistics = statistics;
    this.toolbar = toolbar;
    this.uerName = uerName;
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main and creates its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_main hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the layout-id lookup for activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
