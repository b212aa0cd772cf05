/*
 * Binds a Tags model to one row: the ImageView's tint comes from getColor and the TextView's text
 * from getTagName. setModel and the model's change callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings reads and clears those bits under the lock and
 * rewrites only the views they cover.
 */
package com.melsavio.diabetesdiary.databinding;

import com.melsavio.diabetesdiary.BR;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the tags list: a colour dot tinted with the tag's colour and the tag's name.
 */
public class TagViewholderBindingImpl extends TagViewholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id-only slot; the root (0), the image (1) and the text (2) are all found
        // by binding tag, with mapBindings asked for 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TagViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the model, kept in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next pass write both the tint and the name, since both
                // masks, 0x7 and 0x5, include it.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.model returns false with nothing changed.
        if (BR.model == variableId) {
            setModel((com.melsavio.diabetesdiary.model.Tags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melsavio.diabetesdiary.model.Tags Model) {
        // Moves the slot-0 listener to the new model, or just drops it when the model is null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; a true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.diabetesdiary.model.Tags) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.Tags Model, int fieldId) {
        // Field 0 is a whole-model change (Tags.setColor calls notifyChange); field 2 is the colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during the
            // pass set new bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelColor = 0;
        com.melsavio.diabetesdiary.model.Tags model = mModel;
        java.lang.String modelTagName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The name is not observable, so it is read on a new model or a full rebind only.
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.tagName
                    modelTagName = model.getTagName();
                }
            }
            // The colour is read on every dirty bit, so with a null model the tint is built from
            // 0.
            if (model != null) {
                // read model.color
                modelColor = model.getColor();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Below Lollipop the tint is never set, because setImageTintList only exists from API
            // 21.
            if (getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelColor));
            }
        }
        // Example: a colour change sets 0x2, and 0x2 & 0x5 is 0, so only the tint is rewritten and
        // the name is left as shown.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.color
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
