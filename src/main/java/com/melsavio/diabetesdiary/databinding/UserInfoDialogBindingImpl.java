/*
 * Fills the dialog's name, height and age fields from a UserModel when setModel is called or
 * everything is invalidated. Because UserModel sends no change notifications, later edits to it
 * show only after another setModel or invalidateAll. Each rebind copies and clears mDirtyFlags
 * under the lock, then writes all three fields together.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;

/**
 * Fills name, height and age from the UserModel. 0x1 marks a model change and 0x2 a full
 * invalidate. A height or age of 0 (unset) shows as an empty field.
 */
public class UserInfoDialogBindingImpl extends UserInfoDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound fields, 4 and 5 the buttons found by id.
        sIncludes = null;
        // mapBindings is asked for six slots: 0 is the root CardView, 1 is name, 2 is height and 3
        // is age.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: age 3, cancel 4, height 2, name 1 and save 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        // The three bound fields and the root were found by binding tag, which is cleared once
        // they are mapped; the buttons were found by id.
        this.age.setTag(null);
        this.height.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass, since the 0x3 mask in executeBindings
                // includes it.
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
        // Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.melsavio.diabetesdiary.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melsavio.diabetesdiary.model.UserModel Model) {
        // The model is not observed, so the new value is only stored and a rebind requested.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's model property hear of the swap.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelHeight = null;
        java.lang.String modelAge = null;
        com.melsavio.diabetesdiary.model.UserModel model = mModel;

        // Any set bit rewrites all three fields; with a null model all three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a height of 170.5f gives "170.5" through string concatenation, while a
                // height of 0 or less gives ""; an age of 30 gives "30".
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.height > 0 ? "" + model.height : ""
                    modelHeight = model.getHeight() > 0 ? "" + model.getHeight() : "";
                    // read model.age > 0 ? "" + model.age : ""
                    modelAge = model.getAge() > 0 ? "" + model.getAge() : "";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText receives null for all three fields when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age, modelAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, modelHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
}
