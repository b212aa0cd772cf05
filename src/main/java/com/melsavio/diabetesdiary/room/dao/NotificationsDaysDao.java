package com.melsavio.diabetesdiary.room.dao;

import com.melsavio.diabetesdiary.model.NotificationDays;

import java.util.List;

/**
 * The weekdays of each reminder (table notificationDays).
 */
public interface NotificationsDaysDao {
    long insert(NotificationDays notificationDays);

    /**
     * Returns each stored dayId minus one, the 0-based position in the day list.
     */
    List<Integer> getAllById(String notificationId);

    int deleteAllById(String notificationId);
}
