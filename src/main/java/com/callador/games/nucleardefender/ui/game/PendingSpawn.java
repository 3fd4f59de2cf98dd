/*
 * Groups a weapon, level, score and radiation value into one mutable record.
 */
package com.callador.games.nucleardefender.ui.game;

import com.callador.games.nucleardefender.ui.widget.BaseWeapon;

public final class PendingSpawn {
    public BaseWeapon weapon;
    public int level;
    public long score;
    public int radiation;
}
