/*
 * Builds the between-rounds HUD on one stage: a score line, a weapon-info link, Start, Upgrades
 * and Exit labels, and a large level number. Each clickable label gets a listener that holds this
 * screen and reaches the game through the package-private game field. The no-argument a reloads
 * saved progress every time it runs, so the score and level text follow whatever was saved last.
 * It also turns ads on and may show an interstitial, and b turns ads back off.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.b;
import com.callador.games.nucleardefender.NuclearDefenderGame;
import com.callador.games.nucleardefender.data.GameState;
import com.callador.games.nucleardefender.ui.widget.TextLabel;

public final class GameHudScreen implements p {

    /**
     * Package-private so the HUD listeners can call showScreen and setScreen through it.
     */
    NuclearDefenderGame game;
    private i stage;
    private GameState gameState;

    private TextLabel upgradesButton;
    private TextLabel weaponInfoLabel;
    private TextLabel startButton;
    private TextLabel exitButton;
    private TextLabel levelLabel;
    private TextLabel levelValueLabel;
    private TextLabel scoreLabel;

    public GameHudScreen(NuclearDefenderGame game) {
        this.game = game;
        stage = new i (new b ());

        // Every label here shares the game camera and one font file; only size, text and position
        // differ, with the score and weapon-info lines on the left at x 20 and the three buttons
        // sharing x 650.
        TextLabel.Builder labelBuilder =  new TextLabel.Builder()
                .setCamera(game.camera)
                .setCenterX(false)
                .setSize(32)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Score: 0")
                .setX(20)
                .setY(550);

        scoreLabel = TextLabel.build(labelBuilder.label);

        TextLabel.Builder weaponInfoBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setCenterX(false)
                .setSize(32)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Weapon info")
                .setX(20)
                .setY(100);
        weaponInfoLabel = TextLabel.build(weaponInfoBuilder.label);
        weaponInfoLabel.a(new WeaponInfoListener(this));

        TextLabel.Builder startBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setSize(64)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Start")
                .setX(650)
                .setY(450);
        startButton = TextLabel.build(startBuilder.label);
        startButton.a(new StartListener(this));

        TextLabel.Builder upgradesBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setCenterX(false)
                .setSize(64)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Upgrades")
                .setX(650)
                .setY(300);
        upgradesButton = TextLabel.build(upgradesBuilder.label);
        upgradesButton.a(new UpgradesListener(this));

        TextLabel.Builder exitBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setCenterX(false)
                .setSize(64)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Exit")
                .setX(650)
                .setY(150);
        exitButton = TextLabel.build(exitBuilder.label);
        exitButton.a(new HudExitListener(this));

        // Start, the level title and the level value never call setCenterX, so they take whatever
        // default the builder has.
        TextLabel.Builder levelBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setX(50)
                .setSize(64)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Level:")
                .setY(300);
        levelLabel = TextLabel.build(levelBuilder.label);

        // The level value uses the largest size, 192, and sits at (300, 350), beside the Level:
        // title at (50, 300).
        TextLabel.Builder levelValueBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setSize(192)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("0")
                .setX(300)
                .setY(350);
        levelValueLabel = TextLabel.build(levelValueBuilder.label);

        stage.a(scoreLabel);
        stage.a(startButton);
        stage.a(upgradesButton);
        stage.a(exitButton);
        stage.a(levelValueLabel);
        stage.a(levelLabel);
        stage.a(weaponInfoLabel);
    }

    // Clears the screen, then updates and draws the stage.
    @Override
    public final void a (float delta) {
        g.g.glClearColor (0, 0, 0, 1);
        // color buffer bit
        g.g.glClear (16384);

        stage.a(delta);
        stage.a();
    }

    // Updates the stage's viewport to the new size.
    @Override
    public final void a (int width, int height) {
        // Unlike the other screens, resize also repeats the g.d.a(stage) call that the no-argument
        // a makes.
        stage.b.a (width, height);
        g.d.a (stage);
    }

    // Routes input to the stage and refreshes the labels.
    @Override
    public final void a () {
        g.d.a (stage);
        // Progress is loaded on every call rather than once in the constructor, so a value saved
        // while another screen was current shows up here; the score text uses the state's
        // timestamp field, so timestamp 1200 gives "Score: 1200", and level 3 gives "3".
        gameState = this.game.loadProgress();
        scoreLabel.text = "Score: " + gameState.timestamp;
        levelValueLabel.text = "" + gameState.level;

        // Show the ads.
        game.setAdsVisible(true);

        // Show the interstitial.
        if (game.paused) {
            game.showInterstitial();
            game.paused = false;
        }
    }

    @Override
    public final void b () {
        // Reverses the setAdsVisible(true) made in the no-argument a.
        game.setAdsVisible(false);
    }
}
