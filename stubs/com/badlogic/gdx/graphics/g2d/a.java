// Stand-in for the game engine's batch.
package com.badlogic.gdx.graphics.g2d;

public interface a {
    /** Sets the projection matrix. */
    void a(float[] projection);
}
