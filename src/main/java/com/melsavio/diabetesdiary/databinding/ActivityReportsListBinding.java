/*
 * Abstract typed holder for the reports list layout, exposing the data container, outer container,
 * empty-state container and list as public final fields. Static inflate overloads create the view
 * tree from the reports list layout resource, and bind overloads wrap an existing one. The
 * overloads without a component argument look up the default binding component and forward to the
 * ones that take it.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;

public abstract class ActivityReportsListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Arguments are matched by position, and three of them share the LinearLayout type, so
     * swapping two would still compile yet bind the wrong containers.
     */
    protected ActivityReportsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linData
        , LinearLayout linMain
        , LinearLayout linNoData
        , RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
    }
    @NonNull
    public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityReportsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reports_list, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root at once; with false, root only supplies
        // layout parameters.
        return (ActivityReportsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reports_list, root, attachToRoot, component);
    }
    public static ActivityReportsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReportsListBinding)bind(component, view, R.layout.activity_reports_list);
    }
}
