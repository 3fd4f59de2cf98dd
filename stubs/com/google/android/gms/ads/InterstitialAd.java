// Stand-in for the ad service's interstitial (the ad service is not rebuilt): a load marks it
// loaded; showing it only counts the times it was shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    /** Its load state. */
    public final State a = new State();
    public String adUnitId;
    public int shown;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        a.loaded = true;
    }

    /** Show. */
    public void a() {
        // Only counts here; the real interstitial displays a full-screen ad.
        shown++;
    }

    public static final class State {
        boolean loaded;

        /** Whether the ad has loaded. */
        public boolean a() {
            return loaded;
        }
    }
}
