package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

/**
 * A missile flying in a straight line from its start point to its target.
 * Used directly for the shots fired from the launcher.
 */
public class Missile {
    protected Vector2 start;
    public Sprite sprite;
    protected Vector2 target;
    public Sprite effectSprite;
    public Tuning settings;
    protected float totalDistance;
    protected float travelSpeed;
    protected float slope;
    protected Vector2 position;
    protected float direction;
    protected float speedScale;

    public Missile(Vector2 start, Vector2 target, Tuning config) {
        this.start = start;
        this.target = target;
        this.settings = config;
        this.totalDistance = this.start.dst(this.target);

        // For example, travelTime 30 gives 0.25, and a 600-long flight then has travelSpeed
        // 0.25.
        float apexRelative = settings.travelTime / 120f;
        travelSpeed = apexRelative * totalDistance / 600f;

        float dx = this.target.x - this.start.x;
        float dy = this.target.y - this.start.y;
        // When dx is zero the slope is infinite, or NaN if dy is also zero.
        slope = dy / dx;

        // This runs inside the constructor, before subclass field initialisers, so overrides must
        // not rely on subclass fields.
        computeDirection();

        // Position is a copy, so moving the missile never changes start.
        position = new Vector2(start);
    }

    protected void computeDirection() {
        direction = target.x > start.x ? 1f : -1f;
        speedScale = 1f;
    }

    public boolean reachedTarget() {
        // Launcher shots fly upward, so arrival means being at or above the target height.
        return position.y >= target.y;
    }

    public void snapToTarget() {
        position.y = target.y;
        position.x = target.x;
    }

    public void update(float delta) {
        // The step length along the path is split into x and y parts by the slope.
        float distRatio = totalDistance * delta / travelSpeed;
        float xOffset = (float) Math.sqrt(distRatio * distRatio / (1f + slope * slope)) * direction;
        // A vertical flight has an infinite slope and no x part: the whole step goes to y.
        float yOffset = Float.isInfinite(slope) ? Math.signum(slope) * distRatio * speedScale : slope * xOffset * speedScale;
        position.x += xOffset * delta;
        position.y += yOffset * delta;

        // Snapping keeps a large delta from leaving the missile beyond its target.
        if (reachedTarget()) {
            snapToTarget();
        }
    }

    public final Vector2 getStart() {
        return start;
    }

    public final Vector2 getPosition() {
        return position;
    }
}
