package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Manages wave composition and missile generation for a level.
 * On boss levels (every 5th), missile counts are multiplied by 10 and a boss timer applies.
 */
public final class Wave {
    public float bossTimer;
    public int maxActive;
    public Iterator<EnemyMissile> spawnQueue;
    public int missileCount;
    public boolean isBossLevel;

    private MissileFactory factory;
    private int level;

    public Wave(int level) {
        this.level = level;
        factory = new MissileFactory(level);

        // Boss levels are positive multiples of 5, so level 0 is never one.
        boolean isBossLevel = level > 0 && level % 5 == 0;
        // For example, level 5 gives 30 missiles times 10, which is 300.
        int baseCount = isBossLevel ? Balance.missileCount(level) * 10 : Balance.missileCount(level);

        missileCount = baseCount;
        maxActive = Balance.maxActive(level);

        if (isBossLevel) {
            this.isBossLevel = true;
            // The timer grows by 30 per boss level: level 5 gives 60 and level 10 gives 90.
            bossTimer = 30 + (level / 5) * 30;
        }

        generateWave();
    }

    /**
     * Builds a shuffled queue of regular missiles and cluster missiles
     * based on the current level. Single-split clusters appear from level 1,
     * triple-split clusters from level 2.
     */
    public final void generateWave() {
        List<EnemyMissile> missiles = new ArrayList<EnemyMissile>();
        int totalCount = missileCount;

        // Counts truncate toward zero. At level 3 there are 20 missiles: 6 single clusters, 4
        // triple clusters and 10 regular ones. Level 0 has only regular missiles.
        int simpleClusterCount = level > 0 ? (int) (totalCount * 0.3f) : 0;
        int tripleClusterCount = level > 1 ? (int) (totalCount * 0.2f) : 0;
        int pureCount = totalCount - (simpleClusterCount + tripleClusterCount);

        for (int i = 0; i < pureCount; i++) {
            Vector2 start = new Vector2(MathUtils.random(1024), 600f);
            Vector2 target = new Vector2(MathUtils.random(1024), 85f);
            Tuning tuning = new Tuning();
            tuning.power = factory.getPower();
            tuning.travelTime = factory.getTravelTime();
            missiles.add(new EnemyMissile(start, target, tuning));
        }
        for (int i = 0; i < simpleClusterCount; i++) {
            missiles.add(factory.createClusterMissile(1));
        }
        for (int i = 0; i < tripleClusterCount; i++) {
            missiles.add(factory.createClusterMissile(3));
        }

        // Shuffling mixes the types into random order. The iterator is single-pass, so a new wave
        // needs generateWave again.
        Collections.shuffle(missiles);
        spawnQueue = missiles.iterator();
    }
}
