/*
 * Declares the typed holder for the row_drawer_item layout: references to the icon, the main
 * container and a sub container, plus the DrawerRowModel a subclass binds through setRowModel. The
 * static inflate and bind overloads obtain an instance from a LayoutInflater or from an existing
 * view. Those without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which cast the binding the library builds for R.layout.row_drawer_item.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.DrawerRowModel;

public abstract class RowDrawerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linSub;

    @Bindable
    protected DrawerRowModel mRowModel;

    /**
     * Arguments must arrive in field order; linMain and linSub share a type, so swapping them
     * would compile but bind the wrong views.
     */
    protected RowDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgIcon, LinearLayout linMain, LinearLayout linSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.linSub = linSub;
    }

    public abstract void setRowModel(@Nullable DrawerRowModel RowModel);

    @Nullable
    public DrawerRowModel getRowModel() {
        return mRowModel;
    }

    /**
     * Inflates with no parent; the caller has to attach the root.
     */
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (RowDrawerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_drawer_item, null, false, component);
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowDrawerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_drawer_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowDrawerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDrawerItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding built for row_drawer_item is a RowDrawerItemBinding.
        return (RowDrawerItemBinding)bind(component, view, R.layout.row_drawer_item);
    }
}
