// Stand-in for the game engine's camera. There is no renderer: the camera keeps its position and a
// combined matrix that the batches are handed.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

/**
 * Update leaves f unchanged, unlike the engine's camera, which recomputes it.
 */
public abstract class a {
    /** The position. */
    public final Vector3 a = new Vector3();
    /** The combined matrix. */
    public final float[] f = new float[16];

    /** Update. */
    public void a() {
    }
}
