package com.melsavio.diabetesdiary.room.dao;

import com.melsavio.diabetesdiary.model.NotificationsData;
import com.melsavio.diabetesdiary.model.NotificationsTable;

import java.util.List;

/**
 * Stored reminders (table notificationsData).
 */
public interface NotificationsDao {
    long insert(NotificationsTable notificationsTable);

    int update(NotificationsTable notificationsTable);

    int delete(NotificationsTable notificationsTable);

    /**
     * Every reminder with its day ids comma-joined in days ("" when it has none).
     */
    List<NotificationsData> getAll();

    /**
     * Null when no reminder has this id; days stays "".
     */
    NotificationsData getNotificationData(String id);
}
