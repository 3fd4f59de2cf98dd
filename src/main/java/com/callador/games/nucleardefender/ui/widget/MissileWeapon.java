/*
 * A missile weapon that keeps the base firing and reload bar, plays FIRED_MISSILE on each shot and
 * shows a "1" label beside the icon. applyUpgrades walks the effect list and changes config or the
 * reload time by the point's x.
 */
package com.callador.games.nucleardefender.ui.widget;

import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.data.FontLoader;
import com.callador.games.nucleardefender.model.GridPoint;
import com.callador.games.nucleardefender.ui.game.Tuning;

import java.util.List;

public final class MissileWeapon extends BaseWeapon {
    private com.badlogic.gdx.f.a.a.c countLabel;

    @Override
    public final void initVisuals() {
        com.badlogic.gdx.f.a.a.c.a style = new com.badlogic.gdx.f.a.a.c.a(FontLoader.getFont("Audiowide-Regular.ttf", 16),
                new com.badlogic.gdx.graphics.b(0f, 0.607f, 0.796f, 1f));
        // The text stays "1", because nothing in this class changes it.
        countLabel = new com.badlogic.gdx.f.a.a.c("1", style);
        table.c(countLabel).a(20f).c();
    }

    @Override
    public final void applyUpgrades(List<GridPoint> effects) {
        for (GridPoint point : effects) {
            switch (point.x) {
                case 1:
                    // Each matching point subtracts 0.5 once, whatever its level; from 5.0, two
                    // such points leave 4.0.
                    config.travelTime -= 0.5f;
                    break;
                case 2:
                    config.power += 7;
                    // growthRate is y + 1, capped at 5; y 2 gives 3 and y 6 gives 5.
                    config.growthRate = point.y + 1 > 5 ? 5 : point.y + 1;
                    break;
                case 3:
                    // Goes through setReloadTime, so the shot decrement shrinks by the same 0.1.
                    setReloadTime(reloadTime - 0.1f);
                    break;
            }
        }
    }

    @Override
    public final void initConfig() {
        config = new Tuning();
        config.power = 50;
        config.travelTime = 5.0f;
        config.growthRate = 2;
    }

    @Override
    protected final SoundEffect getType() {
        return SoundEffect.FIRED_MISSILE;
    }
}
