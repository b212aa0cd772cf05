package com.melsavio.diabetesdiary.room.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.model.DiabetesRecords;

import java.util.List;

/**
 * Storage operations for the diabetesRecords table; rows are keyed by their string id.
 */
public interface DiabetesRecordsDeo {
    long insert(DiabetesRecordTable diabetesRecordTable);

    int delete(DiabetesRecordTable diabetesRecordTable);

    int update(DiabetesRecordTable diabetesRecordTable);

    void deleteAll();

    List<DiabetesRecords> getAll();

    List<DiabetesRecords> getFilterList(SupportSQLiteQuery query);
}
