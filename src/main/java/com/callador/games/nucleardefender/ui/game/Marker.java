package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.math.Vector2;

/**
 * A marker of a given kind placed at a position in the world.
 */
public final class Marker {
    /**
     * Kind is stored exactly as passed to Scene.addMarker.
     */
    public int kind;
    public Vector2 pos;
    public float posX;
    public float posY;
}
