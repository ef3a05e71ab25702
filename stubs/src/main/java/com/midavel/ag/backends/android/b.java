package com.midavel.ag.backends.android;

import android.app.Activity;

/**
 * Stand-in for the engine's Android back end (the engine is not available). One object serves k's preferences,
 * screen size, audio, files and viewport: files are the app's assets, preferences its SharedPreferences.
 */
public final class b {
  private final Activity activity;

  public b(Activity activity) {
    this.activity = activity;
  }

  /** Preferences of that name. */
  public com.midavel.ag.u a(String name) {
    return new com.midavel.ag.u(activity.getSharedPreferences(name, 0));
  }

  /** Screen width in pixels. */
  public int c() {
    return activity.getResources().getDisplayMetrics().widthPixels;
  }

  /** Screen height in pixels. */
  public int d() {
    return activity.getResources().getDisplayMetrics().heightPixels;
  }

  public com.midavel.ag.a.b a(com.midavel.ag.d file) {
    return new com.midavel.ag.a.b(file);
  }

  public com.midavel.ag.a.a b(com.midavel.ag.d file) {
    return new com.midavel.ag.a.a(file);
  }

  /** A file in the assets. */
  public com.midavel.ag.d b(String path) {
    return new com.midavel.ag.d(activity.getAssets(), path);
  }

  public com.midavel.ag.d a(String path, com.midavel.ag.j type) {
    return b(path);
  }

  /** Viewport: the plain renderer has none to set. */
  public void b(int width, int height) {
  }
}
