/*
 * Declares three raw-query reads whose SQL the caller builds at run time. One returns a list of
 * statistic rows, one returns a single statistic row, and one returns filtered diary records.
 */
package com.melsavio.diabetesdiary.room.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.StatsticModel;

import java.util.List;

@Dao
public interface StasticsDeo {

    @RawQuery()
    List<StatsticModel> getSugarStatistics(SimpleSQLiteQuery supportSQLiteQuery);

    @RawQuery()
    StatsticModel getInsulinStatistics(SimpleSQLiteQuery supportSQLiteQuery);


    @RawQuery()
    List<DiabetesRecords> getFilterList(SupportSQLiteQuery supportSQLiteQuery);
}
