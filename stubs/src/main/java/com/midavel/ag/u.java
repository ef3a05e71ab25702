package com.midavel.ag;

import android.content.SharedPreferences;

/** Stand-in for the engine's preferences (the engine is not available): each put is saved at once. */
public final class u {
  private final SharedPreferences preferences;

  public u(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public int b(String key) {
    return preferences.getInt(key, 0);
  }

  public boolean a(String key) {
    return preferences.getBoolean(key, false);
  }

  public void a(String key, int value) {
    preferences.edit().putInt(key, value).commit();
  }

  public void a(String key, boolean value) {
    preferences.edit().putBoolean(key, value).commit();
  }
}
