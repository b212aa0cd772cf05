/*
 * Fills the SelectTagDialogBinding fields from an inflated select_tag_dialog tree and tracks a
 * single dirty flag for a layout with no variables. mapBindings collects the tree into a 10-slot
 * array, and the private constructor casts the slots into the fields and keeps the root card
 * itself. The constructor then calls invalidateAll, and the later executeBindings pass only clears
 * the flag.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

public class SelectTagDialogBindingImpl extends SelectTagDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.selectedTagLayout, 2);
        sViewsWithIds.put(R.id.selectedMedicationLayout, 3);
        sViewsWithIds.put(R.id.allTV, 4);
        sViewsWithIds.put(R.id.allTagLayout, 5);
        sViewsWithIds.put(R.id.allMedicationLayout, 6);
        sViewsWithIds.put(R.id.newt, 7);
        sViewsWithIds.put(R.id.save, 8);
        sViewsWithIds.put(R.id.cancel, 9);
    }
    /**
     * The root CardView has no public field, so it is held here just long enough to clear its tag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SelectTagDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SelectTagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melsavio.diabetesdiary.customView.MedicationView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.melsavio.diabetesdiary.customView.TagView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.melsavio.diabetesdiary.customView.MedicationView) bindings[3]
            , (com.melsavio.diabetesdiary.customView.TagView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding there so
        // DataBindingUtil.getBinding returns it for the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, which was set right after super returned,
                // with one pending bit.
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
