package com.melsavio.diabetesdiary.utills;

/**
 * Answer of the ads consent dialog: onOk tells whether personalised ads were accepted.
 */
public interface AdsTwoButtonDialogListener {
    void onCancel();

    void onOk(boolean isAccept);
}
