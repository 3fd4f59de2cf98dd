/*
 * HUD Upgrades handler: the no-argument a asks the game to show Finisher.UPGRADES and returns
 * true; the five-argument a only forwards its arguments to super.a.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.g;

final class UpgradesListener extends g {

    final GameHudScreen screen;

    UpgradesListener(GameHudScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a () {
        screen.game.showScreen(Finisher.UPGRADES);
        return true;
    }

    @Override
    public final void a (InputEvent event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
