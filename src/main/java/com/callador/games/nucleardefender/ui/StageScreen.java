/*
 * Holds a stage to which no actors are ever added, so every frame only clears to opaque black
 * before the stage's per-frame calls, and resize and input both go to a stage with nothing on it.
 * b does nothing, and no game reference is kept.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.b;

/** A screen that only shows a stage. */
public final class StageScreen implements p {
    private i stage;

    public StageScreen () {
        stage = new i (new b ());
    }

    // Clears the screen, then updates and draws the stage.
    @Override
    public final void a (float delta) {
        g.g.glClearColor (0, 0, 0, 1);
        // color buffer bit
        g.g.glClear (16384);

        stage.a(delta);
        stage.a ();
    }

    // Updates the stage's viewport to the new size.
    @Override
    public final void a (int width, int height) {
        stage.b.a (width, height);
    }

    // Routes input to the stage.
    @Override
    public final void a () {
        g.d.a (stage);
    }

    @Override
    public final void b () {
    }

}
