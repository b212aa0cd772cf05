/*
 * Binds the statistics layout in three steps. mapBindings places its 24 views into an array, the
 * private constructor hands them to the parent's fields, and executeBindings writes the one piece
 * of data-driven state: the daily dosage text and which of the two dosage rows is visible. The
 * data comes from AppPrefrences through the root view's Context rather than from a binding
 * variable, so the only trigger is the 0x1 flag that invalidateAll sets.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

/**
 * Has a single dirty bit, 0x1. The daily dosage row is read from the preferences, as
 * StasticsActivity does after the dosage dialog, so it refreshes only after invalidateAll.
 */
public class ActivityStasticsBindingImpl extends ActivityStasticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the ScrollView root, 1 to 3 the dosage views bound here, 4 to 23 views
        // that have ids only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sugarFilterString, 4);
        sViewsWithIds.put(R.id.filterSugar, 5);
        sViewsWithIds.put(R.id.minimum, 6);
        sViewsWithIds.put(R.id.minimumDate, 7);
        sViewsWithIds.put(R.id.average, 8);
        sViewsWithIds.put(R.id.maximum, 9);
        sViewsWithIds.put(R.id.maximumDate, 10);
        sViewsWithIds.put(R.id.txtminSystolic, 11);
        sViewsWithIds.put(R.id.txtminDistolic, 12);
        sViewsWithIds.put(R.id.txtminPulse, 13);
        sViewsWithIds.put(R.id.txtmaxSystolic, 14);
        sViewsWithIds.put(R.id.txtmaxDistolic, 15);
        sViewsWithIds.put(R.id.txtmaxPulse, 16);
        sViewsWithIds.put(R.id.txtavgSystolic, 17);
        sViewsWithIds.put(R.id.txtavgDistolic, 18);
        sViewsWithIds.put(R.id.txtavgPulse, 19);
        sViewsWithIds.put(R.id.longInsulin, 20);
        sViewsWithIds.put(R.id.shortInsulin, 21);
        sViewsWithIds.put(R.id.remainDosage, 22);
        // The map fills slots 4 to 23, and the constructor then reorders them into the parent's
        // parameter order. For example, R.id.average at slot 8 becomes the second view argument
        // and R.id.adLayout at slot 23 the first.
        sViewsWithIds.put(R.id.adLayout, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStasticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityStasticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // These three views and the root were found through the tags they carried from inflation,
        // and those tags are cleared now that the views are held in fields.
        this.dailyDosage.setTag(null);
        this.insulinDosage.setTag(null);
        this.insulinDosageSet.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer ran after super returned, so this call leaves only 0x1
        // set and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No variables are declared; the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, and the views are written outside it. An
        // invalidateAll that arrives meanwhile therefore sets 0x1 again and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dailyDosageValue = null;
        boolean dailyDosageSet = false;

        // Both preference reads happen on every full rebind. When the bit is clear, the locals
        // keep null and false, but they are not used, because the write block below tests the same
        // bit.
        if ((dirtyFlags & 0x1L) != 0) {

                // read com.melsavio.diabetesdiary.utills.AppPrefrences.getDailyDosageValue(getRoot().getContext())
                dailyDosageValue = com.melsavio.diabetesdiary.utills.AppPrefrences.getDailyDosageValue(getRoot().getContext());
                // read com.melsavio.diabetesdiary.utills.AppPrefrences.getDailyDosage(getRoot().getContext()) > 0
                dailyDosageSet = com.melsavio.diabetesdiary.utills.AppPrefrences.getDailyDosage(getRoot().getContext()) > 0;
        }
        // Worked case: a stored dosage of 0 makes dailyDosageSet false, so insulinDosage becomes
        // GONE and insulinDosageSet VISIBLE, while any value above 0, such as 30, flips both. The
        // text is set from getDailyDosageValue whichever row is shown.
        if ((dirtyFlags & 0x1L) != 0) {

            // The dosage row shows once a daily dosage is stored; until then the prompt to set one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyDosage, dailyDosageValue);
            // GONE removes the hidden row from layout, so the other row takes its place instead of
            // leaving a gap.
            this.insulinDosage.setVisibility(dailyDosageSet ? android.view.View.VISIBLE : android.view.View.GONE);
            this.insulinDosageSet.setVisibility(dailyDosageSet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
