package com.callador.games.nucleardefender.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.c.b;
import com.callador.games.nucleardefender.NuclearDefenderGame;
import com.callador.games.nucleardefender.ui.widget.TextLabel;

/**
 * Shows blog, rate and exit labels centred horizontally at y 450, 300 and 150 on the shared game
 * camera.
 */
public final class MainMenuScreen implements Screen {

    NuclearDefenderGame game;

    private Stage stage;

    private TextLabel rateButton;
    private TextLabel blogButton;
    private TextLabel exitButton;

    public MainMenuScreen(NuclearDefenderGame game_) {
        this.game = game_;
        stage = new Stage(new b());
        blogButton = TextLabel.create(new TextLabel.Builder().setCamera(game.camera).
                setCenterX(true).
                setSize(72).
                setFontPath("Audiowide-Regular.ttf").
                setText("studio-blog.example").
                setY(450).
                config);
        // Each listener gets this screen and reaches the game through its game field.
        blogButton.a(new BlogLinkListener(this));
        rateButton = TextLabel.create(new TextLabel.Builder().setCamera(game.camera)
                .setCenterX(true).
                        setSize(72).
                        setFontPath("Audiowide-Regular.ttf").
                        setText("Rate").
                        setY(300).
                        config);
        rateButton.a(new RateListener(this));
        exitButton = TextLabel.create(new TextLabel.Builder().setCamera(game.camera)
                .setCenterX(true).
                        setSize(72).
                        setFontPath("Audiowide-Regular.ttf").
                        setText("Exit").
                        setY(150).
                        config);

        exitButton.a(new ExitListener(this));
        stage.a(rateButton);
        stage.a(blogButton);
        stage.a(exitButton);
    }

    @Override
    public void render(float dt) {
        // Clears to opaque black every frame before the stage is updated and drawn.
        Gdx.g.glClearColor(0, 0, 0, 1);
        // GL_COLOR_BUFFER_BIT
        Gdx.g.glClear(16384);
        stage.act(dt);
        stage.a();
    }

    @Override
    public void resize(int width, int height) {
        // Passes the new window size to stage.b.
        stage.b.a(width, height);
    }

    @Override
    public void a() {
        Gdx.d.a(stage);
    }

    @Override
    public void b() {

    }
}
