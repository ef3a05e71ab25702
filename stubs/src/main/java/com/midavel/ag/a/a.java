package com.midavel.ag.a;

import android.util.Log;

/** Stand-in for the engine's music (the engine is not available): it reads its file; sound out is a device, so playing is a state and a log line. */
public final class a {
  private final String name;
  private boolean playing;
  private boolean looping;

  public a(com.midavel.ag.d file) {
    file.a();
    name = file.path;
  }

  public void a() {
    playing = true;
    Log.i("audio", "play " + name + (looping ? " looping" : ""));
  }

  public void b() {
    playing = false;
    Log.i("audio", "stop " + name);
  }

  public boolean c() {
    return playing;
  }

  /** Loops the track. */
  public void d() {
    looping = true;
  }

  /** Full volume. */
  public void e() {
    Log.i("audio", "volume 1 " + name);
  }
}
