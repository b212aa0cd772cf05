/*
 * Binds one notification item's views to a NotificationsData model and the NotificationsTable it
 * holds. The table's name and formatted time go to two text views, its every-day flag toggles two
 * alternative views, and seven more views take their visibility from the model's isOnTheList
 * checks. Setters and change callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind; executeBindings later takes and clears those bits and updates just the views whose masks
 * they hit. The model is observed as local field 0 and its table as local field 1, and the table
 * registration is redone on each pass, so the listener follows whichever table the model holds at
 * that moment. The time text also depends on the stored time-format preference, read from the root
 * view's context each time the text is rebuilt.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.utills.Constants;

/**
 * In mDirtyFlags, bit 0x1 marks the model, 0x2, 0x4 and 0x8 mark the table changes noted further
 * down, and 0x10 marks full invalidation; bits 0x20 and above appear only in the local copy inside
 * executeBindings.
 */
public class NotificationViewholderBindingImpl extends NotificationViewholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views are held by their slot index in the layout: slot 0 is the root row, 1 the name text, 2
     * the time text, 3 and 4 the every-day pair, and 5 to 11 the views driven by isOnTheList.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings gathers the layout's 12 tagged views into an array indexed by slot; both lookup
     * tables are null, so no included layouts and no id-only views take part.
     */
    public NotificationViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are reserved: slot 0 for the model and slot 1 for its table;
        // these indices must match the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its slot has been captured, removing the marker that
        // layout mapping relied on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding before the first bind is requested.
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass fills
        // all views even if no model is ever set; the values then fall back to null, 0 and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x10 alone already selects
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; bits are cleared only inside executeBindings, so this
            // stays true from construction until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other variable id is reported as not set rather than throwing.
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
        // Moves the local-field-0 listener from the previous model to this one, so whole-object
        // notifications from the new model reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask (0x11, 0x13, 0x17, 0x1b), so a new model refreshes all
            // views, including reading and registering its table again.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that its model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model and 1 the table;
        // returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.diabetesdiary.model.NotificationsData) object, fieldId);
            case 1 :
                return onChangeModelNotificationsTable((com.melsavio.diabetesdiary.model.NotificationsTable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.NotificationsData Model, int fieldId) {
        // Only whole-object notifications (BR._all) mark the model dirty; a change to a single
        // property of the model returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotificationsTable(com.melsavio.diabetesdiary.model.NotificationsTable ModelNotificationsTable, int fieldId) {
        // Each table change maps to its own bit: _all (whole table) sets 0x2, time sets 0x4 and
        // everyDay sets 0x8. 0x4 feeds the time text (mask 0x17) and 0x8 feeds the every-day visibility
        // (mask 0x1b). Any other fieldId returns false and triggers no rebind.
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
            // Bits are taken and cleared together under the lock, so a change that lands while
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNotificationsTableName = null;
        // Read once into a local so the whole pass works with the same model reference.
        com.melsavio.diabetesdiary.model.NotificationsData model = mModel;
        int modelIsOnTheList1 = 0;
        int modelIsOnTheList2 = 0;
        int modelIsOnTheList3 = 0;
        int modelIsOnTheList4 = 0;
        int modelIsOnTheList5 = 0;
        int modelIsOnTheList6 = 0;
        int modelIsOnTheList7 = 0;
        java.lang.String formattedTime = null;
        com.melsavio.diabetesdiary.model.NotificationsTable modelNotificationsTable = null;
        long modelNotificationsTableTime = 0;
        int everyDayVisibility = 0;
        int notEveryDayVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The seven list visibilities depend only on the model itself, so they are recomputed
            // on a new model or full invalidation but not on a table change.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null model every value stays 0, which equals View.VISIBLE, so all
                    // seven views are shown.
                    if (model != null) {
                        // read model.isOnTheList("5")
                        modelIsOnTheList5 = model.isOnTheList("5");
                        // read model.isOnTheList("4")
                        modelIsOnTheList4 = model.isOnTheList("4");
                        // read model.isOnTheList("1")
                        modelIsOnTheList1 = model.isOnTheList("1");
                        // read model.isOnTheList("7")
                        modelIsOnTheList7 = model.isOnTheList("7");
                        // read model.isOnTheList("2")
                        modelIsOnTheList2 = model.isOnTheList("2");
                        // read model.isOnTheList("3")
                        modelIsOnTheList3 = model.isOnTheList("3");
                        // read model.isOnTheList("6")
                        modelIsOnTheList6 = model.isOnTheList("6");
                    }
            }
            if (model != null) {
                // read Model.notificationsTable
                modelNotificationsTable = model.getNotificationsTable();
            }
            // Registers local field 1 on the table just read, so its time and everyDay
            // notifications come back through onChangeModelNotificationsTable.
            updateRegistration(1, modelNotificationsTable);


            if ((dirtyFlags & 0x13L) != 0) {
                if (modelNotificationsTable != null) {
                    // read Model.notificationsTable.name
                    modelNotificationsTableName = modelNotificationsTable.getName();
                }
            }
            // Example: only the time changed, so mDirtyFlags was 0x4; 0x4 & 0x17 is non-zero and
            // the time is read, while 0x4 & 0x11, 0x4 & 0x13 and 0x4 & 0x1b are all zero, so the
            // name and visibilities are left untouched.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (modelNotificationsTable != null) {
                        // read Model.notificationsTable.time
                        modelNotificationsTableTime = modelNotificationsTable.getTime();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    // A missing table counts as not every day.
                    boolean modelNotificationsTableEveryDay = false;
                    if (modelNotificationsTable != null) {
                        // read Model.notificationsTable.everyDay
                        modelNotificationsTableEveryDay = modelNotificationsTable.isEveryDay();
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(modelNotificationsTableEveryDay) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !Model.notificationsTable.everyDay
                    boolean modelNotificationsTableNotEveryDay = !modelNotificationsTableEveryDay;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(modelNotificationsTableNotEveryDay) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Model.notificationsTable.everyDay ? View.VISIBLE : View.GONE
                    everyDayVisibility = ((modelNotificationsTableEveryDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Model.notificationsTable.everyDay ? View.GONE : View.VISIBLE
                    notEveryDayVisibility = ((modelNotificationsTableNotEveryDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if((dirtyFlags & 0x17L) != 0) {
            // The half_hour string is compared with the stored preference ignoring case. A match
            // sets 0x100 (TIME_FORMAT_12H), otherwise 0x80 (TIME_FORMAT_24H). Only
            // one of the two bits is set in a pass.
            if (com.melsavio.diabetesdiary.utills.AppPrefrences.getTimeFormat(getRoot().getContext())
                    .equalsIgnoreCase(mboundView2.getResources().getString(com.melsavio.diabetesdiary.R.string.half_hour))) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Only the local for the format chosen by the bit set just above is non-null; outside a
        // 0x17 pass both stay null and neither is used.
        java.text.SimpleDateFormat halfHourFormat = ((dirtyFlags & 0x100L) != 0) ? Constants.TIME_FORMAT_12H : null;
        java.text.SimpleDateFormat fullHourFormat = ((dirtyFlags & 0x80L) != 0) ? Constants.TIME_FORMAT_24H : null;
        if ((dirtyFlags & 0x17L) != 0) {
            // read CompanionGetFormattedDate(Model.notificationsTable.time, CompanionTimeFormat.isEqualTo(mboundView2.getResources().getString(R.string.half_hour)) ? Constants.TIME_FORMAT_12H : Constants.TIME_FORMAT_24H)
            formattedTime = com.melsavio.diabetesdiary.utills.AppConstants.getFormattedDate(modelNotificationsTableTime,
                    com.melsavio.diabetesdiary.utills.AppPrefrences.getTimeFormat(getRoot().getContext())
                            .equalsIgnoreCase(mboundView2.getResources().getString(com.melsavio.diabetesdiary.R.string.half_hour))
                            ? halfHourFormat : fullHourFormat);
        }
        // Each view is written only when its own bits are set, so views whose data did not change
        // are not touched.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNotificationsTableName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The keys "1" to "7" map in order to slots 5 through 11.
            this.mboundView10.setVisibility(modelIsOnTheList6);
            this.mboundView11.setVisibility(modelIsOnTheList7);
            this.mboundView5.setVisibility(modelIsOnTheList1);
            this.mboundView6.setVisibility(modelIsOnTheList2);
            this.mboundView7.setVisibility(modelIsOnTheList3);
            this.mboundView8.setVisibility(modelIsOnTheList4);
            this.mboundView9.setVisibility(modelIsOnTheList5);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formattedTime);
        }
        if((dirtyFlags & 0x1bL) != 0) {

            this.mboundView3.setVisibility(everyDayVisibility);
            this.mboundView4.setVisibility(notEveryDayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
