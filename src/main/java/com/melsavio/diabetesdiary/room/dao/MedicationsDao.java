/*
 * Declares medication storage operations: insert, delete, update, clear all, list all, and lookup
 * of one medication by string id.
 */
package com.melsavio.diabetesdiary.room.dao;

import com.melsavio.diabetesdiary.model.Medications;

import java.util.List;

public interface MedicationsDao {
    long insert(Medications medications);

    int delete(Medications medications);

    int update(Medications medications);

    void deleteAll();

    List<Medications> getAll();

    Medications getMedication(String id);
}
