/*
 * Pool of sprites on the ground explosion texture; its free list starts with room for 5, and
 * obtain builds more as needed.
 */
package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Pool;

final class GroundExplosionPool extends Pool<Sprite> {
    final Assets assets;

    GroundExplosionPool(Assets assets) {
        super(5);
        this.assets = assets;
    }

    @Override
    protected final Sprite newObject() { return new Sprite(assets.groundExplosionTexture); }
}
