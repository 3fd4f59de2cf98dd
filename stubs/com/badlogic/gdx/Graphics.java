// Stand-in for the game engine's graphics interface: the size of the game view in pixels.
package com.badlogic.gdx;

public interface Graphics {
    int a();

    int b();
}
