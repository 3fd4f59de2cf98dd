// Stand-in for the game engine's input multiplexer: it tries its processors in order until one
// handles the event.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class k implements l {
    private final List<l> processors = new ArrayList<>();

    /**
     * A null processor is accepted here and fails only when an event reaches it, unlike the
     * engine, which rejects it when added.
     */
    public void a(l processor) {
        processors.add(processor);
    }

    private boolean any(Predicate<l> event) {
        for (l processor : processors) if (event.test(processor)) return true;
        return false;
    }

    @Override public boolean a(char character) { return any(p -> p.a(character)); }
    @Override public boolean a(int keycode) { return any(p -> p.a(keycode)); }
    @Override public boolean b(int keycode) { return any(p -> p.b(keycode)); }
    @Override public boolean c(int amount) { return any(p -> p.c(amount)); }
    @Override public boolean a(int x, int y) { return any(p -> p.a(x, y)); }
    @Override public boolean a(int x, int y, int pointer) { return any(p -> p.a(x, y, pointer)); }
    @Override public boolean a(int x, int y, int pointer, int button) { return any(p -> p.a(x, y, pointer, button)); }
    @Override public boolean b(int x, int y, int pointer, int button) { return any(p -> p.b(x, y, pointer, button)); }
}
