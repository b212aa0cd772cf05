/*
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth), which Maven Central does not
 * serve: only the members BackupRestore calls. No Google account is reached. The sign-in intent
 * has no screen behind it (a test hands back its result); any result intent signs in one local
 * account, kept until the process ends. Unlike the real one, getSignedInAccountFromIntent gives
 * the account itself (null for no data) rather than a Task.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class GoogleSignIn {
    private static GoogleSignInAccount account;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        account = new GoogleSignInAccount("local");
        return account;
    }
}
