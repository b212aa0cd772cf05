/*
 * Abstract typed holder for the restore list layout: it exposes six views as public final fields
 * and keeps the bound RestoreListModel in a Bindable field that the subclass fills through
 * setModel. Instances come from the static inflate overloads, which build the restore list layout,
 * or from the bind overloads, which wrap an existing view tree. The overloads without a component
 * argument forward the default binding component. setModel is the route by which the model reaches
 * the views.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.backupRestore.RestoreListModel;

public abstract class ActivityRestoreListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView txtPath;
    /**
     * Holds the model last passed to setModel; it is null until one is set, and getModel simply
     * returns it.
     */
    @Bindable
    protected RestoreListModel mModel;
    /**
     * The same-typed LinearLayout arguments are matched by position, so their order must stay
     * aligned with the subclass's casts.
     */
    protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fabAdd
        , LinearLayout linData
        , LinearLayout linMain
        , LinearLayout linNoData
        , RecyclerView recycler
        , TextView txtPath
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
        this.txtPath = txtPath;
    }
    /**
     * The implementation stores the value in mModel, marks it dirty and schedules a rebind, so
     * getModel reflects the new value at once while the views update on the next binding pass.
     */
    public abstract void setModel(@Nullable RestoreListModel model);
    @Nullable
    public RestoreListModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRestoreListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRestoreListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
    }
    public static ActivityRestoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
    }
}
