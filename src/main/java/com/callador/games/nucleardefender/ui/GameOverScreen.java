/*
 * Shows a single centred "Mission failed!" label at y 450 on its own stage; tapping it runs
 * GameOverListener, which sends the game back to the HUD. The no-argument a loads saved progress
 * into gameState each time it runs, and b does nothing.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.b;
import com.callador.games.nucleardefender.NuclearDefenderGame;
import com.callador.games.nucleardefender.data.GameState;
import com.callador.games.nucleardefender.ui.widget.TextLabel;

public final class GameOverScreen implements p {

    /**
     * Package-private so GameOverListener can reach showScreen through it.
     */
    NuclearDefenderGame game;

    private i stage;
    private GameState gameState;
    private TextLabel failedLabel;

    public GameOverScreen (NuclearDefenderGame game) {
        this.game = game;
        stage = new i (new b ());

        TextLabel.Builder labelBuilder = new TextLabel.Builder()
                .setCamera(game.camera)
                .setSize(48)
                .setFontPath("Audiowide-Regular.ttf")
                .setText("Mission failed!")
                .setCenterX(true)
                .setY(450);

        failedLabel = TextLabel.build(labelBuilder.label);
        // The listener keeps a reference to this screen, not to the game, so game must be set
        // before any tap arrives; the constructor assigns it first.
        failedLabel.a(new GameOverListener(this));

        stage.a(failedLabel);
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
        gameState = this.game.loadProgress();
    }

    @Override
    public final void b () {
    }
}
