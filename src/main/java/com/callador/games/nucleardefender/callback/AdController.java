/*
 * Ad requests the shared game code sends to the platform; AndroidLauncher implements them.
 */
package com.callador.games.nucleardefender.callback;

public interface AdController {

    public void setAdsVisible(boolean visible);
    public void showInterstitial();
}
