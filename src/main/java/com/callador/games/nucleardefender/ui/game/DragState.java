package com.callador.games.nucleardefender.ui.game;

/**
 * Tracks drag input state for gesture detection.
 * Used to determine if a drag should trigger the umbrella.
 */
public final class DragState {
    /**
     * The deltas add up across drag events; start keeps the first event's coordinates.
     */
    float deltaY;
    float deltaX;
    float startY;
    float startX;
}
