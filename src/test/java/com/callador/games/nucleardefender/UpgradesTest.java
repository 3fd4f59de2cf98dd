/*
 * Each test seeds the preferences, builds a driver and reaches the upgrades screen by Play and
 * Upgrades, then taps the page arrows at (100, 78) and (950, 78), Exit at (512, 78) and the row
 * buttons. Labels are read through reflection from upgradesByPage, keyed by page number from 1.
 * Upgrades are saved as "upgradeN" strings of the form id;level, numbered from 0; here id 1 is
 * Missile boost, 2 explosive class and 4 sonic missiles. A cost is the base cost times the next
 * level, so Missile boost at level 5 costs 1000 times 6.
 */
package com.callador.games.nucleardefender;

import static com.callador.games.nucleardefender.GameDriver.field;
import static com.callador.games.nucleardefender.GameDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.badlogic.gdx.math.MathUtils;
import com.callador.games.nucleardefender.data.GameState;
import com.callador.games.nucleardefender.model.GridPoint;
import com.callador.games.nucleardefender.ui.GameHudScreen;
import com.callador.games.nucleardefender.ui.GameOverScreen;
import com.callador.games.nucleardefender.ui.UpgradesScreen;
import com.callador.games.nucleardefender.ui.widget.BaseWeapon;
import com.callador.games.nucleardefender.ui.widget.CountdownWeapon;
import com.callador.games.nucleardefender.ui.widget.MissileWeapon;
import com.callador.games.nucleardefender.ui.widget.TextLabel;
import com.callador.games.nucleardefender.ui.widget.UpgradeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The upgrades screen: pages, buying, exit, and the progress kept in the preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class UpgradesTest {

    @Test
    public void pagesShowTheSavedScoreAndOnlyTheShownPagesItems() throws Exception {
        prefs().edit().putLong("score", 5000).commit();
        GameDriver d = enterUpgrades();
        UpgradesScreen s = (UpgradesScreen) d.screen();
        assertEquals("Upgrades 1/3 Score: 5000", title(s) + " " + score(s));
        assertEquals(Arrays.asList(
                "Missile boost|Increasing missiles speed|Level: 0/6|Cost: 1000",
                "Missile explosive class|Increasing range of explosion|Level: 0/6|Cost: 1500",
                "Cassette ammo repeater|Increasing loading speed|Level: 0/6|Cost: 1500"), rows(s, 1));
        // The back arrow on page 1 does not wrap round.
        d.tap(100, 78); // <<< on page 1
        assertEquals("Upgrades 1/3", title(s));
        d.tap(950, 78); // >>>
        assertEquals("Upgrades 2/3", title(s));
        assertEquals(Arrays.asList("10 sonic missiles|10 ultra fast missiles|Level: 0/1|Cost: 2000",
                "ICBM anihilator|Disables half of ICBMs on map|Level: 0/1|Cost: 50000"), rows(s, 2));
        // Page 1's buttons are off the stage: its third row's spot is empty, its first row's is page 2's.
        buy(d, 2);
        buy(d, 0);
        // Only the page 2 purchase counted: 5000 - 2000 = 3000.
        assertEquals("Score: 3000", score(s));
        assertEquals("10 sonic missiles|10 ultra fast missiles|Level: 1/1|Cost: 4000", rows(s, 2).get(0));
        // Page 1's rows are unchanged, so the taps did not reach its hidden buttons.
        assertTrue(rows(s, 1).get(0).endsWith("Level: 0/6|Cost: 1000"));
        assertTrue(rows(s, 1).get(2).endsWith("Level: 0/6|Cost: 1500"));
        d.tap(950, 78);
        assertEquals("Upgrades 3/3", title(s));
        assertEquals(Arrays.asList("Antiradiation umbrella|Protects against radiation|Level: 0/1|Cost: 30000",
                "Sattelte|Sattelite laser|Level: 0/1|Cost: 50000"), rows(s, 3));
        // The forward arrow on page 3 does not wrap either.
        d.tap(950, 78); // >>> on page 3
        assertEquals("Upgrades 3/3", title(s));
        d.tap(100, 78);
        d.tap(100, 78);
        assertEquals("Upgrades 1/3", title(s));
        assertEquals(800, d.stageWidthAfterResize(s));
    }

    @Test
    public void buyingTakesTheNextLevelOnlyWhenTheScoreCoversItAndUnderTheCap() throws Exception {
        // Saved levels: Missile boost at 5 and explosive class at 4, so their next costs are 6000
        // and 7500.
        prefs().edit().putLong("score", 15500).putString("upgrade0", "1;5").putString("upgrade1", "2;4").commit();
        GameDriver d = enterUpgrades();
        UpgradesScreen s = (UpgradesScreen) d.screen();
        assertTrue(rows(s, 1).get(0).endsWith("Level: 5/6|Cost: 6000"));
        assertTrue(rows(s, 1).get(1).endsWith("Level: 4/6|Cost: 7500"));
        buy(d, 0); // up to the cap
        // 15500 - 6000 = 9500, and the next level would cost 7000.
        assertEquals("Score: 9500 Level: 6/6|Cost: 7000", score(s) + " " + levelAndCost(s, 1, 0));
        buy(d, 0); // past the cap, though the score covers it
        assertEquals("Score: 9500 Level: 6/6|Cost: 7000", score(s) + " " + levelAndCost(s, 1, 0));
        d.tap(950, 78);
        buy(d, 0); // a one-level upgrade, then a second time
        buy(d, 0);
        // One sonic purchase: 9500 - 2000 = 7500; the second tap is refused at 1/1.
        assertEquals("Score: 7500 Level: 1/1|Cost: 4000", score(s) + " " + levelAndCost(s, 2, 0));
        d.tap(100, 78);
        buy(d, 1); // the score is exactly the cost
        // Explosive class at 4 costs exactly 7500, leaving 0 and a next cost of 9000.
        assertEquals("Score: 0 Level: 5/6|Cost: 9000", score(s) + " " + levelAndCost(s, 1, 1));
        buy(d, 2); // too low a score
        assertEquals("Score: 0 Level: 0/6|Cost: 1500", score(s) + " " + levelAndCost(s, 1, 2));
    }

    @Test
    public void exitSavesShowsTheLevelScreenAndTheNextWaveFollows() throws Exception {
        // Seed 6 fixes the wave that follows Start.
        MathUtils.random.setSeed(6);
        prefs().edit().putLong("score", 3000).commit();
        GameDriver d = enterUpgrades();
        UpgradesScreen s = (UpgradesScreen) d.screen();
        buy(d, 0); // missile boost, 1000
        d.tap(950, 78);
        buy(d, 0); // sonic missiles, 2000, for one wave
        d.tap(512, 78); // Exit
        assertTrue(d.screen() instanceof GameHudScreen);
        assertEquals("Score: 0", ((TextLabel) field(d.screen(), "scoreLabel")).text);
        assertEquals(0, prefs().getLong("score", -1));
        // Upgrades are saved in the order bought: boost id 1 at level 1, then sonic id 4 at level
        // 1.
        assertEquals("1;1 4;1", prefs().getString("upgrade0", "") + " " + prefs().getString("upgrade1", ""));

        d.tap(740, 428); // Start
        BaseWeapon missiles = d.game().gameScreen.stats.weapon;
        assertTrue(missiles instanceof MissileWeapon);
        // The boost shows in the missile weapon's tuning; the sonic missiles come as a second
        // launcher.
        assertEquals(4.5f, missiles.getTuning().travelTime, 0);
        List<?> launchers = (List<?>) field(d.game().gameScreen, "launchers");
        assertEquals(2, launchers.size());
        assertTrue(launchers.get(1) instanceof CountdownWeapon);

        // The wave ends (its sonic missiles with it); entering the screen again shows what was saved.
        for (int i = 0; i < 300 && !(d.screen() instanceof GameOverScreen); i++) d.run(1);
        assertTrue(d.screen() instanceof GameOverScreen);
        // From game over, (512, 433) returns to the level screen and (800, 278) opens Upgrades
        // again.
        d.tap(512, 433);
        d.tap(800, 278);
        // The same screen object is reused and keeps page 2 shown, while score and levels are
        // reloaded from the preferences.
        assertSame(s, d.screen());
        assertEquals("Upgrades 2/3", title(s));
        assertEquals("Score: " + prefs().getLong("score", -1), score(s));
        // Sonic missiles are back to 0/1 because the wave used them; the boost stays at 1/6.
        assertEquals("Level: 0/1|Cost: 2000", levelAndCost(s, 2, 0));
        assertEquals("Level: 1/6|Cost: 2000", levelAndCost(s, 1, 0));
    }

    @Test
    public void aFreshActivityReadsBackWhatTheLastOneSaved() throws Exception {
        // Upgrade id 2, explosive class, saved at level 1; level and country are read back at the
        // end.
        prefs().edit().putInt("level", 3).putLong("score", 6000).putInt("country", 2).putString("upgrade0", "2;1").commit();
        GameDriver first = enterUpgrades();
        buy(first, 1); // explosive class 1 -> 2, 3000
        first.tap(950, 78);
        // 6000 - 3000 leaves 3000, and sonic missiles take it to 1000.
        buy(first, 0); // sonic missiles, 2000
        first.tap(512, 78);
        // Destroying after Exit has saved leaves the next activity only the preferences to read
        // from.
        first.controller.pause().stop().destroy();

        GameDriver next = enterUpgrades();
        UpgradesScreen s = (UpgradesScreen) next.screen();
        assertEquals("Score: 1000 Level: 2/6|Cost: 4500", score(s) + " " + levelAndCost(s, 1, 1));
        next.tap(950, 78); // page 2's first view
        // Still 1/1, since no wave has run to use the sonic missiles.
        assertEquals("Level: 1/1|Cost: 4000", levelAndCost(s, 2, 0));
        GameState state = next.game().loadProgress();
        // The field named timestamp carries the saved score, 1000, and findUpgrade(2).y the
        // explosive class level.
        assertEquals("3 1000 2 2", state.level + " " + state.timestamp + " " + state.country + " " + state.findUpgrade(2).y);
    }

    @Test
    public void savingAShorterUpgradeListLeavesNoOldEntries() {
        prefs().edit().putString("upgrade0", "1;1").putString("upgrade1", "2;1").putString("upgrade2", "3;1").commit();
        GameDriver d = new GameDriver();
        GameState state = d.game().loadProgress();
        assertEquals(3, state.upgrades.size());
        // Keeps only the middle entry, "2;1".
        state.upgrades = new ArrayList<>(state.upgrades.subList(1, 2));
        d.game().saveProgress(state);
        // Saving numbers the keys from 0 again and removes the keys past the list's end.
        assertEquals("2;1", prefs().getString("upgrade0", ""));
        assertFalse(prefs().contains("upgrade1"));
        assertFalse(prefs().contains("upgrade2"));
        assertEquals(1, d.game().loadProgress().upgrades.size());
    }

    @Test
    public void gridPointTextIsXSemicolonY() {
        GridPoint p = new GridPoint();
        p.x = 3;
        p.y = -2;
        // Parsing the text gives back both values, negative y included.
        assertEquals("3;-2", GridPoint.serialize(p));
        GridPoint back = GridPoint.parse("3;-2");
        assertEquals("3 -2", back.x + " " + back.y);
    }

    // --- helpers ---

    /** Main menu Play, then the level screen's Upgrades. */
    private static GameDriver enterUpgrades() {
        GameDriver d = new GameDriver();
        d.tap(512, 468);
        d.tap(800, 278);
        assertTrue(d.screen() instanceof UpgradesScreen);
        return d;
    }

    /** The "Upgrade" button of the shown page's row 0, 1 or 2. */
    private static void buy(GameDriver d, int row) {
        // Rows sit 80 px apart: row 0 at y 446, row 1 at 366, row 2 at 286; x 830 is the Upgrade
        // button.
        d.tap(830, 446 - 80 * row);
    }

    private static String title(UpgradesScreen s) throws Exception {
        return ((TextLabel) field(s, "titleLabel")).text;
    }

    private static String score(UpgradesScreen s) throws Exception {
        return ((TextLabel) field(s, "scoreLabel")).text;
    }

    @SuppressWarnings("unchecked")
    private static List<String> rows(UpgradesScreen s, int page) throws Exception {
        List<String> rows = new ArrayList<>();
        // A page missing from the map gives null here and the loop throws.
        for (UpgradeItem i : ((Map<Integer, List<UpgradeItem>>) field(s, "upgradesByPage")).get(page)) {
            rows.add(i.nameLabel.text + "|" + i.descLabel.text + "|" + i.levelLabel.text + "|" + i.costLabel.text);
        }
        return rows;
    }

    private static String levelAndCost(UpgradesScreen s, int page, int row) throws Exception {
        String r = rows(s, page).get(row);
        // Cuts after the bar before "Level", so "...|Level: 0/6|Cost: 1500" gives "Level:
        // 0/6|Cost: 1500".
        return r.substring(r.indexOf("|Level") + 1);
    }
}
