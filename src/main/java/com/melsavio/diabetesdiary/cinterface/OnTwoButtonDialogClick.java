/*
 * Callback pair for a two-button dialog, one method for OK and one for cancel.
 */
package com.melsavio.diabetesdiary.cinterface;

public interface OnTwoButtonDialogClick {
    void onOk();
    void onCancel();
}
