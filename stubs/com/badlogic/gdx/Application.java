// Stand-in for the game engine's application interface: what the project reads through g.a.
package com.badlogic.gdx;

public interface Application {
    /** The preferences of the given name. */
    o a(String name);

    Graphics b();
}
