// Stand-in for the game engine's pool: freed objects are handed out again before new ones are made.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public abstract class Pool<T> {
    private final List<T> freeObjects;

    public Pool(int initialCapacity) {
        freeObjects = new ArrayList<>(initialCapacity);
    }

    protected abstract T newObject();

    public T obtain() {
        return freeObjects.isEmpty() ? newObject() : freeObjects.remove(freeObjects.size() - 1);
    }

    /**
     * Null is taken, and there is no maximum or reset, unlike the engine's pool.
     */
    public void free(T object) {
        freeObjects.add(object);
    }
}
