// Stand-in for the game engine's screen viewport: world units are screen pixels.
package com.badlogic.gdx.utils.c;

public class b {
    public int width, height;

    /** Update to the screen's size. */
    public void a(int width, int height) {
        // No camera is moved or centred here.
        this.width = width;
        this.height = height;
    }
}
