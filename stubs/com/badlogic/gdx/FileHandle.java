// Stand-in for the game engine's file handle over one of the activity's assets.
package com.badlogic.gdx;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class FileHandle {
    private final AssetManager assets;
    private final String path;

    FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    /** The whole file; a missing file throws, as the engine does. */
    public byte[] readBytes() {
        try (InputStream in = assets.open(path)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new com.badlogic.gdx.utils.f("Couldn't load file: " + path);
        }
    }
}
