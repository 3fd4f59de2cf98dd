/*
 * Builds font objects from the Audiowide TrueType file at nine sizes, reading FreeType face and
 * glyph metrics into a data object per size. Each font goes into a static map keyed by file name
 * plus size, such as "Audiowide-Regular.ttf48". loadFonts must run before getFont or
 * getDefaultFont, which only look up that map and throw IllegalArgumentException on a missing key.
 * For each size one shared generator is set to that size, metrics fill the data, glyphs are
 * produced tallest first into a page region, kerning pairs are attached, and the font is built
 * from the data and its page list.
 */
package com.callador.games.nucleardefender.data;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.freetype.FreeType;
import com.badlogic.gdx.graphics.g2d.freetype.a;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.f;

import java.util.HashMap;
import java.util.Map;

public final class FontLoader {
  /**
   * Filled only by loadFonts; getFont("Audiowide-Regular.ttf", 24) reads key
   * "Audiowide-Regular.ttf24".
   */
  private static final Map<String, b> fonts = new HashMap<String, b>();

  public static void loadFonts() {
    // Each size yields one map entry and becomes reachable through getFont with the same number.
    final int[] fontSizes = new int[]{
        192,
        92,
        72,
        64,
        48,
        40,
        32,
        24,
        16
    };

    String name, fileName;
    // One generator serves every size: it is resized at the LOAD FACE step each iteration and b()
    // is called on it once after the loop.
    final a generator = new a(g.e.b("fonts/Audiowide-Regular.ttf"));
    for (final int size : fontSizes) {
      final a.b parameters = new a.b();
      parameters.a_4 = size;
      /** SETTINGS **/
      final a.a_2 data = new a.a_2();
      final char[] characters = parameters.p.toCharArray();
      final int charactersSize = characters.length;
      final boolean incremental = parameters.w;
      final int flags = a.a(parameters);

      /** LOAD FACE **/
      generator.a(parameters.a_4);

      /** LOAD METRICS **/
      final FreeType.Size faceSize = new FreeType.Size(FreeType.Face.getSize(generator.c_3.b_3));
      final FreeType.SizeMetrics metrics = new FreeType.SizeMetrics(FreeType.Size.getMetrics(faceSize.b_3));
      // data.c records parameters.s, the same flag that later negates data.j and data.l.
      data.c = parameters.s;
      data.j = FreeType.a(FreeType.SizeMetrics.getAscender(metrics.b_3));
      data.k = FreeType.a(FreeType.SizeMetrics.getDescender(metrics.b_3));
      data.h = FreeType.a(FreeType.SizeMetrics.getHeight(metrics.b_3));
      // baseLine captures data.j before the cap height is subtracted further down, and is passed
      // to every glyph call.
      float baseLine = data.j;

      // Fallback when generator.e is set and the face reports zero height: codes 32 through
      // numGlyphs+31 are tried and the largest height among those that load is kept, e.g. with 200
      // glyphs, codes 32 to 231.
      if (generator.e && data.h == 0) {
        for (int c = 32; c < FreeType.Face.getNumGlyphs(generator.c_3.b_3) + 32; c++) {
          if (generator.a(c, flags)) {
            final int height = FreeType.a(FreeType.GlyphMetrics.getHeight(generator.c_3.a().a().b_3));
            data.h = data.h > height ? data.h : height;
          }
        }
      }
      // Extra height from parameters.o_2 is added after the fallback, so it applies however data.h
      // was obtained.
      data.h += parameters.o_2;

      /** SPACE WIDTH, X-HEIGHT AND CAP HEIGHT **/
      if (generator.a(32, flags) || generator.a(108, flags))
        data.s = FreeType.a(FreeType.GlyphMetrics.getHoriAdvance(generator.c_3.a().a().b_3));
      else
        data.s = FreeType.Face.getMaxAdvanceWidth(generator.c_3.b_3);

      // Just above, data.s took the horizontal advance of the first of codes 32 or 108 that loads
      // (|| stops at the first success), else the face's maximum advance width. Here data.t takes
      // the height of the first character in data.v that loads.
      for (final char primary : data.v) {
        if (generator.a(primary, flags)) {
          data.t = FreeType.a(FreeType.GlyphMetrics.getHeight(generator.c_3.a().a().b_3));
          break;
        }
      }
      // Without any loadable character from data.v, f is thrown and later sizes are not processed.
      if (data.t == 0) throw new f("No x-height character found in font");

      // Cap height is taken the same way from the first loadable character in data.w.
      for (final char cap : data.w) {
        if (generator.a(cap, flags)) {
          data.i = FreeType.a(FreeType.GlyphMetrics.getHeight(generator.c_3.a().a().b_3));
          break;
        }
      }
      if (!generator.e && data.i == 1) throw new f("No cap character found in font");

      // E.g. ascender 40, cap 30, height 50 gives j 10 and l -50, or j -10 and l 50 when
      // parameters.s flips them below.
      data.j -= data.i;
      data.l = -data.h;

      if (parameters.s) {
        data.j = -data.j;
        data.l = -data.l;
      }

      /** PAGE PACKER **/
      final e pageRegion;
      // With no region supplied in parameters.r a new one is built here, and the packer flag later
      // makes this loader fill data.x; otherwise the supplied region is used as is.
      boolean packer = parameters.r == null;
      if (packer) {
        // Incremental mode takes a.a_4 directly as the page side with an e.a strategy; otherwise
        // the side is estimated from glyph height with an e.d strategy.
        int pageSize, pot, len = charactersSize;
        e.b strategy;
        if (incremental) {
          pot = a.a_4;
          pageSize = pot;
          strategy = new e.a();
        } else {
          final int glyphHeight = (int) Math.ceil(data.h);
          // E.g. height 20 and 95 characters gives sqrt(20*20*95) = sqrt(38000), truncated to 194,
          // before MathUtils.b and the a.a_4 cap when that is positive.
          pot = (int) Math.sqrt(glyphHeight * glyphHeight * len);
          pageSize = MathUtils.b(pot);
          if (a.a_4 > 0)
            pageSize = Math.min(pageSize, a.a_4);
          strategy = new e.d();
        }

        pageRegion = new e(pageSize, pageSize, m.b.RGBA8888, strategy);
        pageRegion.a(parameters.d);
        pageRegion.h.L = 0;
        if (parameters.g > 0) {
          pageRegion.a(parameters.h);
          pageRegion.h.L = 0;
        }
      } else pageRegion = parameters.r;

      /** PAGE CACHE **/
      if (incremental) {
        // Room for every requested character plus 32; only incremental loading fills this cache.
        data.C = new a_2<>(charactersSize + 32);
      }

      /** LOAD CHARACTERS **/
      FreeType.Stroker stroker = null;
      if (parameters.g > 0) {
        final long library = FreeType.Library.strokerNew(generator.b_3.b_3);
        // A zero handle from strokerNew means creation failed, and f carries FreeType's last error
        // code.
        if (library == 0)
          throw new f("Couldn't create FreeType stroker, FreeType error code: " + FreeType.getLastErrorCode());
        stroker = new FreeType.Stroker(library);
        // FreeType takes the radius in 26.6 fixed point, 64 units per pixel, so 1.5 becomes 96;
        // the int cast drops fractions below 1/64.
        int strokeSize = (int) (parameters.g * 64f);
        FreeType.Stroker.set(stroker.b_3, strokeSize,
                             parameters.i ? FreeType.ao : FreeType.ap,
                             parameters.i ? FreeType.av : FreeType.ar, 0);
      }

      // Character 0 is loaded first and stored under code 0 only when its d and e are both
      // non-zero.
      b.b_2 missingGlyph = generator.a((char) 0, data, parameters, stroker, baseLine, pageRegion);
      if (missingGlyph != null && missingGlyph.d != 0 && missingGlyph.e != 0) {
        data.a(0, missingGlyph);
        if (incremental) data.C.a(missingGlyph);
      }

      // Characters that fail to load get height 0, so they are handled last.
      int[] heights = new int[characters.length];
      for (int i = 0; i < characters.length; i++)
        heights[i] = generator.a(characters[i], flags) ? FreeType.a(FreeType.GlyphMetrics.getHeight(generator.c_3.a().a().b_3)) : 0;
      // Each pass takes the tallest of the first i entries (lowest index on ties), adds its glyph,
      // then moves it to slot i-1; heights 5, 9, 7 for a, b, c yield b, then c, then a, leaving
      // the array a, c, b, shortest to tallest. The kerning loop iterates this reordered array.
      for (int i = characters.length; i > 0; i--) {
        int largest = 0, value = heights[0];
        for (int j = 1; j < i; j++) {
          if (heights[j] > value) {
            largest = j;
            value = heights[j];
          }
        }
        final char glyphChar = characters[largest];
        b.b_2 glyph = generator.a(glyphChar, data, parameters, stroker, baseLine, pageRegion);
        if (glyph != null) {
          data.a(glyphChar, glyph);
          if (incremental) data.C.a(glyph);
        }
        // heights is overwritten rather than swapped, since slot i-1 is never read again once i
        // shrinks.
        heights[largest] = heights[i - 1];
        final char lastGlyphChar = characters[i - 1];
        characters[largest] = lastGlyphChar;
        characters[i - 1] = glyphChar;
      }

      // In incremental mode the stroker is kept in data.A instead, with generator, parameters and
      // region, so b() is called on it only otherwise.
      if (stroker != null && !incremental) stroker.b();

      if (incremental) {
        data.y = generator;
        data.z = parameters;
        data.A = stroker;
        data.B = pageRegion;
      }


      /** KERNING **/
      parameters.q &= FreeType.Face.hasKerning(generator.c_3.b_3);
      // The flag was just ANDed with the face's hasKerning, so pairs are looked up only when both
      // hold. Each unordered pair of loaded characters, a character with itself included, is
      // queried in both directions and only non-zero values are stored.
      if (parameters.q) {
        for (int i = 0, n = charactersSize; i < n; i++) {
          final char ch = characters[i];
          final b.b_2 glyph = data.a(ch);
          if (glyph == null)
            continue;

          int ch2Index = generator.c_3.a(ch);
          for (int i2 = i; i2 < n; i2++) {
            final char ch2 = characters[i2];
            final b.b_2 glyph2 = data.a(ch2);
            if (glyph2 == null)
              continue;

            int ch1Index = generator.c_3.a(ch2);

            int kerning;

            kerning = generator.c_3.a(ch2Index, ch1Index);
            if (kerning != 0)
              glyph.a(ch2, FreeType.a(kerning));

            kerning = generator.c_3.a(ch1Index, ch2Index);
            if (kerning != 0)
              glyph2.a(ch, FreeType.a(kerning));
          }
        }
      }

      /** PATCH **/
      if (packer) {
        // Runs only when this loader created the region; a supplied region fills data.x after the
        // space glyph.
        data.x = new a_2<>();
        pageRegion.a(data.x, parameters.u, parameters.v, parameters.t);
      }

      // With no space glyph produced, one is made from data.s plus parameters.n and stored under
      // code 32; if its d is 0 it takes l plus data.e.
      b.b_2 spaceGlyph = data.a(' ');
      if (spaceGlyph == null) {
        spaceGlyph = new b.b_2();
        spaceGlyph.l = (int) data.s + parameters.n;
        spaceGlyph.a = 32;
        data.a(32, spaceGlyph);
      }
      if (spaceGlyph.d == 0)
        spaceGlyph.d = (int) (spaceGlyph.l + data.e);

      if (data.x == null && parameters.r != null) {
        data.x = new a_2<>();
        parameters.r.a(data.x, parameters.u, parameters.v, parameters.t);
      }

      /** CONSTRUCT **/
      final b font = new b(data, data.x);
      // True only when this loader built the page region itself.
      font.f = parameters.r == null;
      font.c.h.I = 0.0f;
      font.c.h.J = 0.607f;
      font.c.h.K = 0.796f;
      font.c.h.L = 1.0f;
      font.c.h.a();

      // The key uses the bare file name, so lookups pass "Audiowide-Regular.ttf" without the
      // fonts/ prefix.
      name = "Audiowide-Regular.ttf";
      fileName = name + size;

      fonts.put(fileName, font);
    }
    generator.b();
  }

  /**
   * get font
   *
   * @param name long name of the font
   * @param size size of the font
   * @return b object
   */
  public static b getFont(final String name, final int size) {
    // Any size outside the loaded list throws, e.g. ("Audiowide-Regular.ttf", 50).
    if (fonts.containsKey(name + size)) {
      return fonts.get(name + size);
    }
    throw new IllegalArgumentException("Font not found " + name + size);
  }

  /**
   * Get the default font (Audiowide, size 16)
   *
   * @return b object
   */
  public static b getDefaultFont() {
    // Same key as getFont("Audiowide-Regular.ttf", 16); before loadFonts it throws.
    if (fonts.containsKey("Audiowide-Regular.ttf16")) {
      return fonts.get("Audiowide-Regular.ttf16");
    }
    throw new IllegalArgumentException("Font not found " + "Audiowide-Regular.ttf16");
  }
}
