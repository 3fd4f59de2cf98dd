/*
 * Stores the MissileWeapon it was built with as screen.stats.weapon whenever its no-argument a
 * runs, then returns true; repeating it simply reassigns the same weapon.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.callador.games.nucleardefender.ui.widget.MissileWeapon;

final class LevelSelectListener extends g {

    final GameScreen screen;
    final MissileWeapon button;

    LevelSelectListener(GameScreen screen, MissileWeapon button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    public final boolean a () {
        this.screen.stats.weapon = button;
        return true;
    }
}
