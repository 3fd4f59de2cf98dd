// Stand-in for the game engine's sound. The file must exist; playing stands for the speaker and only
// counts the plays.
package com.badlogic.gdx.b;

import com.badlogic.gdx.FileHandle;

public final class b {
    public int plays;
    public boolean disposed;

    public b(FileHandle file) {
        file.readBytes();
    }

    /** Play. */
    public long a() {
        // Returns the running play count, where libGDX returns a sound id, or -1 on failure.
        return ++plays;
    }

    /** Dispose. */
    public void b() {
        disposed = true;
    }
}
