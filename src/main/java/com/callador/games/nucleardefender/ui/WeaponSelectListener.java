package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.callador.games.nucleardefender.ui.widgets.SecondaryWeapon;

final class WeaponSelectListener extends g {

    final GameScreen screen;
    final SecondaryWeapon weapon;

    WeaponSelectListener(GameScreen screen, SecondaryWeapon weapon) {
        this.screen = screen;
        this.weapon = weapon;
    }

    @Override
    public final boolean a () {
        this.screen.turret.activeWeapon = weapon;
        return true;
    }
}
