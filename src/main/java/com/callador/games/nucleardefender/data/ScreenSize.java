/*
 * Copies the two values from g.a.b() into private fields once, at construction.
 */
package com.callador.games.nucleardefender.data;

import com.badlogic.gdx.g;

public final class ScreenSize {
  private float screenWidth;
  private float screenHeight;

  public ScreenSize() {
    screenWidth = g.a.b().a();
    screenHeight = g.a.b().b();
  }

}
