package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Aggregates the transient visual state for the game:
 * missiles, explosions, markers and the current effects.
 */
public final class Scene {
    public List<Missile> missiles = new ArrayList<Missile>();
    public List<Explosion> explosions = new ArrayList<Explosion>();
    public List<Marker> markers = new ArrayList<Marker>();
    public Range range;
    public Shake shake;
    public Glow glow;

    public final boolean hasGlow() {
        return glow != null;
    }

    public final boolean hasRange() {
        return range != null;
    }

    public final boolean hasShake() {
        return shake != null;
    }

    /** Adds a marker showing the given points at the position of the explosion's missile. */
    public final void addMarker(int points, Explosion explosion) {
        // The explosion must carry a missile, which hasMissile reports.
        Vector2 missilePosition = explosion.missile.position;
        Marker marker = new Marker();
        marker.age = 0f;
        marker.lifetime = 1f;
        // The position is copied, so the marker stays put as the missile keeps moving.
        marker.pos = new Vector2(missilePosition.x, missilePosition.y);
        marker.points = points;
        markers.add(marker);
    }

    /** Spawns an explosion at the missile's position with velocity and growth parameters. */
    public final void addExplosion(EnemyMissile missile, Pool<Sprite> effectPool) {
        // The size is fixed regardless of power: max distance 10 plus growth 3 times 20 gives 70.
        // No missile is attached.
        explosions.add(new Explosion.Builder()
            .withVelocity(0.2f)
            .withSprite(effectPool.obtain())
            .withPosition(missile.getPosition())
            .withMaxDistance(10f)
            .withGrowthRate(3f)
            .build());
    }
}
