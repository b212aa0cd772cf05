package com.melsavio.diabetesdiary.room.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melsavio.diabetesdiary.model.ChartData;

import java.util.List;

/**
 * Runs a chart query built by the caller; its columns SUGAR and w_days give each point's value and
 * label.
 */
public interface ChartDao {
    List<ChartData> getFilterList(SimpleSQLiteQuery query);
}
