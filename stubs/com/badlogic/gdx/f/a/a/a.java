// Stand-in for the game engine's table cell: the actor it holds and, when set, its width.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;

public final class a {
    /** The alignment the project gives its launcher cells. */
    public static final int a = 1;
    public int s, t;
    final b_2 actor;
    float width;

    a(b_2 actor) {
        this.actor = actor;
    }

    /** Width. */
    public a a(float width) {
        this.width = width;
        return this;
    }

    /** Layout hints that the stand-in does not follow. */
    public a b() {
        return this;
    }

    public a c() {
        return this;
    }

    public a d() {
        return this;
    }
}
