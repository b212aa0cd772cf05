// Stand-in for Google Mobile Ads' AdListener: the callbacks an app overrides. No ads are served
// here, so the stand-in never calls them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
