/*
 * Pairs a record id with a medication id, one link between a diary record and a medication, with
 * no extra logic.
 */
package com.melsavio.diabetesdiary.model;

public class RecordMedications {
    String recordId;
    String medicationId;

    public RecordMedications(String recordId, String medicationId) {
        this.recordId = recordId;
        this.medicationId = medicationId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getMedicationId() {
        return medicationId;
    }

    public void setMedicationId(String medicationId) {
        this.medicationId = medicationId;
    }
}
