// Stand-in for the game engine's orthographic camera.
package com.badlogic.gdx.graphics;

public class l extends a {
    /**
     * The argument is ignored.
     */
    public l(byte unused) {
    }
}
