package com.melsavio.diabetesdiary.backupRestore;

import java.util.ArrayList;

/**
 * Outcome of BackupRestore.backupRestore: getList hands over the backups (newest first) when
 * they were listed; onSuccess ends every call.
 */
public interface OnBackupRestore {
    void getList(ArrayList<RestoreRowModel> arrayList);

    void onSuccess(boolean result);
}
