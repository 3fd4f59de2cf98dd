// Stand-in for the game engine's sprite: position, size, origin, rotation and scale, its size taken
// from its texture. It draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class Sprite {
    /** Width, height, rotation, horizontal and vertical scale, and whether these changed. */
    public float b, c_3, d, e = 1, f = 1;
    public boolean g;
    public float x, y, originX, originY;
    public final Texture texture;

    public Sprite(Texture texture) {
        // The origin stays at 0, 0; the engine's sprite starts it at the texture's centre.
        this.texture = texture;
        b = texture.width;
        c_3 = texture.height;
    }

    public void a(float x, float y) {
        this.x = x;
        this.y = y;
        g = true;
    }

    public void a(float x) {
        this.x = x;
        g = true;
    }

    public void b(float y) {
        this.y = y;
        g = true;
    }

    /** Origin. */
    public void b(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
        g = true;
    }

    /** The y and the size. */
    public void a(float y, float width, float height) {
        this.y = y;
        b = width;
        c_3 = height;
        g = true;
    }

    /** Draw. */
    public void a(a batch) {
    }

    /** Draw with the given alpha. */
    public void a(a batch, float alpha) {
    }
}
