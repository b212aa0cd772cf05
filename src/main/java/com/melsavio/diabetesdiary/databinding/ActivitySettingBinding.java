/*
 * Declares typed handles to the views of the activity_setting layout, plus the SettingModel
 * variable and the static methods that create a binding for that layout. The inflate overloads
 * inflate R.layout.activity_setting. The bind overloads attach to a root that is already inflated.
 * Every overload ends in ViewDataBinding, and the non-deprecated ones pass DataBindingUtil's
 * default component. The view fields are final and set once in the constructor. mModel changes
 * only through setModel, which ActivitySettingBindingImpl implements and which drives the view
 * updates.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.SettingModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsSettings;

  @NonNull
  public final LinearLayout backup;

  @NonNull
  public final LinearLayout bloodSugarAdjustment;

  @NonNull
  public final LinearLayout clarAlldata;

  @NonNull
  public final LinearLayout dateFormat;

  @NonNull
  public final LinearLayout driveBackups;

  @NonNull
  public final LinearLayout export;

  @NonNull
  public final LinearLayout exportList;

  @NonNull
  public final LinearLayout layShowComments;

  @NonNull
  public final LinearLayout layShowMedications;

  @NonNull
  public final LinearLayout layShowTag;

  @NonNull
  public final LinearLayout layShowValue;

  @NonNull
  public final LinearLayout laySmootData;

  @NonNull
  public final LinearLayout layTrackBlood;

  @NonNull
  public final LinearLayout layTrackCondition;

  @NonNull
  public final LinearLayout layTrackInsulin;

  @NonNull
  public final LinearLayout layValueCount;

  @NonNull
  public final LinearLayout localBackups;

  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * The SwitchCompat fields are the views whose checked state ActivitySettingBindingImpl keeps in
   * step with the model in both directions: the model updates the switch, and toggling the switch
   * updates the model.
   */
  @NonNull
  public final SwitchCompat showComments;

  @NonNull
  public final SwitchCompat showMedications;

  @NonNull
  public final SwitchCompat showTag;

  @NonNull
  public final SwitchCompat showValue;

  @NonNull
  public final SwitchCompat smootData;

  @NonNull
  public final LinearLayout timeFormat;

  @NonNull
  public final SwitchCompat trackBlood;

  @NonNull
  public final SwitchCompat trackCondition;

  @NonNull
  public final SwitchCompat trackInsulin;

  @NonNull
  public final LinearLayout unitsClick;

  @NonNull
  public final SwitchCompat valueCount;

  @Bindable
  protected SettingModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and
   * ActivitySettingBindingImpl passes 1 for the model. All views arrive already located and are
   * stored unchanged. The arguments are positional and many share a type, so a caller that swaps
   * two of them still compiles but wires the wrong view to a field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsSettings, LinearLayout backup, LinearLayout bloodSugarAdjustment,
      LinearLayout clarAlldata, LinearLayout dateFormat, LinearLayout driveBackups,
      LinearLayout export, LinearLayout exportList, LinearLayout layShowComments,
      LinearLayout layShowMedications, LinearLayout layShowTag, LinearLayout layShowValue,
      LinearLayout laySmootData, LinearLayout layTrackBlood, LinearLayout layTrackCondition,
      LinearLayout layTrackInsulin, LinearLayout layValueCount, LinearLayout localBackups,
      NestedScrollView scrollRoot, SwitchCompat showComments, SwitchCompat showMedications,
      SwitchCompat showTag, SwitchCompat showValue, SwitchCompat smootData, LinearLayout timeFormat,
      SwitchCompat trackBlood, SwitchCompat trackCondition, SwitchCompat trackInsulin,
      LinearLayout unitsClick, SwitchCompat valueCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsSettings = adsSettings;
    this.backup = backup;
    this.bloodSugarAdjustment = bloodSugarAdjustment;
    this.clarAlldata = clarAlldata;
    this.dateFormat = dateFormat;
    this.driveBackups = driveBackups;
    this.export = export;
    this.exportList = exportList;
    this.layShowComments = layShowComments;
    this.layShowMedications = layShowMedications;
    this.layShowTag = layShowTag;
    this.layShowValue = layShowValue;
    this.laySmootData = laySmootData;
    this.layTrackBlood = layTrackBlood;
    this.layTrackCondition = layTrackCondition;
    this.layTrackInsulin = layTrackInsulin;
    this.layValueCount = layValueCount;
    this.localBackups = localBackups;
    this.scrollRoot = scrollRoot;
    this.showComments = showComments;
    this.showMedications = showMedications;
    this.showTag = showTag;
    this.showValue = showValue;
    this.smootData = smootData;
    this.timeFormat = timeFormat;
    this.trackBlood = trackBlood;
    this.trackCondition = trackCondition;
    this.trackInsulin = trackInsulin;
    this.unitsClick = unitsClick;
    this.valueCount = valueCount;
  }

  /**
   * ActivitySettingBindingImpl registers for the new model's property changes and schedules a
   * rebind. Null is accepted, and on the next pass it leaves the text views with null text and
   * every switch unchecked.
   */
  public abstract void setModel(@Nullable SettingModel model);

  /**
   * Returns whatever was last passed to setModel, or null before the first call.
   */
  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument form with the default component. root supplies the parent for
   * inflation, and attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in the view
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id explicitly, so this overload always builds the binding for
   * activity_setting whatever the component is.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_setting layout. The two-argument form
   * casts the result to this type.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
