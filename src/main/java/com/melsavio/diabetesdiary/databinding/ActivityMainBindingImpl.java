/*
 * Binds the activity_main layout. It maps the inflated views into the fields of
 * ActivityMainBinding, nests the binding of the included ad row, and fills the user name text view
 * from stored preferences. Nothing is observed, so the only dirty bit is 0x1, and only
 * invalidateAll sets it; the constructor calls invalidateAll once so the first pass shows the
 * name. executeBindings then reads the name, writes it, and runs the included row's bindings.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 1 is the ad container that includes row_post_ads_layout, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"row_post_ads_layout"},
            new int[] {3},
            new int[] {com.melsavio.diabetesdiary.R.layout.row_post_ads_layout});
        // Views that are only looked up by id get slots 4 to 11 so mapBindings still collects
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollRoot, 5);
        sViewsWithIds.put(R.id.home, 6);
        sViewsWithIds.put(R.id.charts, 7);
        sViewsWithIds.put(R.id.statistics, 8);
        sViewsWithIds.put(R.id.setting, 9);
        sViewsWithIds.put(R.id.linDrawerTop, 10);
        sViewsWithIds.put(R.id.recyclerDrawer, 11);
    }
    // views
    @NonNull
    private final com.melsavio.diabetesdiary.databinding.RowPostAdsLayoutBinding mboundView1;
    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills the 12-slot array cast by the private
     * constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.adLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (com.melsavio.diabetesdiary.databinding.RowPostAdsLayoutBinding) bindings[3];
        // Registering the included row as a contained binding links its rebinds and lifecycle to
        // this one.
        setContainedBinding(this.mboundView1);
        this.uerName.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and also invalidates the included row, so both are
                // redrawn on the next pass.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included row has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The id and value are not inspected; the method returns true for any call.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included row uses the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification leads to a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a request arriving mid-bind schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;

        // The name is read from preferences only when bit 0x1 is set. Because only invalidateAll
        // sets that bit, a changed name appears after the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {


                // read com.melsavio.diabetesdiary.utills.AppPrefrences.getUserInfo(getRoot().getContext()).getName()
                userName = com.melsavio.diabetesdiary.utills.AppPrefrences.getUserInfo(getRoot().getContext()).getName();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uerName, userName);
        }
        // The included row's bindings run on each pass.
        executeBindingsOn(mboundView1);
    }
}
