package com.callador.games.nucleardefender.ui.game;

/**
 * Listener for missile and explosion events.
 */
public interface MissileListener {
    /**
     * Callbacks for launch, detonation and explosion start.
     */
    void onMissileLaunched(EnemyMissile missile);

    void onMissileDetonated(EnemyMissile missile);

    void onExplosionStarted(Explosion explosion);
}
