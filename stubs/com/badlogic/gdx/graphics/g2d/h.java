// Stand-in for the game engine's sprite batch. There is no renderer: it keeps its projection and
// draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class h implements a {
    public float[] projection;

    @Override
    public void a(float[] projection) {
        // Keeps the array itself; the engine's batch copies the matrix.
        this.projection = projection;
    }

    /** Begin. */
    public void a() {
    }

    /** End. */
    public void c() {
    }
}
