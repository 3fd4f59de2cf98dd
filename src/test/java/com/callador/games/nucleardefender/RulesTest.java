/*
 * Plain JVM tests with no activity: they call the balance tables, Wave, the missile classes and
 * ScorePoints directly and check their numbers. Seeding MathUtils.random keeps the factory-built
 * cluster the same on every run.
 */
package com.callador.games.nucleardefender;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.callador.games.nucleardefender.ui.game.*;

import org.junit.Test;

/** The rules a wave rests on: the balance tables, a wave's make-up, flight, and points. */
public class RulesTest {

    @Test
    public void balanceTablesKeepTheirLastValuePastLevel24() {
        // Index 99 returns the same as the tables' last level, so lookups past the end clamp
        // rather than fail.
        assertEquals(5, Balance.missileCount(0));
        assertEquals(250, Balance.missileCount(99));
        assertEquals(3, Balance.maxActive(0));
        assertEquals(25, Balance.maxActive(99));
        assertEquals(18, Balance.travelTime(99));
    }

    @Test
    public void waveQueuesClustersFromLevelOneAndTenTimesTheMissilesOnBossLevels() {
        // Arguments are at once, plain, one-child and three-child missiles; level 2 gives 5 at
        // once and 8 + 4 + 3 = 15 missiles.
        assertWave(new Wave(0), 3, 5, 0, 0);
        assertWave(new Wave(1), 5, 7, 3, 0);
        assertWave(new Wave(2), 5, 8, 4, 3);
        Wave boss = new Wave(5);
        assertTrue(boss.isBossLevel && !new Wave(4).isBossLevel);
        assertEquals(60, boss.bossTimer, 0);
        // The boss wave holds 150 + 90 + 60 = 300 missiles with 10 at once.
        assertWave(boss, 10, 150, 90, 60);
        assertEquals(90, new Wave(10).bossTimer, 0);
    }

    @Test
    public void missilesStopOnTheirTargetAndClustersSplitThereWorthThreeHundredUntilThen() {
        Tuning tuning = new Tuning();
        tuning.travelTime = 30;
        EnemyMissile enemy = new EnemyMissile(new Vector2(100, 600), new Vector2(400, 85), tuning);
        enemy.update(1); // a long frame would overshoot
        assertTrue(enemy.reachedTarget() && enemy.getPosition().x == 400 && enemy.getPosition().y == 85);
        EnemyMissile straightDown = new EnemyMissile(new Vector2(100, 600), new Vector2(100, 85), tuning);
        straightDown.update(1);
        assertTrue(straightDown.reachedTarget() && straightDown.getPosition().x == 100 && straightDown.getPosition().y == 85);
        ClusterMissile straightCluster = new ClusterMissile(new Vector2(100, 600), new Vector2(100, 85), 0.5f, tuning);
        straightCluster.update(1);
        // With split fraction 0.5 the cluster stops halfway down: (600 + 85) / 2 = 342.5.
        assertEquals(342.5f, straightCluster.getPosition().y, 1e-3);
        // Seed 1 fixes which cluster the factory builds.
        MathUtils.random.setSeed(1);
        ClusterMissile cluster = new MissileFactory(2).createClusterMissile(3);
        EnemyMissile child = cluster.children.get(0);
        // A cluster scores 300 until it splits, then 100, the same as each child.
        assertEquals(300, ScorePoints.of(cluster));
        cluster.update(1); // it stops on its split point, where its children start
        assertTrue(cluster.getPosition().x == child.getStart().x && cluster.getPosition().y == child.getStart().y);
        cluster.update(0.016f);
        assertTrue(cluster.split && child.getPosition().y < child.getStart().y);
        assertEquals(100, ScorePoints.of(cluster));
        assertEquals(100, ScorePoints.of(child));
    }

    private static void assertWave(Wave wave, int atOnce, int plain, int single, int triple) {
        assertEquals(atOnce, wave.maxActive);
        assertEquals(plain + single + triple, wave.missileCount);
        int[] kinds = new int[4];
        while (wave.spawnQueue.hasNext()) {
            EnemyMissile m = wave.spawnQueue.next();
            // Kinds are counted by child count, index 0 for plain missiles, so index 2 must stay
            // empty; reading the queue uses it up.
            kinds[m instanceof ClusterMissile ? ((ClusterMissile) m).children.size() : 0]++;
        }
        assertArrayEquals(new int[] {plain, single, 0, triple}, kinds);
    }
}
