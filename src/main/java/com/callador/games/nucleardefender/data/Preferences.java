/*
 * Wraps the store obtained under "My Preferences": writes upgrade points as numbered string keys
 * and reads the "sound" flag; flush delegates to the store's a().
 */
package com.callador.games.nucleardefender.data;

import com.badlogic.gdx.g;
import com.badlogic.gdx.o;
import com.callador.games.nucleardefender.model.GridPoint;

import java.util.List;

public final class Preferences {
  public o preferences;

  public Preferences() {
    preferences = g.a.a("My Preferences");
  }

  /**
   * Calls f on upgrade0, upgrade1, and so on while e reports the key, stopping at the first index
   * where it does not, then writes each point from upgrade0 in list order; nothing is flushed
   * here.
   */
  public void saveUpgrades(final List<GridPoint> upgrades) {
    // remove old points
    final String upgrade = "upgrade";
    int i = 0;
    while (preferences.e(upgrade + i)) {
      preferences.f(upgrade + i);
      i++;
    }
    // Save upgrades
    i = 0;
    String pointString;
    for (GridPoint point : upgrades) {
      pointString = GridPoint.serialize(point);
      preferences.a(upgrade + i, pointString);
      i++;
    }
  }

  public void flush() {
    preferences.a();
  }

  public boolean isSoundEnabled() {
    return preferences.d("sound");
  }

}
