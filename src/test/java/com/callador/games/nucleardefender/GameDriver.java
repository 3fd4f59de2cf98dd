/*
 * Starts the launcher activity under Robolectric, finds the game view and banner inside its
 * layout, and plays the game by idling the main looper so frames render. Touches are given in the
 * 1024x600 world with y up, flipped to view coordinates and dispatched straight to the game view,
 * each followed by a short run of frames. Static helpers read the saved preferences, sound play
 * counts and private fields through reflection.
 */
package com.callador.games.nucleardefender;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.callador.games.nucleardefender.android.AndroidLauncher;
import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.audio.SoundManager;
import com.google.android.gms.ads.AdView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts AndroidLauncher under Robolectric and drives it as a player would: frames, taps, swipes. */
final class GameDriver {
    final ActivityController<AndroidLauncher> controller;
    final AndroidLauncher activity;
    final View gameView;
    final AdView banner;

    GameDriver() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        // The content view's first child must be a ViewGroup holding the game view at index 0 and
        // the banner at index 1; any other order breaks the casts.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        gameView = layout.getChildAt(0);
        banner = (AdView) layout.getChildAt(1);
        // A tenth of a second of frames lets the game set its first screen before a test looks at
        // it.
        run(0.1f);
    }

    NuclearDefenderGame game() {
        return (NuclearDefenderGame) activity.game;
    }

    Object screen() {
        return game().getScreen();
    }

    /** Lets the looper's clock run, and the frames with it. */
    void run(float seconds) {
        // The seconds become whole milliseconds: 0.05 gives 50 ms, and the cast drops anything
        // below one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** A tap at a point of the 1024x600 world (y up), then a few frames. */
    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        run(0.05f);
    }

    /** A drag from one point of the world to another in ten steps. */
    void swipe(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int i = 1; i <= 10; i++) {
            // Integer i times the float gap: from (0, 0) to (100, 50), step 5 lands on (50, 25)
            // and step 10 exactly on the end point.
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
        run(0.05f);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // View y runs downwards in a 600 px high view, so a world tap at y 468 arrives at 132.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 600 - y, 0);
        gameView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Resizes the game's view to 800x480 and back; gives the width the screen's stage took meanwhile. */
    int stageWidthAfterResize(Object screen) {
        int left = gameView.getLeft(), top = gameView.getTop(), right = gameView.getRight(), bottom = gameView.getBottom();
        gameView.layout(0, 0, 800, 480);
        int width = ((com.badlogic.gdx.f.a.i) field(screen, "stage")).b.width;
        // Restoring the old bounds keeps later taps mapped to the same world points.
        gameView.layout(left, top, right, bottom);
        return width;
    }

    /** The engine's preferences, where the game saves its progress. */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("My Preferences", 0);
    }

    /** How often a sound has played. */
    static int plays(SoundEffect effect) {
        return SoundManager.getInstance().sounds.get(effect).plays;
    }

    /** A field the test can't reach otherwise, looked up in the owner's class and its superclasses. */
    static Object field(Object owner, String name) {
        // The search starts at the runtime class, so a field in a subclass hides one of the same
        // name higher up.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // Failures become AssertionErrors, so callers need no throws clause.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
