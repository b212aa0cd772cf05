// Stand-in for the AdMob mediation adapter class, named only as the key of an ad request's
// extras. No ads are served here.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
