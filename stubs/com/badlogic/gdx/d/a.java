// Stand-in for the game engine's gesture detector: a touch that ends within a few pixels of where it
// began is a tap; a drag beyond that gives pans, and the touch up that ends them stops the pan.
package com.badlogic.gdx.d;

import com.badlogic.gdx.l;

public class a implements l {
    private static final float TAP_SQUARE = 20;
    private final a_2 listener;
    private boolean down, panning;
    private float downX, downY, lastX, lastY;

    public a(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Touch down is not reported to the listener. Unlike libGDX's GestureDetector, there are no
     * tap counts, long presses, flings or pinches.
     */
    @Override
    public boolean a(int x, int y, int pointer, int button) {
        down = true;
        panning = false;
        downX = lastX = x;
        downY = lastY = y;
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        if (!down) return false;
        if (Math.abs(x - downX) > TAP_SQUARE || Math.abs(y - downY) > TAP_SQUARE) panning = true;
        if (!panning) return false;
        boolean handled = listener.a(x, y, x - lastX, y - lastY);
        lastX = x;
        lastY = y;
        return handled;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        if (!down) return false;
        down = false;
        return panning ? listener.a() : listener.a(x, y);
    }

    @Override public boolean a(char character) { return false; }
    @Override public boolean a(int keycode) { return false; }
    @Override public boolean b(int keycode) { return false; }
    @Override public boolean c(int amount) { return false; }
    @Override public boolean a(int x, int y) { return false; }

    public interface a_2 {
        /** Tap, in screen coordinates. */
        boolean a(float x, float y);

        /** Pan by the given deltas. */
        boolean a(float x, float y, float deltaX, float deltaY);

        /** Pan stop. */
        boolean a();
    }
}
