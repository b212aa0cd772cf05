/*
 * Binds a DrawerRowModel to a drawer row: its name goes into a TextView not exposed by the base
 * class, and its image resource id goes through CustomBinding.setImage to the icon. setRowModel
 * and model notifications set bit 0x1, and full invalidation sets 0x2. executeBindings takes and
 * clears these bits and, when either one is present, reads both values and writes both views. The
 * model is observed as local field 0, so whole-object changes from it trigger a rebind.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;

public class RowDrawerItemBindingImpl extends RowDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only linSub is located by id (slot 3); slots 0 to 2, which hold the root, the icon and
        // the text view, are found by their binding tags.
        sViewsWithIds.put(R.id.linSub, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: root linMain is 0, imgIcon is 1, the text view is 2 and linSub is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags are cleared only on the tag-mapped views; linSub was matched by id.
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Any other variable id is reported as not set.
            if (BR.rowModel == variableId) {
                setRowModel((com.melsavio.diabetesdiary.model.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.melsavio.diabetesdiary.model.DrawerRowModel RowModel) {
        // Moves the field-0 listener to the new model before storing it.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x1 alone satisfies the 0x3 mask, so one rebind refreshes both the icon and the
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.melsavio.diabetesdiary.model.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.melsavio.diabetesdiary.model.DrawerRowModel RowModel, int fieldId) {
        // Only whole-object notifications mark the row dirty; changes to a single property return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so changes arriving during a
            // pass set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        int rowModelImgResId = 0;
        com.melsavio.diabetesdiary.model.DrawerRowModel rowModel = mRowModel;

        // The 0x3 mask covers both a model change and full invalidation; with no model the name
        // stays null and the id stays 0, and both are still passed on to setImage and setText.
        if ((dirtyFlags & 0x3L) != 0) {


                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                    // read rowModel.imgResId
                    rowModelImgResId = rowModel.getImgResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setRowModel on a model with a name and an image id sets 0x1; 0x1 & 0x3 is
            // non-zero, so both values are read and both views written in one pass.
            com.melsavio.diabetesdiary.utills.CustomBinding.setImage(this.imgIcon, rowModelImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
