// Stand-in for the game engine's screen.
package com.badlogic.gdx;

/**
 * Pause, resume and dispose are absent here.
 */
public interface p {
    /** Render a frame. */
    void a(float delta);

    /** Resize. */
    void a(int width, int height);

    /** Show. */
    void a();

    /** Hide. */
    void b();
}
