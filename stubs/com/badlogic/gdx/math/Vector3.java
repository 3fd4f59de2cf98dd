// Stand-in for the game engine's 3D vector.
package com.badlogic.gdx.math;

public class Vector3 {
    public float x, y, z;

    /** Set. */
    public Vector3 a(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }
}
