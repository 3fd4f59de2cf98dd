/*
 * Loads the game screen's textures into public fields when constructed, along with single sprites
 * and other drawables placed at fixed positions, then builds six sprite pools that make sprites
 * from those textures on demand. Explosion code obtains sprites from these pools, and
 * releaseEffect and releaseBlueRay return them so sprites are reused instead of rebuilt. Textures
 * are created here, so construction needs the graphics context to be ready.
 */
package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Pool;

/**
 * Holds the game's textures, sprites and sprite pools.
 */
public final class Assets {
    public static Assets instance;
    public Texture rayTexture;
    public Texture rayBlueTexture;
    public Texture supernovaTexture;
    public Texture supernovaRedTexture;
    public Texture groundExplosionTexture;
    public Sprite selectorSprite;
    public com.badlogic.gdx.f.a.a.b background;
    public com.badlogic.gdx.f.a.a.b radiation;
    public Sprite umbrellaHaloSprite;
    public com.badlogic.gdx.f.a.a.b scale;
    private com.badlogic.gdx.f.a.a.b cities;
    public Sprite lightningSprite;
    public Pool<Sprite> rayPool;
    public Pool<Sprite> blueRayPool;
    private Pool<Sprite> flashPool;
    public Pool<Sprite> supernovaPool;
    public Pool<Sprite> supernovaRedPool;
    public Pool<Sprite> groundExplosionPool;
    public Assets() {
        rayTexture = new Texture("ray.png");
        // Linear filtering blends neighbouring texels when a sprite is drawn at another size, and
        // Repeat wrap tiles the image outside texture coordinates 0 to 1; the four textures below
        // get the same setup.
        rayTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rayTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        rayBlueTexture = new Texture("ray_blue.png");
        rayBlueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        rayBlueTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        supernovaTexture = new Texture("supernova.png");
        supernovaTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        supernovaTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        supernovaRedTexture = new Texture("supernova_red.png");
        supernovaRedTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        supernovaRedTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        groundExplosionTexture = new Texture("groundExplosion.png");
        groundExplosionTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        groundExplosionTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        selectorSprite = new Sprite(new Texture("selector3.png"));
        background = new com.badlogic.gdx.f.a.a.b(new Texture("background2.png"));
        background.a(0f, 86f);
        radiation = new com.badlogic.gdx.f.a.a.b(new Texture("radiation2.png"));
        radiation.a(50f, 230f);
        umbrellaHaloSprite = new Sprite(new Texture("umbrellaHalo.png"));
        umbrellaHaloSprite.a(0f, 70f);
        scale = new com.badlogic.gdx.f.a.a.b(new Texture("scale.png"));
        scale.a(20f, 230f);
        cities = new com.badlogic.gdx.f.a.a.b(new Texture("cities.png"));
        cities.a(500f, 75f);
        lightningSprite = new Sprite(new Texture("lightning.png"));
        lightningSprite.a(487f, 85f);
        // Each pool keeps this object and reads its texture field only when it builds a sprite, so
        // those fields must be set before the first obtain, as they are above.
        rayPool = new RayPool(this);
        blueRayPool = new BlueRayPool(this);
        flashPool = new FlashPool(this);
        supernovaPool = new SupernovaPool(this);
        supernovaRedPool = new SupernovaRedPool(this);
        groundExplosionPool = new GroundExplosionPool(this);
    }

    /**
     * Returns the missile's effect sprite to the appropriate pool
     * based on the missile type (enemy missiles use the red pool).
     */
    public final void releaseEffect(Missile m) {
        // Pool.free rejects null, so a missile that never got an effect sprite is skipped.
        if (m.effectSprite == null) return;
        // ClusterMissile extends EnemyMissile, so clusters and their children also go to the red
        // pool, and only plain Missile shots go to the supernova pool; freeing into the wrong pool
        // would mix the two textures.
        if (m instanceof EnemyMissile) {
            if (m.effectSprite != null) supernovaRedPool.free(m.effectSprite);
        } else {
            if (m.effectSprite != null) supernovaPool.free(m.effectSprite);
        }
    }

    /** Retrieves a blue ray sprite from the pool. */
    public final Sprite obtainBlueRay() {
        // Hands back a freed sprite if one is waiting, otherwise builds a new one on the blue ray
        // texture.
        return blueRayPool.obtain();
    }

    /** Returns a sprite to the blue ray pool, ignoring null. */
    public final void releaseBlueRay(Sprite sprite) {
        if (sprite != null) blueRayPool.free(sprite);
    }
}
