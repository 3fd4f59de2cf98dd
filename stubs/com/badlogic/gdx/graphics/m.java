// Stand-in for the game engine's pixmap: a page of the given size; no pixels are kept.
package com.badlogic.gdx.graphics;

public class m {
    public final int width, height;
    public final b format;

    public m(int width, int height, b format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    /** Pixel formats. */
    public enum b {
        /**
         * The engine's pixmap has more formats.
         */
        RGBA8888
    }
}
