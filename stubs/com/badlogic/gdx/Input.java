// Stand-in for the game engine's input: the processor that gets the touches and keys, and whether
// the game catches the BACK key.
package com.badlogic.gdx;

public final class Input {
    public l processor;
    public boolean catchBack;

    public void a(l processor) {
        this.processor = processor;
    }

    public void a(boolean catchBack) {
        this.catchBack = catchBack;
    }
}
