// Stand-in for the game engine's runtime exception.
package com.badlogic.gdx.utils;

public class f extends RuntimeException {
    public f(String message) {
        super(message);
    }
}
