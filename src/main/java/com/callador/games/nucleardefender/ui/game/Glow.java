/*
 * Mutable holder of a glow's offsets, scale, duration and elapsed time.
 */
package com.callador.games.nucleardefender.ui.game;

/**
 * Glow effect state.
 */
public final class Glow {
    public float offsetX;
    public float offsetY;
    public float scale;
    public float duration;
    public float elapsed;
}
