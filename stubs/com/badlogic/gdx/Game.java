// Stand-in for the game engine's Game class (the engine is not served by any registry). It keeps the
// current screen and hands it the frames; it draws nothing itself.
package com.badlogic.gdx;

public abstract class Game {
    private p screen;

    /** Called once by the backend before the first frame. */
    public abstract void a();

    /** Disposes the game: the current screen is hidden. */
    public void c() {
        if (screen != null) screen.b();
    }

    /** Hides the old screen, shows the new one and gives it the size of the view. */
    public void setScreen(p screen) {
        if (this.screen != null) this.screen.b();
        this.screen = screen;
        if (screen != null) {
            screen.a();
            screen.a(g.b.a(), g.b.b());
        }
    }

    public p getScreen() {
        return screen;
    }

    /**
     * Takes the frame time as an argument; libGDX's Game takes none and reads the time from the
     * graphics.
     */
    public void render(float delta) {
        if (screen != null) screen.a(delta);
    }

    public void resize(int width, int height) {
        if (screen != null) screen.a(width, height);
    }
}
