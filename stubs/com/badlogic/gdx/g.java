// Stand-in for the game engine's static environment (the engine's Gdx class). The Android backend
// stand-in sets these fields for its activity.
package com.badlogic.gdx;

public final class g {
    /** The application: preferences and graphics. */
    public static Application a;
    /** The graphics: the width and height of the game view. */
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static GL20 g;

    private g() {
    }
}
