package com.callador.games.nucleardefender.ui.game;

import com.badlogic.gdx.math.Vector2;

/**
 * An enemy missile aimed at a ground target.
 * It has reached its target once it is at or below the target's height.
 */
public class EnemyMissile extends Missile {
    public EnemyMissile(Vector2 start, Vector2 target, Tuning config) {
        super(start, target, config);
    }

    @Override
    protected void computeDirection() {
        // When target.x equals start.x the direction is +1 here, while Missile gives -1.
        direction = target.x < start.x ? -1f : 1f;
        speedScale = 1f;
    }

    @Override
    public boolean reachedTarget() {
        // Enemy missiles fly downward, so arrival means being at or below the target height.
        return position.y <= target.y;
    }
}
