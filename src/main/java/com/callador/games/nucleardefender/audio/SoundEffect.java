/*
 * Names the sound effects; each constant's lower-cased name selects its file.
 */
package com.callador.games.nucleardefender.audio;

public enum SoundEffect {
  FIRED_MISSILE,
  ICBM_EXPLOSION,
  ELECTRIC,
  LASER,
  MENU_SOUND,
}
