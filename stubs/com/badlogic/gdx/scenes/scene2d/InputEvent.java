// Stand-in for the game engine's input event, handed to the listeners on touch up.
package com.badlogic.gdx.scenes.scene2d;

/**
 * Carries nothing; the engine's event holds its target and stage.
 */
public class InputEvent {
}
