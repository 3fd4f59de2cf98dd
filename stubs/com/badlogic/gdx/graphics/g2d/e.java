// Stand-in for the game engine's pixmap packer: it keeps its pages; nothing is rasterised into them.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.m;

import java.util.ArrayList;
import java.util.List;

public class e {
    /** The transparent colour. */
    public com.badlogic.gdx.graphics.b h = new com.badlogic.gdx.graphics.b(0, 0, 0, 0);
    private final List<m> pages = new ArrayList<>();

    /**
     * The strategy is ignored here.
     */
    public e(int pageWidth, int pageHeight, m.b format, b strategy) {
        pages.add(new m(pageWidth, pageHeight, format));
    }

    /** Sets the transparent colour to a copy of the given one. */
    public void a(com.badlogic.gdx.graphics.b color) {
        h = new com.badlogic.gdx.graphics.b(color.I, color.J, color.K, color.L);
    }

    /** Adds the pages not yet in regions. */
    public void a(com.badlogic.gdx.utils.a_2<m> regions, Texture.TextureFilter minFilter,
                  Texture.TextureFilter magFilter, boolean mipMaps) {
        // Filters and mip maps are ignored; the engine also makes or updates a texture for each
        // page.
        for (m page : pages) if (!regions.contains(page)) regions.a(page);
    }

    /** How glyphs are placed on a page. */
    public interface b {
    }

    public static class a implements b {
    }

    public static class d implements b {
    }
}
