// Stand-in for the game engine's stage. Its units are screen pixels with y up. A touch down goes to
// the listeners of the top-most actor under it and of that actor's parents; those that take it get
// the touch up. The stage handles a touch only when a listener took it.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class i implements com.badlogic.gdx.l {
    /** The viewport. */
    public final com.badlogic.gdx.utils.c.b b;
    private final e root = new e();
    private final com.badlogic.gdx.graphics.g2d.h batch = new com.badlogic.gdx.graphics.g2d.h();
    private final Map<Integer, List<g>> touched = new HashMap<>();

    public i(com.badlogic.gdx.utils.c.b viewport) {
        b = viewport;
    }

    /** Adds an actor. */
    public void a(b_2 actor) {
        root.add(actor);
    }

    /** Act: no actor here has actions. */
    public void a(float delta) {
    }

    /** Draw. */
    public void a() {
        batch.a();
        root.a(batch, 1f);
        batch.c();
    }

    /** Clears the stage. */
    public void c() {
        root.clear();
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        List<g> took = new ArrayList<>();
        // The y is flipped with the view height alone; the engine's stage unprojects through its
        // viewport.
        for (b_2 actor = root.hit(x, com.badlogic.gdx.g.b.b() - y); actor != null; actor = actor.parent) {
            for (g listener : new ArrayList<>(actor.listeners)) if (listener.a()) took.add(listener);
        }
        if (took.isEmpty()) return false;
        touched.put(pointer, took);
        return true;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        List<g> took = touched.remove(pointer);
        if (took == null) return false;
        for (g listener : took) listener.a(new InputEvent(), x, com.badlogic.gdx.g.b.b() - y, pointer, button);
        return true;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        // No listener hears the drag; this only reports whether the pointer's touch was taken.
        return touched.containsKey(pointer);
    }

    @Override public boolean a(char character) { return false; }
    @Override public boolean a(int keycode) { return false; }
    @Override public boolean b(int keycode) { return false; }
    @Override public boolean c(int amount) { return false; }
    @Override public boolean a(int x, int y) { return false; }
}
