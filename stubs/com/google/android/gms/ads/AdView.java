// Stand-in for the ad service's banner view (the ad service is not rebuilt): an empty view; a load
// only marks it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdSize adSize;
    public String adUnitId;
    public boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only sets loaded, unlike the real AdView, which requests an ad.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }
}
