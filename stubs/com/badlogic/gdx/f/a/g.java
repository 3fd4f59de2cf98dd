// Stand-in for the game engine's click listener: a() on touch down (true takes the touch), the
// five-argument a on the touch up that follows.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class g {
    /**
     * Takes every touch, with no button check.
     */
    public boolean a() {
        return true;
    }

    public void a(InputEvent event, float x, float y, int pointer, int button) {
    }
}
