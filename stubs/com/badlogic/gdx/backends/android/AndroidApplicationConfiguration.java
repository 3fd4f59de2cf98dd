// Stand-in for the game engine's Android configuration: the project sets nothing in it.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
