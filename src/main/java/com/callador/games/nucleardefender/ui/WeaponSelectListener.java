/*
 * Makes the CountdownWeapon it was built with the screen's current stats.weapon each time its
 * no-argument a runs, and returns true; LevelSelectListener does the same for a MissileWeapon.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.callador.games.nucleardefender.ui.widget.CountdownWeapon;

final class WeaponSelectListener extends g {

    final GameScreen screen;
    final CountdownWeapon weapon;

    WeaponSelectListener(GameScreen screen, CountdownWeapon weapon) {
        this.screen = screen;
        this.weapon = weapon;
    }

    @Override
    public final boolean a () {
        this.screen.stats.weapon = weapon;
        return true;
    }
}
