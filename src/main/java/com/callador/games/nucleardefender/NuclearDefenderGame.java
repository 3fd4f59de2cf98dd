/*
 * Central game object that owns every screen, switches among them by the integer ids in Finisher,
 * and stands in for the platform. The LinkOpener and AdController methods it implements are passed
 * straight to the objects given to its constructor. a() builds shared state in a fixed order:
 * preferences, camera, sound, fonts and assets come first, then the screens, each handed this
 * game, and it ends on the main menu. Screens and their listeners call back into showScreen, the
 * link and ad methods, loadProgress and saveProgress. The last two map a GameState onto keys in
 * progressManager.
 */
package com.callador.games.nucleardefender;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.l;
import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.audio.SoundManager;
import com.callador.games.nucleardefender.data.FontLoader;
import com.callador.games.nucleardefender.data.GameState;
import com.callador.games.nucleardefender.data.Preferences;
import com.callador.games.nucleardefender.model.GridPoint;
import com.callador.games.nucleardefender.callback.AdController;
import com.callador.games.nucleardefender.callback.LinkOpener;
import com.callador.games.nucleardefender.ui.Finisher;
import com.callador.games.nucleardefender.ui.GameHudScreen;
import com.callador.games.nucleardefender.ui.GameOverScreen;
import com.callador.games.nucleardefender.ui.GameScreen;
import com.callador.games.nucleardefender.ui.MainMenuScreen2;
import com.callador.games.nucleardefender.ui.SettingsScreen;
import com.callador.games.nucleardefender.ui.StageScreen;
import com.callador.games.nucleardefender.ui.UpgradesScreen;
import com.callador.games.nucleardefender.ui.WeaponInfoScreen;
import com.callador.games.nucleardefender.ui.game.Assets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NuclearDefenderGame extends Game implements LinkOpener, AdController {

    private LinkOpener linkOpener;
    private AdController adController;
    private com.callador.games.nucleardefender.ui.MainMenuScreen aboutScreen;
    private SettingsScreen settingsScreen;
    private com.callador.games.nucleardefender.data.ScreenSize screenSize;
    public GameScreen gameScreen;
    private GameOverScreen gameOverScreen;
    private UpgradesScreen upgradeScreen;
    private GameHudScreen gameHudScreen;
    private StageScreen splashScreen;
    private MainMenuScreen2 mainMenuScreen;

    /**
     * Public so screens can read it: MainMenuScreen and WeaponInfoScreen pass it to their labels
     * and rows in their constructors, which is why a() assigns it before building any screen.
     */
    public l camera;
    public boolean paused;
    /**
     * One shared Preferences object: a() hands it to SoundManager, and loadProgress and
     * saveProgress work on its preferences field.
     */
    public Preferences progressManager;
    private WeaponInfoScreen weaponInfoScreen;

    /**
     * AndroidLauncher passes itself for both arguments. Neither is checked here, so the four
     * forwarding methods below need non-null objects.
     */
    public NuclearDefenderGame(LinkOpener linkOpener, AdController adController) {
        this.linkOpener = linkOpener;
        this.adController = adController;
    }

    @Override
    public void a() {
        screenSize = new com.callador.games.nucleardefender.data.ScreenSize();
        progressManager = new Preferences();
        camera = new l((byte) 0);
        // centre the camera on the 1024x600 view
        camera.a.a(512.0F, 300.0F, 0.0F);
        camera.a();
        // Set before the screens and before the final showScreen, which reaches the sound through
        // SoundManager.getInstance().
        SoundManager.instance = new SoundManager(progressManager);
        FontLoader.loadFonts();
        Assets.instance = new Assets();
        // Every screen is built once here and kept in a field, so showScreen always hands
        // setScreen the same instances, and any state a screen holds survives switching away and
        // back.
        mainMenuScreen = new MainMenuScreen2(this);
        splashScreen = null;
        gameHudScreen = new GameHudScreen(this);
        upgradeScreen = new UpgradesScreen(this);
        gameOverScreen = new GameOverScreen(this);
        gameScreen = new GameScreen(this);
        settingsScreen = new SettingsScreen(this);
        weaponInfoScreen = new WeaponInfoScreen(this);
        aboutScreen = new com.callador.games.nucleardefender.ui.MainMenuScreen(this);
        // MAIN_MENU maps to mainMenuScreen, a MainMenuScreen2.
        showScreen(Finisher.MAIN_MENU);
    }

    @Override
    public void c() {
        super.c();
        // Reads Assets.instance, which a() assigns, so this relies on a() having run first.
        Assets assets = Assets.instance;
        assets.rayTexture.b();
        assets.rayBlueTexture.b();
        assets.supernovaTexture.b();
        assets.supernovaRedTexture.b();
        assets.groundExplosionTexture.b();
        SoundManager soundManager = SoundManager.getInstance();
        // Calls b() on every value in the sound map, whatever SoundEffect keys it holds.
        for (Map.Entry<SoundEffect, com.badlogic.gdx.b.b> entry : soundManager.sounds.entrySet()) {
            entry.getValue().b();
        }
    }

    /**
     * Every switch plays MENU_SOUND, even when the target screen is already showing. Ids without a
     * case throw IllegalArgumentException. ABOUT opens aboutScreen, a MainMenuScreen.
     */
    public void showScreen(int screenId){
        SoundManager.getInstance().play(SoundEffect.MENU_SOUND);
        switch (screenId){
            case Finisher.ABOUT:
                setScreen(aboutScreen);
            break;
            case Finisher.GAME_HUD:
                setScreen(gameHudScreen);
            break;
            case Finisher.UPGRADES:
                setScreen(upgradeScreen);
            break;
            case Finisher.GAME_OVER:
                setScreen(gameOverScreen);
            break;
            case Finisher.SETTINGS:
                setScreen(settingsScreen);
            break;
            case Finisher.MAIN_MENU:
                setScreen(mainMenuScreen);
            break;
            case Finisher.SPLASH:
                setScreen(splashScreen);
            break;
            case Finisher.WEAPON_INFO:
                setScreen(weaponInfoScreen);
            break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * These four methods let screens and listeners hold only NuclearDefenderGame and still reach
     * the platform. Each call is passed unchanged to the linkOpener or adController given to the
     * constructor.
     */
    @Override
    public void openBlog() {
        linkOpener.openBlog();
    }

    @Override
    public void openStore() {
        linkOpener.openStore();
    }

    @Override
    public void setAdsVisible(boolean visible) {
        adController.setAdsVisible(visible);
    }

    @Override
    public void showInterstitial() {
        adController.showInterstitial();
    }

    /**
     * Builds a fresh GameState on each call. The value found under the score key goes into
     * timestamp, while level and country use keys of their own names.
     */
    public GameState loadProgress(){
        Preferences prefs = progressManager;
        GameState gameState = new GameState();
        gameState.level = prefs.preferences.a("level");
        gameState.timestamp = prefs.preferences.b("score");
        gameState.country = prefs.preferences.a("country");
        List<GridPoint> upgrades = new ArrayList<>();
        // upgrades are stored under consecutive keys upgrade0, upgrade1, ...
        for (int i = 0; prefs.preferences.e("upgrade" + i); i++) {
            upgrades.add(GridPoint.parse(prefs.preferences.c("upgrade" + i)));
        }
        gameState.upgrades = upgrades;
        return gameState;
    }

    /**
     * Passes country, timestamp (under score) and level to preferences.a with the same keys
     * loadProgress reads, then the upgrade list, and calls flush once after all of them.
     */
    public void saveProgress(GameState gameState){
        Preferences prefs = progressManager;
        prefs.preferences.a("country", gameState.country);
        prefs.preferences.a("score", gameState.timestamp);
        prefs.preferences.a("level", gameState.level);
        // A null list is replaced on the passed GameState itself, so the caller sees an empty list
        // afterwards and saveUpgrades never receives null.
        if (gameState.upgrades == null) {
            gameState.upgrades = new ArrayList<>();
        }
        prefs.saveUpgrades(gameState.upgrades);
        prefs.flush();
    }
}
