/*
 * Drives the restore list screen from a RestoreListModel: its listData flag switches between a
 * data container and an empty-state container, and its icon and two texts fill the empty-state
 * views. setModel registers the model as observable field 0, sets bit 0x1 and schedules a rebind,
 * and a whole-object change notification sets the same bit through onFieldChange. executeBindings
 * snapshots and clears the flags, reads the model once and applies visibility, icon and text. Bit
 * 0x2, set by invalidateAll, separately writes the constant path label.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.backupRestore.RestoreListModel;
import com.melsavio.diabetesdiary.utills.CustomBinding;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list and the button need an id lookup; slots 0 to 6 are views carrying binding
        // expressions, which the base class finds by their tags.
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.fabAdd, 8);
    }
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityRestoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root linMain, 1 to 6 are the expression views, and 7 and 8 are the
        // two id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class one observer slot, which setModel claims
        // as index 0 for the model.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtPath.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set, but executeBindings tests 0x3 for the model views, so a full
            // invalidate still reapplies visibility, icon and text as well as the path label.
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
        // Any other variable id returns false, so callers can tell that this layout does not
        // declare that variable.
        if (BR.model == variableId) {
            setModel((RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RestoreListModel Model) {
        // Registers the model as observable field 0 so its change notifications arrive in
        // onFieldChange; passing null drops the previous registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so setting a model before the first pass does not
            // cancel the path label write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RestoreListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RestoreListModel Model, int fieldId) {
        // Only a whole-object change marks the model dirty; notifications for single properties
        // return false and trigger no rebind.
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
            // Copying and then zeroing under the lock means flags raised by another thread during
            // the view updates below are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestoreListModel model = mModel;
        String modelGetNoDataText = null;
        int modelNoDataIcon = 0;
        String modelGetNoDataDetail = null;
        boolean modelIsListData = false;
        int modelIsListDataViewVISIBLEViewGONE = 0;
        int modelIsListDataViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults above stay in place: listData is false, so the
                // data container is hidden and the empty state shown, with icon 0 and both texts
                // null.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.listData
                    modelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelGetNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelGetNoDataText = model.getNoDataText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsListData) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read model.listData ? View.VISIBLE : View.GONE
                    modelIsListDataViewVISIBLEViewGONE = ((modelIsListData) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(!modelIsListData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read model.listData ? View.GONE : View.VISIBLE
                    modelIsListDataViewGONEViewVISIBLE = ((modelIsListData) ? (View.GONE) : (View.VISIBLE));
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: listData true gives linData VISIBLE and linNoData GONE, and false gives the
            // reverse, so exactly one container is visible after each pass.
            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelIsListDataViewGONEViewVISIBLE);
            CustomBinding.setImage(this.mboundView4, modelNoDataIcon);
            TextViewBindingAdapter.setText(this.mboundView5, modelGetNoDataText);
            TextViewBindingAdapter.setText(this.mboundView6, modelGetNoDataDetail);
        }
        // Bit 0x2 comes only from invalidateAll or the all-ones initial value, so setModel alone
        // never rewrites the path label.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.txtPath, "Backup Path : /storage/emulated/0/DiabetesBackup");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.listData ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.listData ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.listData ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.listData ? View.GONE : View.VISIBLE
    flag mapping end*/
}
