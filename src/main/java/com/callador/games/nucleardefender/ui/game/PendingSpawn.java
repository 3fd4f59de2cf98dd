package com.callador.games.nucleardefender.ui.game;

import com.callador.games.nucleardefender.ui.element.Element;

/**
 * Holder with public fields and no behaviour of its own.
 */
public final class PendingSpawn {
    public Element texture;
    public int frameIndex;
    public long timeMillis;
    public int frameCount;
}
