// Stand-in for the game engine's FreeType font generator: it reads the font file (a missing one
// throws) and builds each glyph from the face's plain metrics at the set pixel size.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.e;

public class a {
    /** The largest page size. */
    public static int a_4 = 1024;
    public final FreeType.Library b_3 = new FreeType.Library();
    public final FreeType.Face c_3 = new FreeType.Face();
    /** Whether the face has bitmaps only. */
    public boolean e;

    public a(FileHandle font) {
        // Read only so a missing file throws; the face ignores the content.
        font.readBytes();
    }

    /** The load flags for the parameters. */
    public static int a(b parameters) {
        // Always 0, whatever the hinting; the engine derives the flags from the parameters.
        return 0;
    }

    /** Sets the pixel size. */
    public void a(int pixelSize) {
        c_3.pixelSize = pixelSize;
    }

    /** Loads a character; the face holds the printable ASCII characters. */
    public boolean a(int ch, int flags) {
        c_3.loadedChar = ch;
        // Flags are ignored; success rests on the code, not the font.
        return ch >= 32 && ch < 127;
    }

    /** Creates a glyph; character 0 is the glyph for missing characters. */
    public com.badlogic.gdx.graphics.g2d.b.b_2 a(char ch, a_2 data, b parameters, FreeType.Stroker stroker,
                                                  float baseLine, e packer) {
        // The stroker, packer, parameters and baseline are ignored and no bitmap is made; at size
        // 16 a glyph's height is 716 in 26.6, 11 pixels, and its advance 614, 10 pixels.
        if (!a(ch, 0) && ch != 0) return null;
        com.badlogic.gdx.graphics.g2d.b.b_2 glyph = new com.badlogic.gdx.graphics.g2d.b.b_2();
        glyph.a = ch;
        glyph.e = FreeType.a(FreeType.GlyphMetrics.getHeight(c_3.b_3));
        glyph.l = FreeType.a(FreeType.GlyphMetrics.getHoriAdvance(c_3.b_3));
        glyph.d = glyph.e == 0 ? 0 : glyph.l;
        return glyph;
    }

    /** Dispose. */
    public void b() {
    }

    /** The parameters of one font size. */
    public static class b {
        /** Pixel size. */
        public int a_4 = 16;
        /** The characters to build. */
        public String p = printableAscii();
        public boolean w, s, i, t;
        public boolean q = true;
        public int o_2, n;
        public float g;
        public e r;
        public com.badlogic.gdx.graphics.b d = new com.badlogic.gdx.graphics.b(1, 1, 1, 0);
        public com.badlogic.gdx.graphics.b h = new com.badlogic.gdx.graphics.b(0, 0, 0, 1);
        public Texture.TextureFilter u = Texture.TextureFilter.Nearest, v = Texture.TextureFilter.Nearest;

        private static String printableAscii() {
            StringBuilder chars = new StringBuilder();
            for (char ch = 32; ch < 127; ch++) chars.append(ch);
            return chars.toString();
        }
    }

    /** The font data with what the generator keeps for it. */
    public static class a_2 extends com.badlogic.gdx.graphics.g2d.b.a {
        public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.b.b_2> C;
        public com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.m> x;
        public a y;
        public b z;
        public FreeType.Stroker A;
        public e B;
    }
}
