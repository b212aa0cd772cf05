/*
 * Dialog callback: confirming returns the list of selected Tags, and cancelling returns nothing.
 */
package com.melsavio.diabetesdiary.cinterface;

import com.melsavio.diabetesdiary.model.Tags;

import java.util.ArrayList;

public interface TagSelectDialogClick {
    void onPositiveClick(ArrayList<Tags> selectedTagsAL);
    void onNegetiveClick();
}
