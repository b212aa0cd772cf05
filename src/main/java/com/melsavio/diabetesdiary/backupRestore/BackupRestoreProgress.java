package com.melsavio.diabetesdiary.backupRestore;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The progress shown while a backup, list or restore runs.
 */
public class BackupRestoreProgress extends ProgressDialog {

    public BackupRestoreProgress(Activity activity) {
        super(activity);
        setMessage("Please wait...");
        setCancelable(false);
    }
}
