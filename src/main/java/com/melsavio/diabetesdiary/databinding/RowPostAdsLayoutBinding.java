/*
 * Holds typed references to the views of row_post_ads_layout, so callers reach the headline, body,
 * call-to-action, logo, advertiser text, ad label and placeholder frame without view lookups. The
 * inflate overloads build a new view tree and end in ViewDataBinding.inflateInternal with
 * R.layout.row_post_ads_layout. The bind overloads wrap a tree that already exists.
 * RowPostAdsLayoutBindingImpl fills every final field once through the protected constructor, so
 * the fields never change after construction.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

public abstract class RowPostAdsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adTxt;

  @NonNull
  public final TextView contentadAdvertiser;

  @NonNull
  public final TextView contentadBody;

  @NonNull
  public final TextView contentadCallToAction;

  @NonNull
  public final TextView contentadHeadline;

  @NonNull
  public final ImageView contentadLogo;

  @NonNull
  public final RelativeLayout demoLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final CardView mcvSets;

  @NonNull
  public final LinearLayout parentAdLayout;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pick each view from the right bindings slot. _localFieldCount sizes the observer slots
   * ViewDataBinding keeps; RowPostAdsLayoutBindingImpl passes 0.
   */
  protected RowPostAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adTxt, TextView contentadAdvertiser, TextView contentadBody,
      TextView contentadCallToAction, TextView contentadHeadline, ImageView contentadLogo,
      RelativeLayout demoLayout, FrameLayout flAdplaceholder, RelativeLayout ll, CardView mcvSets,
      LinearLayout parentAdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTxt = adTxt;
    this.contentadAdvertiser = contentadAdvertiser;
    this.contentadBody = contentadBody;
    this.contentadCallToAction = contentadCallToAction;
    this.contentadHeadline = contentadHeadline;
    this.contentadLogo = contentadLogo;
    this.demoLayout = demoLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.ll = ll;
    this.mcvSets = mcvSets;
    this.parentAdLayout = parentAdLayout;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new tree is added to root. A
   * non-null root with false still lends the top view its layout params without adding it.
   */
  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes the layout id straight to inflateInternal, which picks
   * the concrete binding class.
   */
  @NonNull
  @Deprecated
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPostAdsLayoutBinding>inflateInternal(inflater, R.layout.row_post_ads_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The layout_ attributes of the top view are
   * ignored until the caller adds it somewhere.
   */
  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPostAdsLayoutBinding>inflateInternal(inflater, R.layout.row_post_ads_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The result is cast to this
   * type, so the view must come from row_post_ads_layout.
   */
  public static RowPostAdsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostAdsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowPostAdsLayoutBinding)bind(component, view, R.layout.row_post_ads_layout);
  }
}
