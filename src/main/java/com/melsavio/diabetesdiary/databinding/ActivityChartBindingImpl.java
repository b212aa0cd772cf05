/*
 * Builds the chart screen binding from an inflated view tree. mapBindings walks the tree into a
 * six-slot array, with sViewsWithIds putting each id-bearing view at a fixed slot, and the private
 * constructor casts those slots into the parent's typed fields. Nothing is bound from data, so the
 * only live state is one dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

/**
 * The layout has no expressions, so this binding tracks one dirty bit and never writes to its
 * views.
 */
public class ActivityChartBindingImpl extends ActivityChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 1);
        sViewsWithIds.put(R.id.categorySpinner, 2);
        sViewsWithIds.put(R.id.timePeriodSpinner, 3);
        sViewsWithIds.put(R.id.disableFilter, 4);
        // Slot numbers differ from the parent's parameter order, and the constructor reorders
        // them. For example, detailLineChart at slot 5 is passed third and timePeriodSpinner at
        // slot 3 is passed last.
        sViewsWithIds.put(R.id.detailLineChart, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (com.melsavio.diabetesdiary.customView.DetailLineChart) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so the flag becomes 0x1 and a first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the id and value are ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
