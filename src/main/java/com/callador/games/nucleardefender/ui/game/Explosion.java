package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

/**
 * An expanding explosion that grows each update until its scaled size exceeds its maximum.
 */
public final class Explosion {
    public Missile missile;
    public Sprite sprite;
    public boolean finished;
    float velocity;
    Vector2 position;
    float growthRate;
    float maxDistance;
    private float traveled;
    private float maxTravel = 150f;

    private Explosion() {
    }

    /** Grows the sprite and flags the explosion finished once its scaled size exceeds the max distance. */
    public final void update() {
        sprite.e += velocity;
        sprite.f += velocity;
        sprite.g = true;
        traveled = sprite.b * sprite.f;
        // This is recomputed on every update, not latched.
        finished = (traveled > maxDistance);
    }

    public final void draw(com.badlogic.gdx.graphics.g2d.h batch) {
        sprite.a(batch);
    }

    public final boolean hasMissile() {
        return missile != null;
    }

    /** Returns true if the given point is within the explosion's blast radius. */
    public final boolean contains(Vector2 point) {
        // The hit radius is half of maxDistance, so 264 gives 132.
        return position.dst(point) <= maxDistance / 2f;
    }

    /** Builder for constructing explosion instances with configurable parameters. */
    public static final class Builder {
        private Explosion explosion;

        public Builder() {
            explosion = new Explosion();
        }

        public final Builder withSprite(Sprite sprite) {
            explosion.sprite = sprite;
            return this;
        }

        public final Builder withVelocity(float velocity) {
            explosion.velocity = velocity;
            return this;
        }

        public final Builder withMaxDistance(float maxDistance) {
            explosion.maxDistance = maxDistance;
            return this;
        }

        public final Builder withPosition(Vector2 position) {
            // The caller's vector is kept, so the explosion follows later changes to it.
            explosion.position = position;
            return this;
        }

        public final Builder withMissile(Missile missile) {
            explosion.missile = missile;
            return this;
        }

        public final Builder withGrowthRate(float growthRate) {
            explosion.growthRate = growthRate;
            return this;
        }

        public final Explosion build() {
            // The builder holds a single instance, so calling build again returns the same object.
            Explosion result = this.explosion;
            // withSprite and withPosition must be called before build, which uses both.
            result.sprite.e = 0.1f;
            result.sprite.f = 0.1f;
            result.sprite.g = true;
            result.sprite.a(
                result.position.x - result.sprite.b / 2f,
                result.position.y - result.sprite.c_3 / 2f);
            // Each unit of growth rate adds 20. Scene's 10 plus 3 times 20 gives 70.
            result.maxDistance += result.growthRate * 20f;
            return result;
        }
    }
}
