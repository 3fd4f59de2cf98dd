// Stand-in for the ad service's ad size (the ad service is not rebuilt).
package com.google.android.gms.ads;

public final class AdSize {
    /** The banner size the launcher asks for. */
    public static final AdSize a_4 = new AdSize(320, 50);
    public final int width, height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
