/*
 * Main-menu Settings handler: the five-argument a asks the game to show Finisher.SETTINGS, while
 * the no-argument a only returns true and causes no navigation itself.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.g;

final class SettingsListener extends g {

    final MainMenuScreen2 screen;

    SettingsListener(MainMenuScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a () {
        return true;
    }

    @Override
    public final void a (InputEvent event, float x, float y, int pointer, int button) {
        // Show the settings screen.
        screen.game.showScreen(Finisher.SETTINGS);
    }
}
