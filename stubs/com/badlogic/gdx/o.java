// Stand-in for the game engine's preferences, over Android's SharedPreferences of the same name.
// Values put are written on flush; a missing key reads as 0, false or "".
package com.badlogic.gdx;

import android.content.SharedPreferences;

public final class o {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public o(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = preferences.edit();
        return editor;
    }

    public int a(String key) { return preferences.getInt(key, 0); }
    public long b(String key) { return preferences.getLong(key, 0); }
    public String c(String key) { return preferences.getString(key, ""); }
    public boolean d(String key) { return preferences.getBoolean(key, false); }
    public boolean e(String key) { return preferences.contains(key); }
    public void f(String key) { edit().remove(key); }
    public void a(String key, int value) { edit().putInt(key, value); }
    public void a(String key, long value) { edit().putLong(key, value); }
    public void a(String key, String value) { edit().putString(key, value); }
    public void a(String key, boolean value) { edit().putBoolean(key, value); }

    /** Flush. */
    public void a() {
        if (editor != null) editor.commit();
        editor = null;
    }
}
