/*
 * Pool of sprites built on the ray texture, the same one RayPool uses, with room for 20 freed
 * sprites at first.
 */
package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Pool;

final class FlashPool extends Pool<Sprite> {
    final Assets assets;

    FlashPool(Assets assets) {
        super(20);
        this.assets = assets;
    }

    @Override
    protected final Sprite newObject() { return new Sprite(assets.rayTexture); }
}
