/*
 * Handler for the game-over label: its no-argument a switches the game to Finisher.GAME_HUD and
 * returns true.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;

final class GameOverListener extends g {

    final GameOverScreen screen;

    GameOverListener(GameOverScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a() {
        // Switch to the game hud screen.
        screen.game.showScreen(Finisher.GAME_HUD);
        return true;
    }
}
