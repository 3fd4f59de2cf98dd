/*
 * Reports whether any point has the given x; an empty list gives false, a null list throws
 * NullPointerException.
 */
package com.callador.games.nucleardefender.upgrades;

import com.callador.games.nucleardefender.model.GridPoint;

import java.util.List;

public final class UpgradeChecker {
  public static boolean hasUpgrade(final int x, final List<GridPoint> points) {
    for (GridPoint point : points) if (point.x == x) return true;
    return false;
  }
}
