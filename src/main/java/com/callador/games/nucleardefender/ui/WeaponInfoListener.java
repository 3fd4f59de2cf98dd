package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.g;

final class WeaponInfoListener extends g {

    final GameHudScreen screen;

    WeaponInfoListener(GameHudScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a () {
        screen.game.showScreen(ScreenId.WEAPON_OVERVIEW);
        return true;
    }

    @Override
    public final void a (f event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
