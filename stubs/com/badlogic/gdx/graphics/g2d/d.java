// Stand-in for the game engine's glyph layout: it measures a text from the font's glyphs. The width
// is that of the widest line; the height is the cap height plus a line height for each further line.
package com.badlogic.gdx.graphics.g2d;

public class d {
    /** Width and height. */
    public float b_3, c_3;

    public void a(b font, CharSequence text) {
        float width = 0, line = 0;
        int lines = 1;
        b.b_2 last = null;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\n') {
                lines++;
                line = 0;
                last = null;
                continue;
            }
            b.b_2 glyph = font.data.a(ch);
            if (glyph == null) glyph = font.data.a((char) 0);
            if (glyph == null) continue;
            if (last != null) line += last.kerningBefore(ch);
            line += glyph.l;
            width = Math.max(width, line);
            last = glyph;
        }
        b_3 = width;
        c_3 = font.data.i + (lines - 1) * font.data.h;
    }
}
