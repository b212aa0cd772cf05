/*
 * Maps the views of an inflated tag_item_view tree onto the TagItemViewBinding fields and keeps
 * one dirty flag for a layout without variables. mapBindings fills a 5-slot array, and slot 0 is
 * the top LinearLayout, which stays private. The constructor tags the root with this binding and
 * calls invalidateAll, whose scheduled executeBindings pass only clears the flag.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

public class TagItemViewBindingImpl extends TagItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.tagText, 2);
        sViewsWithIds.put(R.id.deleteTag, 3);
        sViewsWithIds.put(R.id.addTag, 4);
    }
    /**
     * The top LinearLayout has no public field, so it is held only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TagItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TagItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the top view's tag before setRootTag stores this binding on it for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initializer with a single bit and asks for a rebind.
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
