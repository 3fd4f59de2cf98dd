/*
 * On a(), asks WeaponInfoScreen for the next weapon, which wraps from the last row to the first.
 * It calls a package-private method, so it must stay in the ui package.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class NextWeaponListener extends g {
    final WeaponInfoScreen screen;

    NextWeaponListener(WeaponInfoScreen screen_) {
        super();

        this.screen = screen_;
    }

    @Override
    public boolean a() {
        screen.selectNextWeapon();
        return true;
    }

    @Override
    public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
