package com.callador.games.nucleardefender.ui.game;

/**
 * Listener for missile and explosion events.
 */
public interface MissileListener {
    /**
     * Callbacks for a ground hit, a detonation and a finished explosion.
     */
    void onMissileLanded(EnemyMissile missile);

    void onMissileDetonated(EnemyMissile missile);

    void onExplosionFinished(Explosion explosion);
}
