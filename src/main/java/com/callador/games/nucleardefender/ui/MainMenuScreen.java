/*
 * Screen of three centred labels at y 450, 300 and 150: the blog label, Rate and Exit. Each label
 * gets a listener from this package that calls back into the shared NuclearDefenderGame to open
 * the blog, open the store or show MAIN_MENU.
 */
package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.f.a.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.b;
import com.callador.games.nucleardefender.NuclearDefenderGame;
import com.callador.games.nucleardefender.ui.widget.TextLabel;

public final class MainMenuScreen implements p {

    /**
     * Package-private so BlogLinkListener, RateListener and ExitListener can reach the game
     * through screen.game.
     */
    NuclearDefenderGame game;

    private i stage;

    private TextLabel rateButton;
    private TextLabel blogButton;
    private TextLabel exitButton;

    /**
     * Reads game.camera, so the game must create its camera before building this screen, as
     * NuclearDefenderGame.a() does.
     */
    public MainMenuScreen(NuclearDefenderGame game_) {
        this.game = game_;
        stage = new i(new b());
        blogButton = TextLabel.build(new TextLabel.Builder().setCamera(game.camera).
                setCenterX(true).
                setSize(72).
                setFontPath("Audiowide-Regular.ttf").
                setText("studio-blog.example").
                setY(450).
                label);
        blogButton.a(new BlogLinkListener(this));
        rateButton = TextLabel.build(new TextLabel.Builder().setCamera(game.camera)
                .setCenterX(true).
                        setSize(72).
                        setFontPath("Audiowide-Regular.ttf").
                        setText("Rate").
                        setY(300).
                        label);
        rateButton.a(new RateListener(this));
        exitButton = TextLabel.build(new TextLabel.Builder().setCamera(game.camera)
                .setCenterX(true).
                        setSize(72).
                        setFontPath("Audiowide-Regular.ttf").
                        setText("Exit").
                        setY(150).
                        label);

        exitButton.a(new ExitListener(this));
        stage.a(rateButton);
        stage.a(blogButton);
        stage.a(exitButton);
    }

    @Override
    public void a(float dt) {
        // Clears to opaque black before the stage's a(dt) and a(), so those calls start from a
        // cleared colour buffer.
        g.g.glClearColor(0, 0, 0, 1);
        // GL_COLOR_BUFFER_BIT
        g.g.glClear(16384);
        stage.a(dt);
        stage.a();
    }

    @Override
    public void a(int width, int height) {
        stage.b.a(width, height);
    }

    @Override
    public void a() {
        g.d.a(stage);
    }

    @Override
    public void b() {

    }
}
