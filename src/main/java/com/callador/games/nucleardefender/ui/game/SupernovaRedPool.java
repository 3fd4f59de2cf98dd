/*
 * Pool of sprites on the red supernova texture; its free list starts with room for 30, and obtain
 * builds more on demand.
 */
package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Pool;

final class SupernovaRedPool extends Pool<Sprite> {
    final Assets assets;

    SupernovaRedPool(Assets assets) {
        super(30);
        this.assets = assets;
    }

    @Override
    protected final Sprite newObject() { return new Sprite(assets.supernovaRedTexture); }
}
