// Stand-in for the game engine's texture: it reads its image's width and height from the PNG; a
// missing file throws, as the engine does. Nothing is uploaded or drawn.
package com.badlogic.gdx.graphics;

public class Texture {
    public final int width, height;
    public TextureFilter minFilter, magFilter;
    public TextureWrap uWrap, vWrap;
    public boolean disposed;

    public Texture(String path) {
        // Only a PNG header is read, so other image formats the engine decodes give wrong sizes
        // here.
        byte[] png = com.badlogic.gdx.g.e.b(path).readBytes();
        width = readInt(png, 16);
        height = readInt(png, 20);
    }

    /** The PNG header's IHDR chunk holds the width and height as big-endian ints. */
    private static int readInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16
                | (bytes[offset + 2] & 0xff) << 8 | bytes[offset + 3] & 0xff;
    }

    public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
    }

    public void setWrap(TextureWrap u, TextureWrap v) {
        uWrap = u;
        vWrap = v;
    }

    /** Dispose. */
    public void b() {
        disposed = true;
    }

    public enum TextureFilter {
        Nearest, Linear
    }

    public enum TextureWrap {
        ClampToEdge, Repeat
    }
}
