/*
 * Each test seeds the preferences and MathUtils.random, taps Play and Start, then reads the
 * running GameScreen's private WorldState and labels through reflection while frames advance.
 * Frames come every 16 ms, which fixes the speeds shootAt uses to predict where a shot meets an
 * enemy. Plain missiles score 100 and each ground hit adds 20 radiation; the tests cover spawning,
 * firing and reloading, blast reach, ground hits, a won wave with its single interstitial, and a
 * lost one.
 */
package com.callador.games.nucleardefender;

import static com.callador.games.nucleardefender.GameDriver.field;
import static com.callador.games.nucleardefender.GameDriver.plays;
import static com.callador.games.nucleardefender.GameDriver.prefs;
import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.ui.*;
import com.callador.games.nucleardefender.ui.game.*;
import com.callador.games.nucleardefender.ui.widget.TextLabel;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.*;

/** A wave from the level screen's Start: enemy missiles, firing, ground hits, won, lost, start again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class WaveTest {
    // A frame every 16 ms: enemy missiles fly 38.4 px/s, shots 230.4 px/s, an explosion lasts 27 frames.
    private static final float ENEMY_SPEED = 38.4f, SHOT_SPEED = 230.4f, BLAST_TIME = 0.432f;
    /**
     * Set by startWave, which every test calls first.
     */
    private GameDriver driver;
    private GameScreen screen;

    @Test
    public void waveSendsItsMissilesFromTheTopToTheGroundAFewAtOnce() {
        startWave(2, 700);
        assertEquals("Score: 700", label("scoreLabel"));
        assertEquals("Radiation: 0", label("radiationLabel"));
        Set<EnemyMissile> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        List<EnemyMissile> warheads = new ArrayList<>(); // the missiles and cluster children that fall
        // Up to 400 quarter-second steps, 100 s, stopping once another screen is current.
        for (int i = 0; i < 400 && driver.screen() == screen; i++, driver.run(0.25f)) {
            // Level 2 allows 5 at once.
            assertTrue(world().missiles.size() <= 5);
            for (EnemyMissile m : world().missiles) {
                // An identity set counts each missile object once; a cluster adds its children,
                // since they are what lands.
                if (seen.add(m)) warheads.addAll(m instanceof ClusterMissile ? ((ClusterMissile) m).children : List.of(m));
                assertEquals(600, m.getStart().y, 0);
            }
            // Level 2 has 15 missiles, so the label counts down as each first appears.
            assertEquals("ICBM left: " + (15 - seen.size()), label("missilesLabel"));
            int landed = 0;
            // A warhead resting at y 85 has hit the ground, each adding 20 radiation.
            for (EnemyMissile m : warheads) if (m.getPosition().y == 85) landed++;
            assertEquals(20 * landed, screen.stats.radiation);
        }
        assertTrue(driver.screen() instanceof GameOverScreen);
        // Setting level 5 after game over shows that Start rebuilds the wave from the saved level.
        prefs().edit().putInt("level", 5).commit(); // a boss level
        driver.tap(512, 433);
        driver.tap(746, 427);
        assertEquals(10, world().missiles.size());
        // The boss timer starts at 60 and has ticked just below it.
        assertTrue(label("missilesLabel").matches("Time left: 59\\.9\\d"));
    }

    @Test
    public void tapInTheSkyLaunchesAMissileWhoseExplosionDestroysTheEnemy() {
        startWave(0, 0);
        List<EnemyMissile> others = new ArrayList<>(world().missiles);
        // The missile farthest from the others, so the blast destroys it alone.
        EnemyMissile target = Collections.max(others, Comparator.comparing(m -> gap(m, others)));
        others.remove(target);
        Vector2 aim = shootAt(target);
        Vector2 start = screen.effects.missiles.get(0).getStart();
        // Shots leave the launcher at (512, 85).
        assertTrue(start.x == 512 && start.y == 85);
        assertEquals(1, plays(SoundEffect.FIRED_MISSILE));
        assertFalse(screen.stats.weapon.isReady());
        // A second tap while reloading fires nothing; the play count below stays 1.
        driver.tap(aim.x, aim.y + 50); // reloading
        driver.run(0.8f);
        assertTrue(screen.stats.weapon.isReady());
        // y 50 is below the ground line at 85, so the ready weapon does not fire.
        driver.tap(900, 50); // the bottom panel
        assertEquals(1, plays(SoundEffect.FIRED_MISSILE));
        Sprite ray = target.sprite, blast = null;
        // 60 steps of 0.05 s give 3 s, keeping the last explosion sprite seen.
        for (int i = 0; i < 60; i++, driver.run(0.05f)) {
            if (!screen.effects.explosions.isEmpty()) blast = screen.effects.explosions.get(0).sprite;
        }
        assertFalse(world().missiles.contains(target));
        assertTrue(world().missiles.containsAll(others));
        assertEquals(100, screen.stats.score);
        assertEquals("Score: 100", label("scoreLabel"));
        assertTrue(screen.effects.markers.isEmpty());
        // The sprites go back to the pools they came from: the next enemy takes the ray.
        assertTrue(world().missiles.stream().anyMatch(m -> m.sprite == ray));
        // The pool hands the freed blast sprite out first.
        assertSame(blast, Assets.instance.supernovaPool.obtain());
        driver.tap(512, 300); // straight above the launcher
        driver.run(2);
        assertEquals(2, plays(SoundEffect.FIRED_MISSILE));
        assertTrue(screen.effects.missiles.isEmpty()); // it reached its target and exploded
        assertEquals(800, driver.stageWidthAfterResize(screen));
    }

    @Test
    public void explosionReachesHalfItsSizeAndDoublesTotalsOtherThanOneHundred() {
        startWave(0, 0);
        // slow() keeps every missile in place; near is 44 px right of the tap and far 47 px above
        // it, so the blast reaches past 44 but not 47.
        ClusterMissile cluster = new ClusterMissile(new Vector2(300, 300), new Vector2(301, 85), 0.9f, slow());
        cluster.children.add(new EnemyMissile(new Vector2(300, 100), new Vector2(301, 85), slow()));
        EnemyMissile near = new EnemyMissile(new Vector2(344, 300), new Vector2(345, 85), slow());
        EnemyMissile far = new EnemyMissile(new Vector2(300, 347), new Vector2(301, 85), slow());
        world().missiles = new ArrayList<>(Arrays.asList(cluster, near, far));
        driver.tap(300, 300);
        driver.run(2.5f);
        assertTrue(!world().missiles.contains(cluster) && !world().missiles.contains(near) && world().missiles.contains(far));
        assertEquals(800, screen.stats.score); // (300 + 100) * 2
        Marker marker = screen.effects.markers.get(0);
        // The marker shows the doubled total and sits above the blast point.
        assertTrue(marker.points == 800 && marker.pos.y > 300);
    }

    @Test
    public void groundHitAddsTheMissilesPowerToTheRadiation() {
        startWave(0, 0);
        while (screen.stats.radiation == 0) driver.run(0.05f);
        assertEquals(20, screen.stats.radiation);
        assertEquals("Radiation: 20", label("radiationLabel"));
        // Assets.instance.radiation.i_2 is 39.2 at 20 radiation and 1 after a reset, as checked
        // later.
        assertEquals(39.2f, Assets.instance.radiation.i_2, 0.01f);
        assertEquals(1, plays(SoundEffect.ICBM_EXPLOSION));
        Explosion ground = world().explosions.get(0);
        // The ground explosion keeps its missile, now at the ground and out of the world's list.
        assertTrue(ground.missile.getPosition().y == 85 && !world().missiles.contains(ground.missile));
    }

    @Test
    public void waveWonGoesUpALevelAndReachingLevelTwoShowsTheInterstitialOnce() {
        // upgrade0 is sonic missiles, id 4, and upgrade1 is id 3, each at level 1.
        startWave(0, 500, "4;1", "3;1");
        driver.run(90); // left alone: five hits of 20
        assertTrue(driver.screen() instanceof GameOverScreen);
        assertEquals(100, screen.stats.radiation);
        // Five hits end the level 0 wave with the level raised to 1; the one-wave sonic entry is
        // dropped, so "3;1" moves to upgrade0.
        assertSaved(1, 500, "3;1");
        driver.tap(512, 433);
        assertTrue(driver.screen() instanceof GameHudScreen);
        // No interstitial on returning at level 1.
        assertEquals(0, interstitial().shown);
        driver.tap(746, 427);
        Set<EnemyMissile> aimed = Collections.newSetFromMap(new IdentityHashMap<>());
        // Up to 150 s; each reachable plain missile or split child is shot at once when the weapon
        // is ready, and one out of reach is taken back out of aimed so a later frame may try it
        // again.
        for (int i = 0; i < 1500 && driver.screen() == screen; i++, driver.run(0.1f)) {
            List<EnemyMissile> targets = new ArrayList<>();
            for (EnemyMissile m : world().missiles) {
                if (!(m instanceof ClusterMissile)) targets.add(m);
                else if (((ClusterMissile) m).split) targets.addAll(((ClusterMissile) m).children);
            }
            for (EnemyMissile m : targets) {
                if (screen.stats.weapon.isReady() && aimed.add(m) && shootAt(m) == null) aimed.remove(m);
            }
        }
        assertTrue(screen.stats.score > 500);
        assertSaved(2, screen.stats.score, "3;1");
        driver.tap(512, 433);
        // Reaching level 2 shows the interstitial once, on leaving game over.
        assertEquals(1, interstitial().shown);
        driver.tap(746, 427);
        // Back during the next wave ends it; returning from that game over shows no second
        // interstitial.
        back();
        driver.tap(512, 433);
        assertTrue(driver.screen() instanceof GameHudScreen);
        assertEquals(1, interstitial().shown);
    }

    @Test
    public void lostWaveKeepsTheProgressItStartedWithAndStartAgainBuildsAFreshWave() {
        startWave(1, 700, "4;1");
        driver.run(90); // left alone: five hits of 20 bring radiation to 100
        assertTrue(driver.screen() instanceof GameOverScreen);
        assertEquals(100, screen.stats.radiation);
        assertFalse(world().explosions.isEmpty());
        assertSaved(1, 700, "4;1");
        driver.tap(512, 433);
        driver.tap(746, 427);
        // Start again resets radiation, its label, the i_2 value and the explosions, and places a
        // fresh level 1 wave of 5 near the top.
        assertEquals(0, screen.stats.radiation);
        assertEquals("Radiation: 0", label("radiationLabel"));
        assertEquals(1, Assets.instance.radiation.i_2, 0);
        assertEquals("ICBM left: 5", label("missilesLabel"));
        assertTrue(world().explosions.isEmpty());
        for (EnemyMissile m : world().missiles) assertTrue(m.getPosition().y > 590);
        // Fires at the first plain missile within reach, then stops.
        for (EnemyMissile m : world().missiles) if (!(m instanceof ClusterMissile) && shootAt(m) != null) break;
        driver.run(3);
        assertTrue(screen.stats.score > 700);
        // Back mid-wave goes to game over and saves nothing: the level, the score of 700 and "4;1"
        // stay as they were, though the in-game score rose.
        back();
        assertTrue(driver.screen() instanceof GameOverScreen);
        assertSaved(1, 700, "4;1");
    }

    private void startWave(int level, long score, String... upgrades) {
        // Sound on so that play counts register.
        SharedPreferences.Editor editor = prefs().edit().putInt("level", level).putLong("score", score).putBoolean("sound", true);
        for (int i = 0; i < upgrades.length; i++) editor.putString("upgrade" + i, upgrades[i]);
        editor.commit();
        MathUtils.random.setSeed(3); // the first missiles start far apart
        driver = new GameDriver();
        driver.tap(512, 470); // Play
        driver.tap(746, 427); // Start
        screen = driver.game().gameScreen;
        assertSame(screen, driver.screen());
    }

    /** Taps where the missile will be when a shot fired now explodes there; null if too low. */
    private Vector2 shootAt(EnemyMissile m) {
        // Fixed-point estimate: t starts at 0, the missile's position t seconds on is found, then
        // t becomes the shot's flight from the launcher plus the blast time. A missile at (512,
        // 400) falling straight from (512, 600) gives t 1.80, then y 330.9, then about 341 after
        // six rounds.
        Vector2 p = m.getPosition(), s = m.getStart();
        float len = p.dst(s), t = 0, x = p.x, y = p.y;
        for (int i = 0; i < 6 && len > 0; i++) {
            x = p.x + (p.x - s.x) / len * ENEMY_SPEED * t;
            y = p.y + (p.y - s.y) / len * ENEMY_SPEED * t;
            t = (float) Math.hypot(x - 512, y - 85) / SHOT_SPEED + BLAST_TIME;
        }
        // Returns null without tapping when the missile has not moved from its start or the
        // meeting point is below y 110.
        if (len == 0 || y < 110) return null;
        // Coordinates truncate to whole pixels, and x 512, the launcher's own column, becomes 513.
        Vector2 aim = new Vector2((int) x == 512 ? 513 : (int) x, (int) y);
        driver.tap(aim.x, aim.y);
        return aim;
    }

    /** The distance to the nearest other missile. */
    private static float gap(EnemyMissile m, List<EnemyMissile> all) {
        // A missile with no others keeps Float.MAX_VALUE.
        float gap = Float.MAX_VALUE;
        for (EnemyMissile other : all) if (other != m) gap = Math.min(gap, m.getPosition().dst(other.getPosition()));
        return gap;
    }

    /** Tuning for enemy missiles that barely move. */
    private static Tuning slow() {
        Tuning tuning = new Tuning();
        tuning.power = 20;
        // A travel time of 1e9 keeps the missiles almost still; power 20 is the radiation a ground
        // hit would add.
        tuning.travelTime = 1e9f;
        return tuning;
    }

    private void back() {
        // Calls onKeyDown directly with a back key press.
        driver.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void assertSaved(int level, long score, String upgrade) {
        assertEquals(level, prefs().getInt("level", -1));
        assertEquals(score, prefs().getLong("score", -1));
        assertEquals(upgrade, prefs().getString("upgrade0", null));
        // Only one upgrade may remain after the save.
        assertFalse(prefs().contains("upgrade1"));
    }

    private WorldState world() {
        return (WorldState) field(screen, "entities");
    }

    private String label(String name) {
        return ((TextLabel) field(screen, name)).text;
    }

    private InterstitialAd interstitial() {
        return (InterstitialAd) field(driver.activity, "interstitialAd");
    }
}
