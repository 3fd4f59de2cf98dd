/*
 * Given to the Rate label of MainMenuScreen: a() only returns true, and the five-argument a calls
 * openStore on the screen's game, which forwards it to the platform LinkOpener.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class RateListener extends g {
    final MainMenuScreen screen;

    RateListener(MainMenuScreen screen_) {
        super();
        this.screen = screen_;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public void a(InputEvent event, float x, float y, int pointer, int button) {
        screen.game.openStore();
    }
}
