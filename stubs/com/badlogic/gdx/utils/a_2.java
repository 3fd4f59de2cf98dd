// Stand-in for the game engine's array.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class a_2<T> extends ArrayList<T> {
    public a_2() {
    }

    public a_2(int capacity) {
        super(capacity);
    }

    /** Add. */
    public void a(T item) {
        add(item);
    }
}
