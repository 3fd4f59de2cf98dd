// Stand-in for the game engine's 2D vector.
package com.badlogic.gdx.math;

public class Vector2 {
    public float x, y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2(Vector2 other) {
        this(other.x, other.y);
    }

    public float dst(Vector2 other) {
        return (float) Math.hypot(other.x - x, other.y - y);
    }
}
