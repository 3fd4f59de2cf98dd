/*
 * Pool of sprites on the blue ray texture; its free list starts with room for 20, and obtain
 * builds more on demand.
 */
package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Pool;

final class BlueRayPool extends Pool<Sprite> {
    final Assets assets;

    BlueRayPool(Assets assets) {
        super(20);
        this.assets = assets;
    }

    @Override
    protected final Sprite newObject() { return new Sprite(assets.rayBlueTexture); }
}
