/*
 * Declares the record-to-tag link operations: adding and changing links, removing them by record,
 * by tag, by both ids or all at once, and reading a record's tag ids.
 */
package com.melsavio.diabetesdiary.room.dao;

import com.melsavio.diabetesdiary.model.RecordTag;

import java.util.List;

/**
 * Links between records and tags (table recordTag).
 */
public interface RecordTagsDao {
    long insert(RecordTag recordTag);

    int update(RecordTag recordTag);

    int delete(String recordId);

    int deleteByIDs(String recordId, String tagId);

    void deleteAll();

    int deleteByTagId(String tagId);

    List<String> getAllById(String recordId);
}
