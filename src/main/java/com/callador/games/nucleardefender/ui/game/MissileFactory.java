/*
 * Builds cluster missiles for one fixed level. Each cluster gets a random start on the top edge at
 * y 600, a random ground target at y 85, and a split point at a random fraction of its flight. Its
 * children all launch from that split point toward their own random targets, with the same
 * level-derived power and travel time as the parent.
 */
package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * Factory for creating enemy missiles with balance-curve parameters.
 */
public final class MissileFactory {
    private int level;

    public MissileFactory(int level) {
        this.level = level;
    }

    /**
     * Power grows linearly with level: 20 at level 0 and 22 at level 10.
     */
    final float getPower() {
        return 20f + 0.2f * level;
    }

    final float getTravelTime() {
        return Balance.travelTime(level);
    }

    public final ClusterMissile createClusterMissile(int splitCount) {
        Vector2 start = new Vector2(MathUtils.random(1024), 600f);
        Vector2 target = new Vector2(MathUtils.random(1024), 85f);
        Tuning cfg = new Tuning();
        cfg.power = getPower();
        cfg.travelTime = getTravelTime();
        // The value lies in [0, 1), so 0.5 puts the split halfway along the flight.
        float split = MathUtils.random();
        ClusterMissile cluster = new ClusterMissile(start, target, split, cfg);
        for (int i = 0; i < splitCount; i++) {
            Vector2 childTarget = new Vector2(MathUtils.random(1024), 85f);
            Tuning childCfg = new Tuning();
            childCfg.power = getPower();
            childCfg.travelTime = getTravelTime();
            EnemyMissile child = new EnemyMissile(cluster.splitPoint, childTarget, childCfg);
            cluster.children.add(child);
        }
        return cluster;
    }
}
