// Stand-in for the Google Mobile Ads SDK, which is not served here: with no ad server, an
// interstitial never loads, so it is never shown and its listener never fires.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Fixed false; the SDK returns true after a successful load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
