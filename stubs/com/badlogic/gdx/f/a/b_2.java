// Stand-in for the game engine's scene actor: bounds in its parent's units (pixels, y up) and the
// listeners that a touch on it reaches. It draws nothing.
package com.badlogic.gdx.f.a;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    e parent;
    final List<g> listeners = new ArrayList<>();
    /** x, y, width, height and the vertical scale. */
    public float f_3, y, h, i_2, m = 1;

    /** Removes this actor from its parent. */
    public void a() {
        if (parent != null) parent.remove(this);
    }

    public void a(g listener) {
        listeners.add(listener);
    }

    public void a(float x, float y) {
        f_3 = x;
        this.y = y;
    }

    /** Size. */
    public void b(float width, float height) {
        h = width;
        i_2 = height;
    }

    public void a(float x, float y, float width, float height) {
        a(x, y);
        b(width, height);
    }

    /** Draw. */
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
    }

    /** This actor when the point, in its parent's units, is inside its bounds. */
    b_2 hit(float x, float y) {
        // Takes parent units and skips the touchable check; the engine's actor tests local
        // coordinates, 0 to its size.
        return x >= f_3 && x < f_3 + h && y >= this.y && y < this.y + i_2 ? this : null;
    }
}
