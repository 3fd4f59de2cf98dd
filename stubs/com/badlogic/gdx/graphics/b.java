// Stand-in for the game engine's colour: red, green, blue and alpha.
package com.badlogic.gdx.graphics;

public class b {
    public float I, J, K, L;

    public b(float red, float green, float blue, float alpha) {
        I = red;
        J = green;
        K = blue;
        L = alpha;
        a();
    }

    /** Clamps each part to 0..1. */
    public b a() {
        I = Math.max(0, Math.min(1, I));
        J = Math.max(0, Math.min(1, J));
        K = Math.max(0, Math.min(1, K));
        L = Math.max(0, Math.min(1, L));
        return this;
    }
}
