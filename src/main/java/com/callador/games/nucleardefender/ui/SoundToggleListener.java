/*
 * Flips the settings screen's sound label between on and off, writes the new value under the
 * "sound" key and flushes it, then applies it to the SoundManager singleton so the change takes
 * effect at once.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.f.a.g;
import com.callador.games.nucleardefender.audio.SoundManager;
import com.callador.games.nucleardefender.data.Preferences;

final class SoundToggleListener extends g {

    final SettingsScreen screen;

    SoundToggleListener(SettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a () {
        boolean enabled;
        // Only an exact true counts as on; any other value, including null if the field holds one,
        // takes the else branch and turns sound on.
        if (Boolean.TRUE.equals(screen.soundLabel.soundOn)) {
            screen.soundLabel.soundOn = false;
            screen.soundLabel.text = "Sound off";
            enabled = false;
        } else {
            screen.soundLabel.soundOn = true;
            screen.soundLabel.text = "Sound on";
            enabled = true;
        }

        // Persist the sound setting.
        Preferences progressManager = screen.game.progressManager;
        progressManager.preferences.a("sound", enabled);
        progressManager.flush();

        SoundManager.getInstance().soundEnabled = enabled;
        return true;
    }

    @Override
    public final void a (InputEvent event, float x, float y, int pointer, int button) {
        super.a(event, x, y, pointer, button);
    }
}
