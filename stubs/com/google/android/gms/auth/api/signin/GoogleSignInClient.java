/*
 * Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth): the sign-in intent only.
 * No app answers it; see GoogleSignIn.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
