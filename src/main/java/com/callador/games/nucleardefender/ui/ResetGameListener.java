/*
 * When its no-argument a runs and the ElectricWeapon is ready, fires it, starts a glow of duration
 * 0.2 on the screen's effects scene and clears every enemy missile; otherwise it does nothing, and
 * it always returns true.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.g;
import com.callador.games.nucleardefender.ui.widget.ElectricWeapon;
import com.callador.games.nucleardefender.ui.game.ClusterMissile;
import com.callador.games.nucleardefender.ui.game.Scene;
import com.callador.games.nucleardefender.ui.game.EnemyMissile;
import com.callador.games.nucleardefender.ui.game.Glow;

import java.util.Iterator;

final class ResetGameListener extends g {

    final GameScreen screen;
    final ElectricWeapon button;

    ResetGameListener(GameScreen screen, ElectricWeapon button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    public final boolean a () {
        if (this.button.isReady()) {
            this.button.fire();

            Scene effects = screen.effects;
            // A fresh Glow replaces whatever glow the scene held, so its duration starts again at
            // 0.2.
            effects.glow = new Glow();
            effects.glow.duration = 0.2f;

            // Remove every missile from the scene.
            Iterator<EnemyMissile> iterator = screen.entities.missiles.iterator();
            while (iterator.hasNext()) {
                EnemyMissile missile = iterator.next();
                // Cluster missiles also have their children emptied before the missile itself
                // goes.
                if (missile instanceof ClusterMissile) {
                    ((ClusterMissile) missile).children.clear();
                }
                // Removing through the iterator, not the collection, keeps the loop valid while
                // entries disappear.
                iterator.remove();
            }
        }
        return true;
    }
}
