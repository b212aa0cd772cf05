/*
 * Binds a Tags model to the tag dialog in both directions. The model's colour tints colorPicker
 * and its tagName fills the name field, while an inverse listener writes typed text back into the
 * model. Setting the model, or the model reporting a change, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the bits and updates only the views those
 * bits cover.
 */
package com.melsavio.diabetesdiary.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;

public class AddTagDialogBindingImpl extends AddTagDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 carry expressions and are found by their tags. Slots 3 to 6 have ids only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.save, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies typed text back into model.tagName, so the rebind that follows a colour pick
        // (Tags.setColor notifies every property) shows the typed name again. With a null model
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.tagName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // model
            com.melsavio.diabetesdiary.model.Tags model = mModel;

            if ((model) != (null)) {

                model.setTagName(callbackArg_0);
            }
        }
    };

    public AddTagDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the CardView root at 0, the two bound views at 1 and 2, and four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddTagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the model, in slot 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        this.colorPicker.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit, so the first pass reads both properties and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.model is accepted; any other id returns false without storing anything.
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
        // Moves change observation from the previous model to this one in slot 0, or drops it when
        // the model is null, before the field is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that its model property changed; the view
        // rebind is requested separately on the next line.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.diabetesdiary.model.Tags) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes the base class schedule a rebind. Any field id other than BR._all or
     * BR.color returns false and leaves the views as they are.
     */
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.Tags Model, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTagName = null;
        int modelColor = 0;
        com.melsavio.diabetesdiary.model.Tags model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                }
            // 0x5 covers the model bit and the full-rebind bit. A colour-only change therefore
            // leaves the name alone and does not overwrite text being typed.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.tagName
                        modelTagName = model.getTagName();
                    }
            }
        }
        // Example: a colour-only change gives dirtyFlags 0x2, which passes this 0x7 test but fails
        // the 0x5 and 0x4 tests, so only the tint is redone.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {

                // setImageTintList exists only from API 21, so below that the swatch keeps its
                // drawable's own colour. With a null model, the tint is built from colour 0.
                this.colorPicker.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelColor));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model or tag name sets the field to null, which shows as empty. The adapter
            // skips the call when the text already matches, so the value the inverse listener
            // writes back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelTagName);
        }
        // The name watcher is attached only on a full rebind and stays attached for the life of
        // the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.color
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
