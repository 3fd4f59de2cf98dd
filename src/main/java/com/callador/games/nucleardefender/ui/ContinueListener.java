/*
 * On a(), saves the UpgradesScreen's gameState through saveProgress before showing GAME_HUD, so
 * purchases are stored before the switch. saveProgress may set a null upgrade list on that same
 * gameState to an empty list.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class ContinueListener extends g {
    final UpgradesScreen screen;

    ContinueListener(UpgradesScreen screen_) {
        super();
        this.screen = screen_;
    }

    @Override
    public boolean a() {
        screen.game.saveProgress(screen.gameState);
        screen.game.showScreen(Finisher.GAME_HUD);
        return true;
    }

    @Override
    public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
