package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class ExitListener extends g {
    final MainMenuScreen screen;

    ExitListener(MainMenuScreen screen_) {
        super();

        this.screen = screen_;
    }

    /**
     * a() only returns true. The five-argument a shows MAIN_MENU, which showScreen maps to
     * mainMenuScreen.
     */
    @Override
    public boolean a() {
        return true;
    }

    @Override
    public void a(InputEvent event, float x, float y, int pointer, int button) {
        screen.game.showScreen(Finisher.MAIN_MENU);
    }
}
