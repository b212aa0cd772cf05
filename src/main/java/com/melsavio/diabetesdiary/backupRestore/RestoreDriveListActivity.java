package com.melsavio.diabetesdiary.backupRestore;

import android.app.Activity;
import android.content.Intent;

import com.melsavio.diabetesdiary.utills.Constants;

/**
 * The Drive backups: RestoreListActivity's screen and jobs, through Drive. Listing first signs
 * in when needed; the sign-in result goes on to the listing.
 */
public class RestoreDriveListActivity extends RestoreListActivity {

    @Override
    protected boolean isLocal() {
        return false;
    }

    @Override
    protected void fillData() {
        backupRestore(false, null, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN && resultCode == Activity.RESULT_OK) {
            backupRestore.handleSignInResult(data, false, false, null, progressDialog, onBackupRestore(false, null));
        }
    }
}
