// Stand-in for the game engine's files: internal files are the activity's assets.
package com.badlogic.gdx;

import android.content.res.AssetManager;

public final class Files {
    private final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** An internal file. */
    public FileHandle b(String path) {
        return new FileHandle(assets, path);
    }
}
