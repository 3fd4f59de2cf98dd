// Stand-in for the game engine's input processor. Touch coordinates are pixels with y down.
package com.badlogic.gdx;

public interface l {
    /** Key typed. */
    boolean a(char character);

    /** Key down. */
    boolean a(int keycode);

    /** Key up. */
    boolean b(int keycode);

    /** Scrolled. */
    boolean c(int amount);

    /** Mouse moved. */
    boolean a(int screenX, int screenY);

    /** Touch dragged. */
    boolean a(int screenX, int screenY, int pointer);

    /** Touch down. */
    boolean a(int screenX, int screenY, int pointer, int button);

    /** Touch up. */
    boolean b(int screenX, int screenY, int pointer, int button);
}
