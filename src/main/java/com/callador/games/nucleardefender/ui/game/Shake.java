package com.callador.games.nucleardefender.ui.game;

/**
 * Shake effect state; started with a duration of 10 when the umbrella fires.
 */
public final class Shake {
    /**
     * GestureHandler sets only duration, to 10; strength and decay keep their zero default.
     */
    public float duration;
    public float strength;
    public float decay;
    public float elapsed;
}
