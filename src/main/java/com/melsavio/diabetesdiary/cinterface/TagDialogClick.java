/*
 * Callbacks for saving a Tags entry at a list position, or deleting one.
 */
package com.melsavio.diabetesdiary.cinterface;

import com.melsavio.diabetesdiary.model.Tags;

public interface TagDialogClick {
    void onSaveClick(int position,Tags tags);
    void onDeleteClick(Tags tags);
}
