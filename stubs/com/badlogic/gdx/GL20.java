// Stand-in for the game engine's GL: there is no renderer, so clearing does nothing.
package com.badlogic.gdx;

public final class GL20 {
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glClear(int mask) {
    }
}
