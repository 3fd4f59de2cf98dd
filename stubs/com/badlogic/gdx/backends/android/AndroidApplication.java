// Stand-in for the game engine's Android backend: an Activity that sets the engine's statics, creates
// the game before its first frame, runs a frame every 1/60 s on the main looper while it is resumed,
// and passes touches and, while the game catches it, the BACK key to the input processor.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.g;
import com.badlogic.gdx.l;
import com.badlogic.gdx.o;

public class AndroidApplication extends Activity implements Application {
    public Game game;
    private GameView view;
    private boolean created, resumed;
    private long lastFrame;
    private final Handler frames = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;

    /** Sets the engine up for this activity and returns the view the game runs in. */
    public View a(Game listener, AndroidApplicationConfiguration config) {
        game = listener;
        view = new GameView(this);
        g.a = this;
        g.b = view;
        g.c = new Audio();
        g.d = new Input();
        g.e = new Files(getAssets());
        g.g = new GL20();
        return view;
    }

    @Override
    public o a(String name) {
        return new o(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public Graphics b() {
        return view;
    }

    /**
     * Frames run on the main looper every 16 ms (1000 / 60 in whole milliseconds), where libGDX's
     * backend renders on a GL thread.
     */
    private void frame() {
        long now = SystemClock.uptimeMillis();
        if (!created) {
            created = true;
            game.a();
            game.resize(view.a(), view.b());
        } else {
            game.render((now - lastFrame) / 1000f);
        }
        lastFrame = now;
        if (resumed) frames.postDelayed(frame, 1000 / 60);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        lastFrame = SystemClock.uptimeMillis();
        frames.post(frame);
    }

    @Override
    protected void onPause() {
        // Pausing only stops the frames; libGDX's backend also pauses the game.
        resumed = false;
        frames.removeCallbacks(frame);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (created) game.c();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        l processor = g.d.processor;
        if (keyCode == KeyEvent.KEYCODE_BACK && g.d.catchBack && processor != null) {
            // Only the key-down is passed on; libGDX's input also sends the key-up.
            processor.a(keyCode);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** The game's view: its size is the graphics' size, and its touches go to the input processor. */
    private final class GameView extends View implements Graphics {
        GameView(Context context) {
            super(context);
        }

        @Override
        public int a() {
            return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        }

        @Override
        public int b() {
            return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            if (created) game.resize(width, height);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            l processor = g.d.processor;
            if (processor == null) return true;
            // Touches reach the processor at once, always as pointer 0 and button 0, and other
            // actions are dropped. libGDX queues touches for the render thread.
            int x = (int) event.getX(), y = (int) event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: processor.a(x, y, 0, 0); break;
                case MotionEvent.ACTION_MOVE: processor.a(x, y, 0); break;
                case MotionEvent.ACTION_UP: processor.b(x, y, 0, 0); break;
                default: break;
            }
            return true;
        }
    }
}
