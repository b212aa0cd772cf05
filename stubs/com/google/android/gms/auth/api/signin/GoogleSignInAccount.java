/*
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the signed-in account's
 * email, which names its folder in the Drive stand-in.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
