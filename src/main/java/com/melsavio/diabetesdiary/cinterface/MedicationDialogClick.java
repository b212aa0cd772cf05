/*
 * Callbacks for saving a Medications entry at a list position, or deleting one.
 */
package com.melsavio.diabetesdiary.cinterface;

import com.melsavio.diabetesdiary.model.Medications;

public interface MedicationDialogClick {
    void onSaveClick(int position,Medications medications);
    void onDeleteClick(Medications medications);
}
