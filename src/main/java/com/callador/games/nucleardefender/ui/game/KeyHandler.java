package com.callador.games.nucleardefender.ui.game;

import com.callador.games.nucleardefender.ui.GameScreen;

/**
 * Input handler for key events (non-gesture input).
 * Only the Android BACK key (keycode 4) is handled; all other events are ignored.
 */
public final class KeyHandler implements com.badlogic.gdx.l {
    private GameScreen game;

    public KeyHandler(GameScreen screen) {
        game = screen;
    }

    @Override
    public final boolean a(char character) {
        // Returning false leaves the event unconsumed.
        return false;
    }

    @Override
    public final boolean b(int keycode) {
        return false;
    }

    /** Passes the BACK key to the screen. */
    @Override
    public final boolean a(int keycode) {
        // Keycode 4 is the Android BACK key.
        if (keycode != 4) {
            return false;
        }
        // BACK saves the game state and returns true to consume the event.
        game.saveState();
        return true;
    }

    @Override
    public final boolean c(int amount) {
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY) {
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public final boolean b(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer, int button) {
        return false;
    }
}
