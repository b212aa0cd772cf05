package com.melsavio.diabetesdiary.room.dao;

import com.melsavio.diabetesdiary.model.RecordMedications;

import java.util.List;

/**
 * Links between records and medications (table recordMedications).
 */
public interface RecordMedicationsDao {
    long insert(RecordMedications recordMedications);

    int delete(String recordId);

    /**
     * Takes a medication id: removes every link to that medication.
     */
    int deleteByMedicationId(String medicationId);

    List<String> getAllById(String recordId);
}
