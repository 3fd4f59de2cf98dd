// Stand-in for the game engine's audio: it makes sounds from files.
package com.badlogic.gdx;

public final class Audio {
    public com.badlogic.gdx.b.b a(FileHandle file) {
        return new com.badlogic.gdx.b.b(file);
    }
}
