package com.callador.games.nucleardefender.ui.widget;

public final class WeaponConfig {
    public float startValue, step;
    public com.badlogic.gdx.graphics.a color;
    private final int limit;

    /**
     * All defaults are fixed: start 50, step 5, limit 150.
     */
    public WeaponConfig(com.badlogic.gdx.graphics.a color) {
        this.limit = 150;
        this.startValue = 50f;
        this.step = 5f;
        this.color = color;
    }
}
