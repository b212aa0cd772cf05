/*
 * Callbacks for saving a NotificationsData entry at a list position, or deleting that entry, which
 * is given without a position.
 */
package com.melsavio.diabetesdiary.cinterface;

import com.melsavio.diabetesdiary.model.NotificationsData;

public interface NotificationDialogClick {
    void onSaveClick(int position,NotificationsData notificationsData);
    void onDeleteClick(NotificationsData notificationsData);
}
