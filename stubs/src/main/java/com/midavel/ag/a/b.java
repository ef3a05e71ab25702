package com.midavel.ag.a;

import android.util.Log;

/** Stand-in for the engine's sound (the engine is not available): it reads its file; sound out is a device, so a play is a log line. */
public final class b {
  private final String name;

  public b(com.midavel.ag.d file) {
    file.a();
    name = file.path;
  }

  public void a() {
    Log.i("audio", "play " + name);
  }

  /** Releases it. */
  public void b() {
    Log.i("audio", "release " + name);
  }
}
