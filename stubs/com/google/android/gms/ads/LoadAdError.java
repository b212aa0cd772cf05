// Stand-in for Google Mobile Ads' LoadAdError (the failure handed to AdListener.onAdFailedToLoad).
package com.google.android.gms.ads;

public class LoadAdError {
}
