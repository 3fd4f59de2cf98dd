package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Pool;

import java.util.List;

/**
 * Holds the world's enemy missiles and explosions.
 */
public final class WorldState {
    public List<EnemyMissile> missiles;
    public List<Explosion> explosions;

    /**
     * Spawns a new explosion at the given missile's position, sized by the missile's power.
     */
    public final void addGroundExplosion(EnemyMissile originatingMissile, Pool<Sprite> effectPool) {
        // Blast size scales with power, so power 22 gives 264. The explosion keeps the missile's
        // own position vector.
        explosions.add(new Explosion.Builder()
            .withVelocity(0.1f)
            .withSprite(effectPool.obtain())
            .withPosition(originatingMissile.getPosition())
            .withMaxDistance(originatingMissile.settings.power * 12f)
            .withMissile(originatingMissile)
            .build());
    }
}
