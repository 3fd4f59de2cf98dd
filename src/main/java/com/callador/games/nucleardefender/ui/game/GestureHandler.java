package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.g;
import com.badlogic.gdx.math.Vector2;
import com.callador.games.nucleardefender.ui.GameScreen;

/**
 * Handles touch gestures for the game.
 * - a(x, y): fires a missile from the launcher toward the touched position.
 * - a(x, y, deltaX, deltaY) and a(): a mostly horizontal drag activates the umbrella.
 */
public final class GestureHandler implements com.badlogic.gdx.d.a.a_2 {
    private GameScreen game;
    private DragState dragState;

    public GestureHandler(GameScreen screen) {
        game = screen;
    }

    @Override
    public final boolean a(final float x, final float y) {
        // Touch coordinates are mapped to the 1024x600 world.
        float screenX = (int) (1024f / g.b.a() * x);
        // Coordinates are scaled to the world size and truncated. For example, x 1000 on a
        // 2048-wide screen maps to 500.
        float screenY = (int) (600f / g.b.b() * y);
        // Screen y runs from the top, so anything above 515 lies below world height 85, the ground
        // line. Such touches are ignored, as is any touch while the weapon is not ready.
        if (screenY > 515f || !game.stats.weapon.isReady()) {
            return false;
        }
        Scene scene = game.effects;
        Tuning tuning = game.stats.weapon.getTuning();
        // Shots leave from the launcher at the centre of the ground line.
        Vector2 start = new Vector2(512f, 85f);
        // World y runs upward, hence 600 minus the screen y.
        Vector2 target = new Vector2(screenX, 600f - screenY);
        Missile missile = new Missile(start, target, tuning);
        scene.missiles.add(missile);
        game.stats.weapon.fire();
        return true;
    }

    @Override
    public final boolean a(float x, float y, float deltaX, float deltaY) {
        // The first event of a drag records the start point.
        if (dragState == null) {
            dragState = new DragState();
            dragState.startX = x;
            dragState.startY = y;
        }
        dragState.deltaX += deltaX;
        dragState.deltaY += deltaY;
        return false;
    }

    /**
     * Evaluated when the drag gesture ends.
     * If the drag was mostly horizontal and the umbrella is ready, fires it and starts a shake.
     */
    @Override
    public final boolean a() {
        if (dragState == null) {
            return false;
        }
        // This needs more than 300 horizontally and less than 50 vertically, summed in raw screen
        // units without world scaling.
        boolean horizontalSwipe = Math.abs(dragState.deltaY) < 50f && Math.abs(dragState.deltaX) > 300f;
        if (horizontalSwipe && game.umbrella != null && game.umbrella.isReady()) {
            game.umbrella.fire();
            Scene scene = game.effects;
            scene.shake = new Shake();
            scene.shake.duration = 10f;
        }
        // The state is reset even when nothing fired, so the next drag starts from zero.
        dragState = null;
        return true;
    }
}
