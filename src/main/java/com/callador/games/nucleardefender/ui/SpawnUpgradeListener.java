/*
 * When its no-argument a runs and the PlaceholderWeapon is ready, fires it and puts a new Range on
 * the screen's effects scene with duration 4.0 and a band from y 500 to 550, 50 units tall. A new
 * press replaces any earlier Range, and the method always returns true.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.callador.games.nucleardefender.ui.widget.PlaceholderWeapon;
import com.callador.games.nucleardefender.ui.game.Scene;
import com.callador.games.nucleardefender.ui.game.Range;

final class SpawnUpgradeListener extends g {

    final GameScreen screen;
    final PlaceholderWeapon button;

    SpawnUpgradeListener(GameScreen screen, PlaceholderWeapon button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    public final boolean a () {
        if(this.button.isReady()) {
            this.button.fire();
            Scene effects = screen.effects;
            effects.range = new Range();
            effects.range.duration = 4.0f;
            effects.range.minY = 500.0f;
            effects.range.maxY = 550.0f;
        }
        return true;
    }
}
