/*
 * Connects the views of row_post_ads_layout to the fields of RowPostAdsLayoutBinding and keeps the
 * dirty-flag bookkeeping for a layout with no variables or expressions. The public constructor has
 * mapBindings walk the tree into an 11-slot array. The private constructor then casts each slot to
 * its field. Because nothing is bound, the flag only records whether executeBindings has run since
 * the last invalidateAll.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

public class RowPostAdsLayoutBindingImpl extends RowPostAdsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcv_sets, 1);
        sViewsWithIds.put(R.id.demoLayout, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.contentad_headline, 4);
        sViewsWithIds.put(R.id.contentad_body, 5);
        sViewsWithIds.put(R.id.contentad_call_to_action, 6);
        sViewsWithIds.put(R.id.contentad_logo, 7);
        sViewsWithIds.put(R.id.contentad_advertiser, 8);
        sViewsWithIds.put(R.id.ad_txt, 9);
        sViewsWithIds.put(R.id.fl_adplaceholder, 10);
    }

    public RowPostAdsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowPostAdsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // bindings[0] is the root LinearLayout, exposed as parentAdLayout. Its tag is cleared, and
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it.
        this.parentAdLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer already ran right after super returned, so this call replaces
        // it with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of mDirtyFlags consistent across threads.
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
        // The layout declares no variables, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
