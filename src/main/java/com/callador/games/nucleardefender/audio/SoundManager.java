/*
 * Maps every SoundEffect to an object loaded from sound/<lower-case name>.wav, e.g. FIRED_MISSILE
 * to sound/fired_missile.wav, and play calls a() on the mapped object only while sound is enabled.
 * The constructor loads everything and reads the enabled flag from Preferences once; getInstance
 * returns the static instance and throws IllegalArgumentException while it is null.
 */
package com.callador.games.nucleardefender.audio;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.g;
import com.callador.games.nucleardefender.data.Preferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SoundManager {
  public Map<SoundEffect, b> sounds;
  public boolean soundEnabled;

  public static SoundManager instance;
  private Preferences preferences;


  public SoundManager(final Preferences preferences) {
    this.preferences = preferences;
    loadSounds();
  }

  /**
   * Get the shared sound manager
   */
  public static SoundManager getInstance() {
    if (instance == null)
      throw new IllegalArgumentException("Call createInstance frist");
    return instance;
  }

  /**
   * Load sounds
   */
  private void loadSounds() {
    sounds = new HashMap<SoundEffect, b>(SoundEffect.values().length);
    for (SoundEffect effect : SoundEffect.values()) {
      // Locale.ROOT keeps lower-casing independent of the device locale.
      final String soundFileName = "sound" + "/" + effect.name().toLowerCase(Locale.ROOT) + ".wav";
      final b sound = g.c.a(g.e.b(soundFileName));
      sounds.put(effect, sound);
    }
    soundEnabled = preferences.isSoundEnabled();
  }


  /**
   * Play sound
   */
  public void play(final SoundEffect sound) {
    // An effect with no entry, including null, is ignored.
    if (soundEnabled && sounds.containsKey(sound)) {
      sounds.get(sound).a();
    }
  }
}
