/*
 * Builds the main menu: Play, Settings and About labels stacked on one stage, each wired to a
 * listener that holds this screen. The listeners read the package-private game field to switch
 * screens, so this class keeps no navigation logic itself. The no-argument a only routes input,
 * resize forwards the new size to the stage, and b does nothing.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.b;
import com.callador.games.nucleardefender.NuclearDefenderGame;
import com.callador.games.nucleardefender.ui.widget.TextLabel;

public final class MainMenuScreen2 implements p {

    /**
     * Read by PlayListener, SettingsListener and AboutListener to reach loadProgress, saveProgress
     * and showScreen.
     */
    NuclearDefenderGame game;

    private i stage;
    private TextLabel playButton;
    private TextLabel settingsButton;
    private TextLabel aboutButton;

    public MainMenuScreen2(NuclearDefenderGame game) {
        this.game = game;
        stage = new i (new b ());

        // All three labels are centred at size 92 and spaced 150 units apart, at y 500, 350 and
        // 200, so adding a fourth means picking a y below 200 or respacing them.
        TextLabel.Builder labelBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setCenterX(true)
                .setSize(92)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Play")
                .setY(500);

        playButton = TextLabel.build(labelBuilder.label);
        playButton.a(new PlayListener(this));

        TextLabel.Builder settingsBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setCenterX(true)
                .setSize(92)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Settings")
                .setY(350);
        settingsButton = TextLabel.build(settingsBuilder.label);
        settingsButton.a(new SettingsListener(this));

        TextLabel.Builder aboutBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setCenterX(true)
                .setSize(92)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("About")
                .setY(200);
        aboutButton = TextLabel.build(aboutBuilder.label);
        aboutButton.a(new AboutListener(this));

        stage.a(playButton);
        stage.a(settingsButton);
        stage.a(aboutButton);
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
        stage.b.a (width, height);
    }

    // Routes input to the stage.
    @Override
    public final void a () {
        g.d.a (stage);
    }

    @Override
    public final void b () {
    }
}
