package com.callador.games.nucleardefender.ui.game;

import com.callador.games.nucleardefender.ui.widget.BaseWeapon;

/**
 * Holder with public fields and no behaviour of its own.
 */
public final class PendingSpawn {
    public BaseWeapon texture;
    public int frameIndex;
    public long timeMillis;
    public int frameCount;
}
