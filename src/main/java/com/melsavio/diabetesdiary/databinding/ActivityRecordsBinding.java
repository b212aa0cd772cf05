/*
 * Abstract typed holder for the records layout: it exposes four views as public final fields and
 * offers static inflate and bind entry points that all resolve to the records layout resource. The
 * short overloads fetch the default binding component and delegate to the overloads that take a
 * component, which hand it to ViewDataBinding. Callers therefore get a concrete instance through
 * these methods rather than by constructing a subclass.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melsavio.diabetesdiary.R;

public abstract class ActivityRecordsBinding extends ViewDataBinding {
    @NonNull
    public final TextView defaultMsg;
    @NonNull
    public final TextView disableFilter;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final RecyclerView recyclerViewList;
    /**
     * Each view arrives already located and cast by the subclass, and the local field count is
     * forwarded so the base class can size its observer slots.
     */
    protected ActivityRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView defaultMsg
        , TextView disableFilter
        , FloatingActionButton fabAdd
        , RecyclerView recyclerViewList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultMsg = defaultMsg;
        this.disableFilter = disableFilter;
        this.fabAdd = fabAdd;
        this.recyclerViewList = recyclerViewList;
    }
    @NonNull
    public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated unattached, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_records, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_records, root, attachToRoot, component);
    }
    public static ActivityRecordsBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from the records layout, looking it up by
        // that layout's resource id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecordsBinding)bind(component, view, R.layout.activity_records);
    }
}
