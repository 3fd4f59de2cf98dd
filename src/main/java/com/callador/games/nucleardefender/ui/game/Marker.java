package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.math.Vector2;

/**
 * A score marker showing its points at a position in the world.
 */
public final class Marker {
    /**
     * Points are stored exactly as passed to Scene.addMarker.
     */
    public int points;
    public Vector2 pos;
    public float lifetime;
    public float age;
}
