package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * A multi-warhead missile that splits mid-flight into child missiles.
 * Worth 300 points while it has not split.
 */
public final class ClusterMissile extends EnemyMissile {
    /**
     * Children share this cluster's splitPoint vector as their start.
     */
    public List<EnemyMissile> children = new ArrayList<EnemyMissile>(3);
    Vector2 splitPoint;
    public boolean split;

    public ClusterMissile(Vector2 start, Vector2 target, float splitRatio, Tuning config) {
        super(start, target, config);

        // The split point lies at splitRatio of the way along the flight line.
        float splitDistance = totalDistance * splitRatio;
        // The horizontal offset of a point splitDistance along a line of this slope is d / sqrt(1
        // + slope²), signed by direction. For example, d 10 with slope 1 gives about 7.07.
        float xSplit = (float) Math.sqrt(splitDistance * splitDistance / (1f + slope * slope)) * direction;
        float ySplit = Float.isInfinite(slope) ? Math.signum(slope) * splitDistance * speedScale : slope * xSplit * speedScale;
        splitPoint = new Vector2(xSplit + start.x, ySplit + start.y);
    }

    @Override
    protected final void computeDirection() {
        direction = target.x < start.x ? -1f : 1f;
        speedScale = 1f;
    }

    /** Returns true once the missile has flown past its split point. */
    @Override
    public final boolean reachedTarget() {
        // Only height is compared; the descending missile counts as split once it is at or below
        // the split height.
        return position.y <= splitPoint.y;
    }

    @Override
    public final void snapToTarget() {
        position.y = splitPoint.y;
        position.x = splitPoint.x;
    }

    /**
     * Once the split point is reached, marks the missile as split and updates its children.
     * Before reaching the split point, updates as a normal missile.
     */
    @Override
    public final void update(float delta) {
        // After the split the parent stays at the split point and only the children move.
        if (reachedTarget()) {
            split = true;
            for (EnemyMissile child : children) {
                child.update(delta);
            }
        } else {
            super.update(delta);
        }
    }
}
