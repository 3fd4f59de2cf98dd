/*
 * Builds the settings page: a centred title, a sound toggle label and an Exit label on one stage.
 * The sound label's text and its soundOn flag both come from progressManager.isSoundEnabled at
 * construction, and SoundToggleListener flips them later, so the two must stay in step. Exit goes
 * back to the main menu through SettingsExitListener, and b does nothing.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.b;
import com.callador.games.nucleardefender.NuclearDefenderGame;
import com.callador.games.nucleardefender.ui.widget.TextLabel;

public final class SettingsScreen implements p {

    NuclearDefenderGame game;

    private i stage;
    private TextLabel settingsTitleLabel;
    /**
     * Package-private because SoundToggleListener reads and rewrites its soundOn flag and text.
     */
    TextLabel soundLabel;
    private TextLabel exitButton;

    public SettingsScreen(NuclearDefenderGame game) {
        this.game = game;
        stage = new i (new b ());

        TextLabel.Builder labelBuilder =  new TextLabel.Builder()
                .setCamera(game.camera)
                .setCenterX(true)
                .setSize(72)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Settings")
                .setY(550);

        settingsTitleLabel = TextLabel.build(labelBuilder.label);

        // The text is fixed once here from the saved setting, so a saved true gives "Sound on";
        // the no-argument a does not rebuild it, so later changes come only from the toggle
        // listener.
        TextLabel.Builder soundBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setSize(64)
                .setFontPath("Audiowide-Regular.ttf")
                .setText(game.progressManager.isSoundEnabled() ? "Sound on" : "Sound off")
                .setCenterX(true)
                .setY(410);
        soundLabel = TextLabel.build(soundBuilder.label);
        // soundOn is what SoundToggleListener tests, so it has to agree with the text chosen above
        // or the first tap would seem to do nothing.
        soundLabel.soundOn = this.game.progressManager.isSoundEnabled();
        soundLabel.a(new SoundToggleListener(this));

        TextLabel.Builder exitBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setCenterX(true)
                .setSize(64)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Exit")
                .setY(100);
        exitButton = TextLabel.build(exitBuilder.label);
        exitButton.a(new SettingsExitListener(this));

        stage.a(settingsTitleLabel);
        stage.a(soundLabel);
        stage.a(exitButton);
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
