/*
 * Each test builds a fresh driver, taps the label centres listed below, and checks which screen
 * class is current, the texts of the stage's TextLabels, the saved preferences, menu sound counts
 * and the banner's visibility. Preferences are written before the driver is built because the game
 * reads them at start. Banner visibility is read only after further frames have run. The tests
 * cover Play, the sound setting across two activities, the About links, stepping through weapon
 * info, disposal on destroy, and taps that miss every label.
 */
package com.callador.games.nucleardefender;

import static com.callador.games.nucleardefender.GameDriver.field;
import static com.callador.games.nucleardefender.GameDriver.plays;
import static com.callador.games.nucleardefender.GameDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.badlogic.gdx.graphics.Texture;
import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.audio.SoundManager;
import com.callador.games.nucleardefender.ui.GameHudScreen;
import com.callador.games.nucleardefender.ui.MainMenuScreen;
import com.callador.games.nucleardefender.ui.MainMenuScreen2;
import com.callador.games.nucleardefender.ui.SettingsScreen;
import com.callador.games.nucleardefender.ui.WeaponInfoScreen;
import com.callador.games.nucleardefender.ui.game.Assets;
import com.callador.games.nucleardefender.ui.widget.TextLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Issue 3: the menus, settings, about and weapon info screens driven by taps, the banner ad and
 * leaving. Taps go to the centre of each label: (x + width / 2, posY - 0.35 * size).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class MenuTest {
    // main menu (size 92, centred)
    private static final float[] PLAY = {512, 468}, SETTINGS = {512, 318}, ABOUT = {512, 168};
    // about (size 72, centred)
    private static final float[] BLOG = {512, 425}, RATE = {512, 275}, ABOUT_EXIT = {512, 125};
    // settings (size 64, centred)
    private static final float[] SOUND = {512, 388}, SETTINGS_EXIT = {512, 78};
    // level screen
    private static final float[] WEAPON_INFO = {124, 89}, HUD_EXIT = {726, 128};
    // weapon info (size 64)
    private static final float[] NEXT = {957, 78}, PREVIOUS = {107, 78}, INFO_EXIT = {512, 78};

    @Test
    public void playShowsTheLevelScreenWithTheSavedProgressAndTheBanner() {
        prefs().edit().putInt("level", 3).putLong("score", 5000).commit();
        GameDriver d = new GameDriver();
        tap(d, PLAY);
        assertTrue(d.screen() instanceof GameHudScreen);
        assertTrue(shown(d).contains("Score: 5000"));
        // contains on the list compares whole label texts, so this needs a label reading exactly
        // "3", the saved level.
        assertTrue(shown(d).contains("3"));
        d.run(0.1f);
        assertEquals(View.VISIBLE, d.banner.getVisibility());
        tap(d, HUD_EXIT);
        assertTrue(d.screen() instanceof MainMenuScreen2);
        d.run(0.1f);
        assertEquals(View.GONE, d.banner.getVisibility());
    }

    @Test
    public void settingsTogglesSoundBothWaysSavesItAndAFreshStartReadsItBack() {
        prefs().edit().putBoolean("sound", true).commit();
        GameDriver d = new GameDriver();
        tap(d, SETTINGS);
        assertTrue(d.screen() instanceof SettingsScreen);
        assertEquals(2, menuSounds()); // the first screen and this switch
        tap(d, SOUND);
        assertTrue(shown(d).contains("Sound off"));
        assertFalse(prefs().getBoolean("sound", true));
        assertFalse(SoundManager.getInstance().soundEnabled);
        tap(d, SETTINGS_EXIT);
        assertTrue(d.screen() instanceof MainMenuScreen2);
        // Leaving with sound off plays nothing, so the count stays at 2.
        assertEquals(2, menuSounds());

        // The second activity starts from the saved "sound" value, so the off state below must
        // come from the preferences; the count of 0 after the switch to settings shows nothing
        // played since the fresh start.
        d.controller.pause().stop().destroy();
        d = new GameDriver();
        assertFalse(SoundManager.getInstance().soundEnabled);
        tap(d, SETTINGS);
        assertEquals(0, menuSounds());
        assertTrue(shown(d).contains("Sound off"));
        tap(d, SOUND); // read back as off, so the next tap turns it on
        assertTrue(shown(d).contains("Sound on"));
        assertTrue(prefs().getBoolean("sound", false));
        assertTrue(SoundManager.getInstance().soundEnabled);
        tap(d, SETTINGS_EXIT);
        assertTrue(d.screen() instanceof MainMenuScreen2);
        // With sound back on, only the exit switch plays, giving 1.
        assertEquals(1, menuSounds());
    }

    @Test
    public void aboutOpensTheBlogAndTheStoreAndExitsToTheMenu() {
        GameDriver d = new GameDriver();
        tap(d, ABOUT);
        // The About screen is the MainMenuScreen class; the main menu itself is MainMenuScreen2.
        assertTrue(d.screen() instanceof MainMenuScreen);
        tap(d, BLOG);
        // getNextStartedActivity takes the oldest started intent off the queue, so each tap's
        // intent is read in turn.
        Intent blog = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals("http://studio-blog.example/", blog.getDataString());
        tap(d, RATE);
        Intent rate = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Only the scheme and the store page suffix are fixed here.
        assertTrue(rate.getDataString().startsWith("https://"));
        assertTrue(rate.getDataString().endsWith("details?id=com.callador.games.nucleardefender.android"));
        tap(d, ABOUT_EXIT);
        assertTrue(d.screen() instanceof MainMenuScreen2);
    }

    @Test
    public void weaponInfoStepsThroughTheFiveWeaponsWrappingAtBothEnds() {
        GameDriver d = new GameDriver();
        tap(d, PLAY);
        tap(d, WEAPON_INFO);
        assertTrue(d.screen() instanceof WeaponInfoScreen);
        d.run(0.1f);
        // Weapon info hides the banner; returning to the level screen shows it again.
        assertEquals(View.GONE, d.banner.getVisibility());
        assertEquals("Standard missiles", weapon(d).get(0));
        assertTrue(weapon(d).get(1).startsWith("Standard anti ICBM missiles with unlimited"));
        // NEXT from the first weapon steps through the other four, and the fifth tap wraps back to
        // the first.
        String[] next = {"Sonic missiles", "Electromagnetic anihilation", "Sattellite laser",
                "Antiradiation umbrella", "Standard missiles"};
        for (String name : next) {
            tap(d, NEXT);
            assertEquals(2, weapon(d).size()); // the row before is gone
            assertEquals(name, weapon(d).get(0));
        }
        // From Standard missiles, PREVIOUS wraps round to the last weapon.
        tap(d, PREVIOUS);
        assertEquals("Antiradiation umbrella", weapon(d).get(0));
        tap(d, PREVIOUS);
        assertEquals("Sattellite laser", weapon(d).get(0));
        // The screen's stage follows a resize of the view to 800 px.
        assertEquals(800, d.stageWidthAfterResize(d.screen()));
        tap(d, INFO_EXIT);
        assertTrue(d.screen() instanceof GameHudScreen);
        d.run(0.1f);
        assertEquals(View.VISIBLE, d.banner.getVisibility());
    }

    @Test
    public void destroyingTheActivityHidesTheScreenAndReleasesTexturesAndSounds() {
        GameDriver d = new GameDriver();
        tap(d, PLAY);
        d.run(0.1f);
        assertEquals(View.VISIBLE, d.banner.getVisibility());
        // Lifecycle steps in the order Android runs them: pause, stop, destroy.
        d.controller.pause().stop().destroy();
        d.run(0.1f);
        assertEquals(View.GONE, d.banner.getVisibility()); // the level screen was hidden
        Assets a = Assets.instance;
        for (Texture t : new Texture[] {a.rayTexture, a.rayBlueTexture, a.supernovaTexture,
                a.supernovaRedTexture, a.groundExplosionTexture}) {
            assertTrue(t.disposed);
        }
        // One sound object per effect, so the loop below checks every effect's sound.
        assertEquals(SoundEffect.values().length, SoundManager.getInstance().sounds.size());
        for (com.badlogic.gdx.b.b sound : SoundManager.getInstance().sounds.values()) {
            assertTrue(sound.disposed);
        }
    }

    @Test
    public void aTapBesideEveryLabelChangesNothing() {
        prefs().edit().putBoolean("sound", true).commit(); // a toggle would show "Sound off"
        GameDriver d = new GameDriver();
        // Coordinates come in x, y pairs: between PLAY and SETTINGS, left of PLAY, and below
        // ABOUT.
        tapsBeside(d, 512, 390, 100, 468, 512, 50);
        tap(d, ABOUT);
        // Between BLOG and RATE, and far left of ABOUT_EXIT.
        tapsBeside(d, 512, 360, 60, 125);
        tap(d, ABOUT_EXIT);
        tap(d, SETTINGS);
        tapsBeside(d, 512, 250, 100, 388);
        tap(d, SETTINGS_EXIT);
        tap(d, PLAY);
        // Points on the level screen away from its labels, the last one level with WEAPON_INFO but
        // to its right.
        tapsBeside(d, 400, 150, 900, 200, 300, 89);
        tap(d, WEAPON_INFO);
        // Level with PREVIOUS, Exit and NEXT at y 78, but between them.
        tapsBeside(d, 300, 78, 750, 78);
        // None of the taps on the About screen started an intent, so its links react only to their
        // own labels.
        assertNull(shadowOf(d.activity).getNextStartedActivity());
    }

    /**
     * Takes a flat list of x, y pairs; each tap must leave the same screen instance and the same
     * label texts in the same order.
     */
    private static void tapsBeside(GameDriver d, float... points) {
        Object screen = d.screen();
        List<String> texts = shown(d);
        for (int i = 0; i < points.length; i += 2) {
            d.tap(points[i], points[i + 1]);
            assertSame(screen, d.screen());
            assertEquals(texts, shown(d));
        }
    }

    private static void tap(GameDriver d, float[] point) {
        d.tap(point[0], point[1]);
    }

    private static int menuSounds() {
        return plays(SoundEffect.MENU_SOUND);
    }

    /** The texts of the labels on the current screen's stage, in the order they were added. */
    private static List<String> shown(GameDriver d) {
        List<String> texts = new ArrayList<>();
        // Reflection path stage, root, children; actors other than labels are skipped, so the list
        // follows the stage's child order.
        for (Object actor : (List<?>) field(field(field(d.screen(), "stage"), "root"), "children")) {
            if (actor instanceof TextLabel) texts.add(((TextLabel) actor).text);
        }
        return texts;
    }

    /** The weapon info row shown after the title and the three buttons: its name and its text. */
    private static List<String> weapon(GameDriver d) {
        List<String> texts = shown(d);
        // Drops the first four labels; subList is a view of the new list, so callers see only the
        // weapon's name and text.
        return texts.subList(4, texts.size());
    }
}
