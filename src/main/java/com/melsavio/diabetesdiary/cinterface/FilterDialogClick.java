/*
 * Dialog callback: the positive button hands back a FilterModel, the negative passes nothing.
 */
package com.melsavio.diabetesdiary.cinterface;

import com.melsavio.diabetesdiary.model.FilterModel;

public interface FilterDialogClick {
    void onPositiveClick(FilterModel filterModel);
    void onNegetiveClick();
}
