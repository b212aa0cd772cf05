/*
 * Declares the typed view holder for the record_holder layout: one public final reference per view
 * with an id, plus the DiabetesRecords model slot that a subclass fills through setModel.
 * Instances come from the static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast whatever binding
 * the library builds for R.layout.record_holder. Callers then read or write the views directly
 * through the fields.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.tag_recycler.MedicatonView;
import com.melsavio.diabetesdiary.tag_recycler.TagView;

/**
 * Holds only the views and the model; flag handling, setModel and executeBindings are left to a
 * subclass such as RecordHolderBindingImpl.
 */
public abstract class RecordHolderBinding extends ViewDataBinding {

    /**
     * Most value views are paired with a LinearLayout that has the same name plus V, and that
     * container is passed right after its value view in the constructor.
     */
    @NonNull
    public final TextView bd;
    @NonNull
    public final LinearLayout bdV;
    @NonNull
    public final TextView bloodPressure;
    @NonNull
    public final LinearLayout bloodPressureV;
    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout dateHeader;
    @NonNull
    public final TextView hemoGlobin;
    @NonNull
    public final LinearLayout hemoGlobinV;
    @NonNull
    public final TextView insulin;
    @NonNull
    public final LinearLayout insulinV;
    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final TextView keton;
    @NonNull
    public final LinearLayout ketonV;
    @NonNull
    public final MedicatonView medicationLayout;
    @NonNull
    public final LinearLayout medicationLayoutV;
    @NonNull
    public final ImageView moodEmoji;
    @NonNull
    public final TextView note;
    @NonNull
    public final LinearLayout noteV;
    @NonNull
    public final FrameLayout selectedItem;
    @NonNull
    public final TextView sugarLeval;
    @NonNull
    public final TagView tagLayout;
    @NonNull
    public final LinearLayout tagLayoutV;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView weight;
    @NonNull
    public final LinearLayout weightV;

    @Bindable
    protected DiabetesRecords mModel;

    /**
     * Parameters follow field order, not layout slot order; a subclass must pass each view in
     * exactly this order, because many share a type such as TextView and a swap would compile but
     * bind the wrong view.
     */
    protected RecordHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bd, LinearLayout bdV, TextView bloodPressure, LinearLayout bloodPressureV,
        TextView date, LinearLayout dateHeader, TextView hemoGlobin, LinearLayout hemoGlobinV,
        TextView insulin, LinearLayout insulinV, LinearLayout itemRoot, TextView keton,
        LinearLayout ketonV, MedicatonView medicationLayout, LinearLayout medicationLayoutV,
        ImageView moodEmoji, TextView note, LinearLayout noteV, FrameLayout selectedItem,
        TextView sugarLeval, TagView tagLayout, LinearLayout tagLayoutV, TextView time,
        TextView weight, LinearLayout weightV) {
        // _localFieldCount tells the base class how many observable slots to reserve for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.bd = bd;
        this.bdV = bdV;
        this.bloodPressure = bloodPressure;
        this.bloodPressureV = bloodPressureV;
        this.date = date;
        this.dateHeader = dateHeader;
        this.hemoGlobin = hemoGlobin;
        this.hemoGlobinV = hemoGlobinV;
        this.insulin = insulin;
        this.insulinV = insulinV;
        this.itemRoot = itemRoot;
        this.keton = keton;
        this.ketonV = ketonV;
        this.medicationLayout = medicationLayout;
        this.medicationLayoutV = medicationLayoutV;
        this.moodEmoji = moodEmoji;
        this.note = note;
        this.noteV = noteV;
        this.selectedItem = selectedItem;
        this.sugarLeval = sugarLeval;
        this.tagLayout = tagLayout;
        this.tagLayoutV = tagLayoutV;
        this.time = time;
        this.weight = weight;
        this.weightV = weightV;
    }

    /**
     * Each subclass decides whether setting the model also triggers a rebind.
     */
    public abstract void setModel(@Nullable DiabetesRecords Model);

    @Nullable
    public DiabetesRecords getModel() {
        return mModel;
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout parameters from the XML
     * are not applied; the caller must add it to a parent.
     */
    @NonNull
    public static RecordHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecordHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (RecordHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_holder, null, false, component);
    }

    /**
     * When a parent is given, attachToRoot decides whether the inflated root is added to it; the
     * binding returned is the same either way.
     */
    @NonNull
    public static RecordHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecordHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecordHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_holder, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from record_holder instead of inflating a new one.
     */
    @NonNull
    public static RecordHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecordHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding built for R.layout.record_holder is a RecordHolderBinding.
        return (RecordHolderBinding)bind(component, view, R.layout.record_holder);
    }
}
