/*
 * Robolectric tests that drive the whole game through GameDriver on a 1024 by 600 landscape
 * screen. Each test first saves upgrade progress in the preferences, then taps Play and Start to
 * reach a wave. It then taps the bottom-panel icons, taps the sky or swipes, and checks each
 * launcher's effect, its charge and its recharge. Helpers read private state by field name through
 * GameDriver.field: the world's missile list, and a launcher's bar and count label. Enemy missiles
 * with a huge travel time stay where a test puts them. Timed effects are checked just before and
 * just after they should end.
 */
package com.callador.games.nucleardefender;

import static com.callador.games.nucleardefender.GameDriver.field;
import static com.callador.games.nucleardefender.GameDriver.plays;
import static com.callador.games.nucleardefender.GameDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.ui.GameOverScreen;
import com.callador.games.nucleardefender.ui.GameScreen;
import com.callador.games.nucleardefender.ui.game.Assets;
import com.callador.games.nucleardefender.ui.game.ClusterMissile;
import com.callador.games.nucleardefender.ui.game.EnemyMissile;
import com.callador.games.nucleardefender.ui.game.MissileFactory;
import com.callador.games.nucleardefender.ui.game.Tuning;
import com.callador.games.nucleardefender.ui.game.WorldState;
import com.callador.games.nucleardefender.ui.widget.BaseWeapon;
import com.callador.games.nucleardefender.ui.widget.CountdownWeapon;
import com.callador.games.nucleardefender.ui.widget.MissileWeapon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Issue 5: the launchers on the bottom panel, each owned through progress saved beforehand. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class WeaponsTest {
    // Only owned launchers take a 150-wide cell, so with one extra weapon it sits in the second.
    private static final float MISSILE_ICON = 32, SECOND_ICON = 182, ICON_Y = 32;
    /**
     * play() makes a new driver, so every test starts its own activity with its own saved
     * progress.
     */
    private GameDriver driver;

    @Test
    public void tapsChooseTheLauncherAndSonicMissilesLastTenShotsAndOneWave() {
        // With one saved upgrade, the second cell holds a CountdownWeapon, which the test treats
        // as the sonic launcher. The missile launcher is the one selected when the wave starts.
        GameScreen screen = play("4;1");
        BaseWeapon missile = screen.stats.weapon;
        assertTrue(missile instanceof MissileWeapon);
        driver.tap(SECOND_ICON, ICON_Y);
        BaseWeapon sonic = screen.stats.weapon;
        assertTrue(sonic instanceof CountdownWeapon);
        // The selector goes to the chosen launcher's x plus half its own 80 px width.
        assertEquals(150 + 40, Assets.instance.selectorSprite.x, 0);
        // Each pass checks the count, fires, and sees exactly one missile or explosion. The run of
        // one second clears that shot before the next tap; otherwise shots would read 2.
        for (int left = 10; left > 0; left--) {
            assertEquals(String.valueOf(left), count(sonic));
            driver.tap(800, 400);
            assertEquals(1, shots(screen));
            driver.run(1);
        }
        assertEquals("0", count(sonic));
        driver.tap(800, 400);
        assertEquals(0, shots(screen));
        // Tapping the first icon gives back the same launcher object, not a rebuilt one, and moves
        // the selector to its cell at x 0 plus 40.
        driver.tap(MISSILE_ICON, ICON_Y);
        assertSame(missile, screen.stats.weapon);
        assertEquals(40, Assets.instance.selectorSprite.x, 0);
        driver.tap(800, 400);
        assertFalse(missile.isFull());
        // Level 0's five missiles are all down within 60 s; the wave's end drops upgrade 4.
        driver.run(65);
        assertTrue(driver.screen() instanceof GameOverScreen);
        // play() stored the one saved upgrade under upgrade0, so that is the key checked.
        assertNull(prefs().getString("upgrade0", null));
    }

    @Test
    public void annihilationClearsTheSkyOnceAWave() {
        GameScreen screen = play("5;1");
        // A cluster is added by hand so the test can also check that its children are cleared
        // along with it.
        ClusterMissile cluster = new MissileFactory(2).createClusterMissile(3);
        sky(screen).add(cluster);
        // This is a copy, because sky returns the game's live list, which the tap changes. The
        // disjoint check then shows that every missile present before the tap is gone.
        List<EnemyMissile> before = new ArrayList<>(sky(screen));
        driver.tap(SECOND_ICON, ICON_Y);
        assertTrue(Collections.disjoint(before, sky(screen)));
        assertTrue(cluster.children.isEmpty());
        assertEquals(1, plays(SoundEffect.ELECTRIC));
        assertNotNull(screen.effects.glow);
        driver.run(0.3f);
        assertNull(screen.effects.glow);
        // By 0.3 s the wave has sent new missiles. A second tap leaves them as they were and plays
        // no sound, so the charge is spent for this wave.
        List<EnemyMissile> refilled = new ArrayList<>(sky(screen));
        assertFalse(refilled.isEmpty());
        driver.tap(SECOND_ICON, ICON_Y);
        assertEquals(refilled, sky(screen));
        assertEquals(1, plays(SoundEffect.ELECTRIC));
        // Leaving the wave and starting the next rebuilds the launchers with a fresh charge.
        driver.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        driver.run(0.1f);
        driver.tap(512, 433);
        driver.tap(746, 428);
        // The same GameScreen object runs the next wave, yet its launchers are rebuilt, so the
        // charge is back and a second ELECTRIC sound plays.
        assertSame(screen, driver.screen());
        driver.tap(SECOND_ICON, ICON_Y);
        assertEquals(2, plays(SoundEffect.ELECTRIC));
    }

    @Test
    public void satelliteLaserDestroysWhatIsInItsBandForFourSecondsThenRecharges() {
        GameScreen screen = play("7;1");
        // Two missiles in the band (one an unsplit cluster) and one below it, which stays.
        EnemyMissile inBand = frozen(300, 525), below = frozen(800, 450);
        ClusterMissile cluster = new ClusterMissile(new Vector2(600, 530), new Vector2(650, 85), 0.5f, below.settings);
        cluster.children.add(frozen(620, 300));
        List<EnemyMissile> sky = sky(screen);
        sky.add(inBand);
        sky.add(cluster);
        sky.add(below);
        driver.tap(SECOND_ICON, ICON_Y);
        assertFalse(sky.contains(inBand) || sky.contains(cluster));
        assertTrue(sky.contains(below));
        assertEquals(100 + 300, screen.stats.score);
        // The effect is checked at 3.85 s and again at 4.05 s, so the band is shown for about four
        // seconds.
        driver.run(3.85f);
        assertNotNull(screen.effects.range);
        driver.run(0.2f);
        assertNull(screen.effects.range);
        // A tap right after the band ends does nothing; 41 s later the laser fires again.
        driver.tap(SECOND_ICON, ICON_Y);
        assertNull(screen.effects.range);
        driver.run(41);
        driver.tap(SECOND_ICON, ICON_Y);
        assertNotNull(screen.effects.range);
    }

    @Test
    public void umbrellaHaloFromAFlatLongSwipeStopsRadiationThenRecharges() {
        GameScreen screen = play("6;1");
        List<EnemyMissile> sky = sky(screen);
        sky.add(frozen(800, 450));
        driver.swipe(300, 300, 600, 300); // 300 across: too short
        driver.swipe(200, 300, 600, 350); // 50 up: too slanted
        assertNull(screen.effects.shake);
        // From (200, 300) to (501, 349) is 301 across and 49 up. That is just longer than the 300
        // that failed and just flatter than the 50 that failed.
        driver.swipe(200, 300, 501, 349);
        assertNotNull(screen.effects.shake);
        Tuning tuning = new Tuning();
        tuning.power = 30;
        tuning.travelTime = 30;
        // This missile starts at y 85, already at the height of its target, so it lands almost at
        // once. Radiation staying 0 is what shows the halo at work.
        EnemyMissile groundHit = new EnemyMissile(new Vector2(100, 85), new Vector2(110, 85), tuning);
        sky.add(groundHit);
        driver.run(0.1f);
        assertFalse(sky.contains(groundHit));
        assertEquals(0, screen.stats.radiation);
        // The halo is checked 9.9 s and 10.1 s after the swipe, so it lasts about ten seconds.
        driver.run(9.8f);
        assertNotNull(screen.effects.shake);
        driver.run(0.2f);
        assertNull(screen.effects.shake);
        // A valid flat swipe right after the halo ends does nothing; 25 s later the same swipe
        // works again.
        driver.swipe(200, 300, 600, 300);
        assertNull(screen.effects.shake);
        driver.run(25);
        driver.swipe(200, 300, 600, 300);
        assertNotNull(screen.effects.shake);
    }

    @Test
    public void missileUpgradesTuneTheLauncherWhoseBarRefillsToExactlyFull() {
        GameScreen screen = play("1;1", "2;2", "3;1");
        BaseWeapon missile = screen.stats.weapon;
        Tuning tuning = missile.getTuning();
        assertEquals(4.5f, tuning.travelTime, 1e-5);
        assertEquals(57, tuning.power, 0);
        assertEquals(3, tuning.growthRate, 0);
        assertEquals(0.7f, missile.reloadTime, 1e-5);
        driver.tap(800, 400);
        // The shot carries the launcher's own Tuning object, not a copy, which is why assertSame
        // is used.
        assertSame(tuning, screen.effects.missiles.get(0).settings);
        // After 0.55 s the bar is still filling, so the next tap fires nothing. Meanwhile the
        // line's m tracks reloadProgress / reloadTime and stays below 1.
        driver.run(0.55f);
        driver.tap(300, 400);
        assertEquals(1, screen.effects.missiles.size());
        float bar = ((com.badlogic.gdx.f.a.b_2) field(missile, "line")).m;
        assertEquals(missile.reloadProgress / missile.reloadTime, bar, 1e-5);
        assertTrue(bar < 1);
        driver.run(0.1f);
        // The tolerance is zero: once refilled, progress must stop exactly at reloadTime and not
        // run past it.
        assertEquals(missile.reloadTime, missile.reloadProgress, 0);
        driver.tap(300, 400);
        assertEquals(2, screen.effects.missiles.size());
    }

    /** Saves the progress, starts the game and goes Play, then Start, to the wave. */
    private GameScreen play(String... upgrades) {
        // Sound is switched on so that plays() can count the ELECTRIC effect.
        SharedPreferences.Editor editor = prefs().edit().putBoolean("sound", true);
        for (int i = 0; i < upgrades.length; i++) {
            // Upgrades are saved as upgrade0, upgrade1 and so on, in the order they are passed.
            editor.putString("upgrade" + i, upgrades[i]);
        }
        // commit writes synchronously before the GameDriver is made, so the game reads this
        // progress when it starts.
        editor.commit();
        driver = new GameDriver();
        driver.tap(512, 468);
        driver.tap(746, 428);
        assertSame(driver.game().gameScreen, driver.screen());
        return driver.game().gameScreen;
    }

    private static List<EnemyMissile> sky(GameScreen screen) {
        // This is the world's own missile list, so missiles added to it are in the game, and
        // removals show at once.
        return ((WorldState) field(screen, "entities")).missiles;
    }

    /** Player missiles in flight and their explosions. */
    private static int shots(GameScreen screen) {
        // A shot counts from the tap until its explosion is gone.
        return screen.effects.missiles.size() + screen.effects.explosions.size();
    }

    /** An enemy missile so slow that it stays where it is put. */
    private static EnemyMissile frozen(float x, float y) {
        Tuning tuning = new Tuning();
        // The target lies 50 across and down at y 85. With a travel time of 1e9 the missile moves
        // a negligible distance per frame.
        tuning.travelTime = 1e9f;
        return new EnemyMissile(new Vector2(x, y), new Vector2(x + 50, 85), tuning);
    }

    /** The shots left, as the sonic launcher's icon shows them. */
    private static String count(BaseWeapon sonic) {
        // Reads the text q of the label held in the private countLabel field.
        return ((com.badlogic.gdx.f.a.a.c) field(sonic, "countLabel")).q.toString();
    }
}
