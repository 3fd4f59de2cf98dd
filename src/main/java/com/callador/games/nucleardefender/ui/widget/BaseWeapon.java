package com.callador.games.nucleardefender.ui.widget;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.Texture;
import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.audio.SoundManager;
import com.callador.games.nucleardefender.model.GridPoint;
import com.callador.games.nucleardefender.ui.game.Tuning;

import java.util.List;

/**
 * Base weapon widget: an icon plus a bar scaled by reloadProgress / reloadTime. Subclasses change
 * behaviour through initConfig, initVisuals, isReady, fire and getType.
 */
public class BaseWeapon extends b_2 {
    private com.badlogic.gdx.f.a.a.b icon, line;
    protected com.badlogic.gdx.f.a.a.e table;
    private float decrement;
    protected com.badlogic.gdx.graphics.a camera;
    protected boolean running;
    protected boolean enabled;
    protected float posX, posY;
    public float reloadTime, reloadProgress;
    public String iconPath;
    protected Tuning config;

    /**
     * iconPath must be set before this runs. initConfig runs before initVisuals, and
     * reloadProgress is set to reloadTime only after initVisuals, so the bar starts full.
     */
    public final BaseWeapon build() {
        table = new com.badlogic.gdx.f.a.a.e();

        initConfig();

        Texture texture = new Texture(iconPath);

        icon = new com.badlogic.gdx.f.a.a.b(texture);
        line = new com.badlogic.gdx.f.a.a.b(new Texture("line.png"));

        initVisuals();

        reloadProgress = reloadTime;

        updateBar();

        table.c(icon).b();
        table.c(line).b().d();

        return this;
    }

    public void initVisuals() {
    }

    public void initConfig() {

    }

    public void applyUpgrades(List<GridPoint> effects) {

    }

    public final float getTableX() {
        return table.f_3;
    }

    // Scales the bar to 70px at full value.
    public final void updateBar() {
        // For example, 2.5 of a maximum of 5 gives 35. reloadTime must be non-zero here.
        float val = 70 * reloadProgress / reloadTime;
        float size = val / line.i_2;

        line.m = size;
    }

    public boolean isReady() {
        return isFull();
    }

    public void fire() {
        playSound();
        // decrement equals reloadTime (see setReloadTime), so a single shot empties the bar and isFull
        // turns false.
        reloadProgress -= decrement;
    }

    public final boolean isFull() {
        // Exact float equality: any leftover fraction counts as not full.
        return reloadProgress == reloadTime;
    }

    public final com.badlogic.gdx.f.a.a.e getGroup() {
        return table;
    }

    public final void setSelectListener(com.badlogic.gdx.f.a.g listener) {
        table.a(listener);
    }

    public final void detach() {
        table.a();
    }

    public void dispose() {
        icon.a();
        line.a();
    }

    protected SoundEffect getType() {
        return null;
    }

    protected final void playSound() {
        SoundEffect type = getType();
        if (type != null) {
            SoundManager.getInstance().play(type);
        }
    }

    public final void stop() {
        running = false;
    }

    public final void disable() {
        enabled = false;
    }

    public final void setX(float posX) {
        this.posX = posX;
    }

    public final void setY(float posY) {
        this.posY = posY;
    }

    public final void setReloadTime(float reloadTime) {
        this.reloadTime = reloadTime;
        // The decrement follows the maximum, so one shot always drains a full bar.
        this.decrement = reloadTime;
    }

    public final void setCamera(com.badlogic.gdx.graphics.a camera) {
        this.camera = camera;
    }

    public final Tuning getTuning() {
        return config;
    }
}
