/*
 * A single-charge weapon: isReady holds while the one charge set in initVisuals remains, and fire
 * plays the ELECTRIC sound and spends it. The reload bar is never touched, and nothing in this
 * class restores the charge.
 */
package com.callador.games.nucleardefender.ui.widget;

import com.callador.games.nucleardefender.audio.SoundEffect;
import com.callador.games.nucleardefender.ui.game.Tuning;

public final class ElectricWeapon extends BaseWeapon {
    private int charges;

    @Override
    public final void initVisuals() {
        charges = 1;
    }

    @Override
    public final boolean isReady() {
        return charges > 0;
    }

    @Override
    public final void fire() {
        playSound();

        charges--;
    }

    @Override
    public final void initConfig() {
        config = new Tuning();
        config.power = 10;
        config.travelTime = 0f;
    }

    @Override
    protected final SoundEffect getType() {
        return SoundEffect.ELECTRIC;
    }
}
