/*
 * Unit tests that check two weapon rules without starting the game. A Range band is asked whether
 * enemy missiles at chosen heights fall inside it. A MissileWeapon folds a list of upgrade points,
 * parsed from text by GridPoint.parse, into its Tuning and its reload time.
 */
package com.callador.games.nucleardefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.callador.games.nucleardefender.model.GridPoint;
import com.callador.games.nucleardefender.ui.game.EnemyMissile;
import com.callador.games.nucleardefender.ui.game.Range;
import com.callador.games.nucleardefender.ui.game.Tuning;
import com.callador.games.nucleardefender.ui.widget.MissileWeapon;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The rules under the weapons: the laser band's bounds and the missile upgrades. */
public class WeaponRulesTest {

    @Test
    public void laserBandHoldsOnlyHeightsStrictlyBetweenItsBounds() {
        Range band = new Range();
        band.minY = 500;
        band.maxY = 550;
        // The band is open at both ends: a missile exactly on minY or maxY misses, while one half
        // a unit inside either bound hits.
        assertFalse(band.hits(at(500)));
        assertTrue(band.hits(at(500.5f)));
        assertTrue(band.hits(at(549.5f)));
        assertFalse(band.hits(at(550)));
    }

    @Test
    public void missileUpgradesStackAndTheBlastGrowthIsCappedAtFive() {
        MissileWeapon launcher = new MissileWeapon();
        launcher.setReloadTime(0.8f);
        // The reload time is set before the upgrades are applied, and the expected 0.6 is this 0.8
        // after they take effect.
        launcher.initConfig();
        launcher.applyUpgrades(points("1;1", "1;2", "2;1", "2;9", "3;1", "3;2", "4;1"));
        Tuning tuning = launcher.getTuning();
        assertEquals(4.0f, tuning.travelTime, 1e-5);
        assertEquals(64, tuning.power, 0);
        assertEquals(5, tuning.growthRate, 0);
        assertEquals(0.6f, launcher.reloadTime, 1e-5);
    }

    /**
     * Only the height varies between cases: the start x of 100, the target (200, 85) and the
     * default Tuning stay the same.
     */
    private static EnemyMissile at(float height) {
        return new EnemyMissile(new Vector2(100, height), new Vector2(200, 85), new Tuning());
    }

    private static List<GridPoint> points(String... texts) {
        List<GridPoint> points = new ArrayList<>();
        for (String text : texts) {
            points.add(GridPoint.parse(text));
        }
        return points;
    }
}
