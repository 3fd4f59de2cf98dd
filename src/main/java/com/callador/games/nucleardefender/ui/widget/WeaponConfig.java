/*
 * Pairs a camera with a start position; x and y are public and can change after construction,
 * while limit cannot.
 */
package com.callador.games.nucleardefender.ui.widget;

public final class WeaponConfig {
    public float x, y;
    public com.badlogic.gdx.graphics.a camera;
    private final int limit;

    /**
     * All defaults are fixed: x 50, y 5, limit 150.
     */
    public WeaponConfig(com.badlogic.gdx.graphics.a camera) {
        this.limit = 150;
        this.x = 50f;
        this.y = 5f;
        this.camera = camera;
    }
}
