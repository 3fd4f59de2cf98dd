// Stand-in for the game engine's label: an actor the size of its text in its style's font.
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.utils.v;

public class c extends b_2 {
    /** The text. */
    public final v q = new v();
    private final a style;

    public c(CharSequence text, a style) {
        this.style = style;
        q.a(text);
        k();
    }

    /** Measures the text again. */
    public void k() {
        com.badlogic.gdx.graphics.g2d.d layout = new com.badlogic.gdx.graphics.g2d.d();
        layout.a(style.font, q);
        b(layout.b_3, layout.c_3);
    }

    /** The label's style. */
    public static class a {
        public final com.badlogic.gdx.graphics.g2d.b font;
        public final com.badlogic.gdx.graphics.b color;

        public a(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b color) {
            this.font = font;
            this.color = color;
        }
    }
}
