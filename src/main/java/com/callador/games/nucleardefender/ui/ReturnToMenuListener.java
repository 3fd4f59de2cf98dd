/*
 * On a(), switches to GAME_HUD through showScreen. WeaponInfoScreen gives it to its Exit label, so
 * Exit leads to the HUD, not to MAIN_MENU.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class ReturnToMenuListener extends g {
    final WeaponInfoScreen screen;

    ReturnToMenuListener(WeaponInfoScreen screen_) {
        super();
        this.screen = screen_;
    }

    @Override
    public boolean a() {
        screen.game.showScreen(Finisher.GAME_HUD);
        return true;
    }

    @Override
    public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
