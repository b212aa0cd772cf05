/*
 * Keeps the notification dialog in step with a NotificationsData model and its nested
 * NotificationsTable: the name field, the formatted time, the every-day/certain-day radio buttons
 * and whether the day list is shown. Two observed slots feed onFieldChange, slot 0 for the model
 * and slot 1 for the table. executeBindings re-registers the table slot on each pass, so a
 * replaced table is followed. Observers only set bits in mDirtyFlags, which executeBindings
 * consumes to rewrite the affected views. Text typed into the name field flows back through
 * nameandroidTextAttrChanged into notificationsTable.name.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.utills.AppConstants;

public class NotificationDialogBindingImpl extends NotificationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 6–11 are found by id rather than by binding tag. Together with indices 0–5 they
        // make up the 12 slots requested from mapBindings.
        sViewsWithIds.put(R.id.headerText, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.ondays, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.save, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes and copies the text into
        // model.notificationsTable.name. If the model or its table is null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of model.notificationsTable.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.melsavio.diabetesdiary.model.NotificationsData model = mModel;
            // model.notificationsTable != null
            boolean modelNotificationsTableJavaLangObjectNull = false;
            // model.notificationsTable
            com.melsavio.diabetesdiary.model.NotificationsTable modelNotificationsTable = null;



            // The table is read fresh from the model on every change, so both the model and the
            // table are checked each time.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNotificationsTable = model.getNotificationsTable();

                modelNotificationsTableJavaLangObjectNull = (modelNotificationsTable) != (null);
                if (modelNotificationsTableJavaLangObjectNull) {




                    modelNotificationsTable.setName(callbackArg_0);
                }
            }
        }
    };

    public NotificationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the model and slot 1 its notificationsTable. The casts map layout
        // indices onto the parent's alphabetical parameters, e.g. index 10 is cancel and index 2
        // is time.
        super(bindingComponent, root, 2
            , (Button) bindings[10]
            , (RadioButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (Button) bindings[9]
            , (RadioButton) bindings[3]
            , (TextView) bindings[6]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[8]
            , (RadioGroup) bindings[7]
            , (Button) bindings[11]
            , (EditText) bindings[2]
            );
        this.certainDay.setTag(null);
        this.daysLayout.setTag(null);
        this.everyDay.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set, the one bit that also
        // attaches the name text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every view mask (0x1b, 0x13, 0x17) and alone guards setTextWatcher,
                // so a full rebind both refreshes the views and re-attaches the inverse listener.
                mDirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setModel((com.melsavio.diabetesdiary.model.NotificationsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melsavio.diabetesdiary.model.NotificationsData Model) {
        // Slot 0 follows the new model. Bit 0x1 is in every mask, so a model swap re-reads the
        // table, re-registers slot 1 and refreshes name, time and radio state. It does not
        // re-attach the text watcher.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.diabetesdiary.model.NotificationsData) object, fieldId);
            case 1 :
                return onChangeModelNotificationsTable((com.melsavio.diabetesdiary.model.NotificationsTable) object, fieldId);
        }
        return false;
    }
    /**
     * Only an _all notification from the model is acted on. Any named model property returns false
     * and causes no rebind, so a new notificationsTable on the same model shows only after _all,
     * setModel or a full rebind.
     */
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.NotificationsData Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the table's name has no bit here and returns false. The name field is refreshed
     * only by _all (0x2), a model swap or a full rebind.
     */
    private boolean onChangeModelNotificationsTable(com.melsavio.diabetesdiary.model.NotificationsTable ModelNotificationsTable, int fieldId) {
        // _all marks the whole table. time marks the time bit (0x4) and everyDay the
        // every-day bit (0x8). Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.everyDay) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Zeroing under the same lock means bits set by observers during this pass schedule
            // another pass instead of vanishing.
            mDirtyFlags = 0;
        }
        long modelNotificationsTableTime = 0;
        boolean modelNotificationsTableNotEveryDay = false;
        com.melsavio.diabetesdiary.model.NotificationsData model = mModel;
        int daysLayoutVisibility = 0;
        boolean modelNotificationsTableEveryDay = false;
        java.lang.String modelNotificationsTableName = null;
        com.melsavio.diabetesdiary.model.NotificationsTable modelNotificationsTable = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (model != null) {
                    // read model.notificationsTable
                    modelNotificationsTable = model.getNotificationsTable();
                }
                // Runs whenever any of the five low bits is set, so slot 1 always tracks the table
                // just read. With a null model or table, null is registered and the table values
                // keep their defaults (0, false, null).
                updateRegistration(1, modelNotificationsTable);

            // 0x17 = model 0x1 + table 0x2 + time 0x4 + full rebind 0x10, so an everyDay-only
            // change (0x8) skips re-reading the time.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (modelNotificationsTable != null) {
                        // read model.notificationsTable.time
                        modelNotificationsTableTime = modelNotificationsTable.getTime();
                    }
            }

            // Example: isEveryDay false gives notEveryDay true, so certainDay is checked, everyDay
            // unchecked and daysLayout VISIBLE. True flips both buttons and hides the layout with
            // GONE. A null table counts as not every day.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (modelNotificationsTable != null) {
                        // read model.notificationsTable.everyDay
                        modelNotificationsTableEveryDay = modelNotificationsTable.isEveryDay();
                    }


                    // read !model.notificationsTable.isEveryDay()
                    modelNotificationsTableNotEveryDay = !modelNotificationsTableEveryDay;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(modelNotificationsTableNotEveryDay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // the day list is only shown when notifying on certain days
                    daysLayoutVisibility = ((modelNotificationsTableNotEveryDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x13 = model + table + full rebind.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (modelNotificationsTable != null) {
                        // read model.notificationsTable.name
                        modelNotificationsTableName = modelNotificationsTable.getName();
                    }
            }
        }

        if (((dirtyFlags & 0x17L) != 0) && ((dirtyFlags & 0x17L) != 0)) {

                // The saved time format is compared case-insensitively with the half_hour string.
                // A match sets 0x40 and selects TIME_FORMAT_12H; anything else sets 0x20 and
                // selects TIME_FORMAT_24H.
                if (com.melsavio.diabetesdiary.utills.AppPrefrences.getTimeFormat(getRoot().getContext()).equalsIgnoreCase(this.time.getResources().getString((R.string.half_hour)))) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        if ((dirtyFlags & 0x1bL) != 0) {

            // The two radio buttons are always given opposite values here.
            CompoundButtonBindingAdapter.setChecked(this.certainDay, modelNotificationsTableNotEveryDay);
            this.daysLayout.setVisibility(daysLayoutVisibility);
            CompoundButtonBindingAdapter.setChecked(this.everyDay, modelNotificationsTableEveryDay);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNotificationsTableName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under the full-rebind bit, so the inverse listener is installed on the
            // first pass and after invalidateAll, not on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Formats the table's time (0 when there is no table) with TIME_FORMAT_12H when bit
            // 0x40 was set above, or TIME_FORMAT_24H when 0x20 was set. The preference is read
            // again from the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, AppConstants.getFormattedDate(modelNotificationsTableTime, ((com.melsavio.diabetesdiary.utills.AppPrefrences.getTimeFormat(getRoot().getContext()).equalsIgnoreCase(this.time.getResources().getString((R.string.half_hour))))? ((dirtyFlags & 0x40L) != 0) ? com.melsavio.diabetesdiary.utills.Constants.TIME_FORMAT_12H : null : ((dirtyFlags & 0x20L) != 0) ? com.melsavio.diabetesdiary.utills.Constants.TIME_FORMAT_24H : null)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.notificationsTable
        flag 2 (0x4L): model.notificationsTable.time
        flag 3 (0x8L): model.notificationsTable.everyDay
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): 24-hour time format
        flag 6 (0x40L): 12-hour time format
        flag 7 (0x80L): model.notificationsTable.everyDay
        flag 8 (0x100L): !model.notificationsTable.isEveryDay()
    flag mapping end*/
}
