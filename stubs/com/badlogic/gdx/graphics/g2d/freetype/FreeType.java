// Stand-in for the game engine's FreeType binding. No native library: a face is held by its handle,
// and every metric is a plain proportion of the face's pixel size, in 26.6 fixed point as FreeType
// gives it. There is no kerning and no rasterising.
package com.badlogic.gdx.graphics.g2d.freetype;

import java.util.ArrayList;
import java.util.List;

public final class FreeType {
    /** Stroker line cap and join values. */
    public static final int ao = 0, ap = 1, ar = 2, av = 3;
    private static final List<Face> faces = new ArrayList<>();

    private FreeType() {
    }

    static Face face(long address) {
        return faces.get((int) address - 1);
    }

    /** 26.6 fixed point to whole pixels, rounded. */
    public static int a(int value) {
        return (value + 32) >> 6;
    }

    public static int getLastErrorCode() {
        // Always 0; FreeType reports the error of its last call.
        return 0;
    }

    /** A native object, by its address. */
    public static class Pointer {
        public final long b_3;

        Pointer(long address) {
            b_3 = address;
        }
    }

    public static final class Library extends Pointer {
        Library() {
            super(0);
        }

        public static long strokerNew(long library) {
            // Every stroker gets handle 1, where FreeType makes a new native stroker.
            return 1;
        }
    }

    public static final class Face extends Pointer {
        int pixelSize;
        int loadedChar;

        Face() {
            super(faces.size() + 1);
            faces.add(this);
        }

        /** Its size and metrics are the face itself. */
        public static long getSize(long face) {
            return face;
        }

        public static boolean hasKerning(long face) {
            // Never true, whatever the font file holds.
            return false;
        }

        /** The printable ASCII characters. */
        public static int getNumGlyphs(long face) {
            // Fixed at 95; a real face counts its own glyphs.
            return 95;
        }

        public static int getMaxAdvanceWidth(long face) {
            // Derived from the set pixel size in 26.6 units, where FreeType gives the face's
            // widest advance in font units.
            return GlyphMetrics.getHoriAdvance(face);
        }

        /** The glyph slot. */
        public GlyphSlot a() {
            return new GlyphSlot(b_3);
        }

        /** The character's glyph index. */
        public int a(char ch) {
            // The code itself, where FreeType maps it through the face's charmap and gives 0 for a
            // missing character.
            return ch;
        }

        /** Kerning between two glyph indices. */
        public int a(int left, int right) {
            return 0;
        }
    }

    public static final class Size extends Pointer {
        public Size(long address) {
            super(address);
        }

        public static long getMetrics(long size) {
            return size;
        }
    }

    public static final class SizeMetrics extends Pointer {
        public SizeMetrics(long address) {
            super(address);
        }

        public static int getAscender(long metrics) {
            return (int) (face(metrics).pixelSize * 0.8f * 64);
        }

        public static int getDescender(long metrics) {
            return -(int) (face(metrics).pixelSize * 0.2f * 64);
        }

        public static int getHeight(long metrics) {
            return (int) (face(metrics).pixelSize * 1.2f * 64);
        }
    }

    public static final class GlyphSlot extends Pointer {
        GlyphSlot(long address) {
            super(address);
        }

        /** The loaded glyph's metrics. */
        public GlyphMetrics a() {
            return new GlyphMetrics(b_3);
        }
    }

    /** The metrics of the character last loaded: every glyph but the space is 0.7 of the size high. */
    public static final class GlyphMetrics extends Pointer {
        GlyphMetrics(long address) {
            super(address);
        }

        public static int getHeight(long metrics) {
            Face face = face(metrics);
            return face.loadedChar == ' ' ? 0 : (int) (face.pixelSize * 0.7f * 64);
        }

        public static int getHoriAdvance(long metrics) {
            return (int) (face(metrics).pixelSize * 0.6f * 64);
        }
    }

    public static final class Stroker extends Pointer {
        public Stroker(long address) {
            super(address);
        }

        /**
         * All settings are dropped.
         */
        public static void set(long stroker, int radius, int lineCap, int lineJoin, int miterLimit) {
        }

        /** Dispose. */
        public void b() {
        }
    }
}
