/*
 * Launches the game once and checks it opens on the main menu with textures and one sound per
 * effect loaded and the game screen already built. It stays on the menu through three seconds of
 * frames with the banner hidden, and a bare StageScreen set directly still resizes its stage to
 * 800 px.
 */
package com.callador.games.nucleardefender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.audio.SoundManager;
import com.callador.games.nucleardefender.ui.MainMenuScreen2;
import com.callador.games.nucleardefender.ui.StageScreen;
import com.callador.games.nucleardefender.ui.game.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start command: AndroidLauncher starts the game to its main menu and runs its frames. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class StartTest {

    @Test
    public void launcherStartsTheGameAtTheMainMenu() {
        GameDriver driver = new GameDriver();
        assertTrue(driver.screen() instanceof MainMenuScreen2);
        assertNotNull(Assets.instance.groundExplosionTexture);
        assertEquals(SoundEffect.values().length, SoundManager.getInstance().sounds.size());
        assertNotNull(driver.game().gameScreen);
        // Three seconds of frames: nothing switches away from the menu on its own in that span.
        driver.run(3);
        assertTrue(driver.screen() instanceof MainMenuScreen2);
        assertEquals(View.GONE, driver.banner.getVisibility());
        driver.game().setScreen(new StageScreen()); // a screen that only shows a stage
        driver.run(0.1f);
        assertEquals(800, driver.stageWidthAfterResize(driver.screen()));
    }
}
