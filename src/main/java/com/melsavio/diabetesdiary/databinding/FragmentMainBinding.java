/*
 * Declares the record form's main-page views as public final fields, along with the
 * DiabetesRecords model they show. FragmentMainBindingImpl supplies the views from the inflated
 * layout and implements setModel, which stores mModel and schedules the rebind.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.customView.MedicationView;
import com.melsavio.diabetesdiary.customView.TagView;
import com.melsavio.diabetesdiary.model.DiabetesRecords;

/**
 * The main page of the record form. The Impl shows the record's date, time and sugar level.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView datePicker;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final MedicationView medicationLayout;

  @NonNull
  public final EditText sugarLeval;

  @NonNull
  public final TagView tagLayout;

  @NonNull
  public final TextView timePicker;

  /**
   * Written only by the subclass's setModel. getModel returns it as is, and it is null until a
   * model is set.
   */
  @Bindable
  protected DiabetesRecords mModel;

  /**
   * The views arrive already mapped from the layout and are kept as given. _localFieldCount is how
   * many observed objects the subclass tracks: two in FragmentMainBindingImpl.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView datePicker, RecyclerView emojiList, TextView hintTv, MedicationView medicationLayout,
      EditText sugarLeval, TagView tagLayout, TextView timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.emojiList = emojiList;
    this.hintTv = hintTv;
    this.medicationLayout = medicationLayout;
    this.sugarLeval = sugarLeval;
    this.tagLayout = tagLayout;
    this.timePicker = timePicker;
  }

  public abstract void setModel(@Nullable DiabetesRecords model);

  @Nullable
  public DiabetesRecords getModel() {
    return mModel;
  }
}
