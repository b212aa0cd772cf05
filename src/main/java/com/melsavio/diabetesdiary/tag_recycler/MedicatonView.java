package com.melsavio.diabetesdiary.tag_recycler;

import android.content.Context;
import android.util.AttributeSet;

import com.melsavio.diabetesdiary.customView.MedicationView;
import com.melsavio.diabetesdiary.model.Medications;

import java.util.ArrayList;

/**
 * The read-only medication chips of a record row: customView.MedicationView without × buttons or
 * Add chip.
 */
public class MedicatonView extends MedicationView {

    public MedicatonView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        setIsDeleted(false);
    }

    public void removeAllTags() {
        removeAll();
    }

    public void addTags(ArrayList<Medications> medications) {
        addMedications(medications);
    }
}
