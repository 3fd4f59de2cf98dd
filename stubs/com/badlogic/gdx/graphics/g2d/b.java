// Stand-in for the game engine's bitmap font: the font data's glyphs and metrics; it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

import java.util.HashMap;
import java.util.Map;

public class b {
    public final a data;
    public final com.badlogic.gdx.utils.a_2<m> regions;
    /** Whether the font owns its page textures. */
    public boolean f;
    /** The cache, with the colour text is drawn in. */
    public final Cache c = new Cache();

    public b(a data, com.badlogic.gdx.utils.a_2<m> regions) {
        this.data = data;
        this.regions = regions;
    }

    /** Draw: there is no renderer. */
    public void a(com.badlogic.gdx.graphics.g2d.a batch, CharSequence text, float x, float y) {
    }

    /**
     * Only the colour is kept; the engine's cache also holds the laid-out glyph vertices.
     */
    public static final class Cache {
        public final com.badlogic.gdx.graphics.b h = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
    }

    /** The font's data: its glyphs and metrics in pixels. */
    public static class a {
        /** Flipped. */
        public boolean c;
        /** Right padding, line height, cap height, ascent, descent, down. */
        public float e, h, i, j, k, l;
        /** Space advance and x-height. */
        public float s, t;
        /** Characters tried for the x-height and for the cap height. */
        public char[] v = {'x', 'e', 'a', 'o', 'n', 's', 'r', 'c', 'u', 'm', 'v', 'w', 'z'};
        public char[] w = {'M', 'N', 'B', 'D', 'C', 'E', 'F', 'K', 'A', 'G', 'H', 'I', 'J', 'L', 'O'};
        private final Map<Integer, b_2> glyphs = new HashMap<>();

        public void a(int ch, b_2 glyph) {
            glyphs.put(ch, glyph);
        }

        /** The glyph of a character, or null. */
        public b_2 a(char ch) {
            return glyphs.get((int) ch);
        }
    }

    /** A glyph: its character, width, height and advance, and its kerning before other characters. */
    public static class b_2 {
        /**
         * No offsets, page or texture coordinates are kept, unlike the engine's glyph.
         */
        public int a, d, e, l;
        private final Map<Integer, Integer> kerning = new HashMap<>();

        public void a(int ch, int value) {
            kerning.put(ch, value);
        }

        public int kerningBefore(char next) {
            return kerning.getOrDefault((int) next, 0);
        }
    }
}
