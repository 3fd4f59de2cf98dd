/*
 * Holds a saved game's score, level, country, timestamp and upgrade points; findUpgrade returns
 * the first point with matching x, else null.
 */
package com.callador.games.nucleardefender.data;

import com.callador.games.nucleardefender.model.GridPoint;

import java.util.List;

public final class GameState {
  public List<GridPoint> upgrades;
  public int score;
  public int level;
  public int country;
  public long timestamp;

  public GameState() {
  }

  public GridPoint findUpgrade(final int x) {
    if (upgrades != null) for (GridPoint point : upgrades) if (x == point.x) return point;
    return null;
  }
}
