/*
 * Play handler: on the five-argument a it loads saved progress and writes the same GameState
 * straight back before showing the HUD, so every press repeats that round trip; the no-argument a
 * only returns true.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.g;
import com.callador.games.nucleardefender.data.GameState;

final class PlayListener extends g {

    final MainMenuScreen2 screen;

    PlayListener(MainMenuScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final void a(InputEvent event, float x, float y, int pointer, int button) {
        // Load the progress and save it again.
        GameState gameState = screen.game.loadProgress();
        screen.game.saveProgress(gameState);

        // Show the game hud screen.
        screen.game.showScreen(Finisher.GAME_HUD);
    }
}
