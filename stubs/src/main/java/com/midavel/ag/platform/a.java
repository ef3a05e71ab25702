package com.midavel.ag.platform;

import android.util.Log;

/** Stand-in for the engine's analytics tracker (the engine is not available): it logs each page it is told of. */
public class a {
  private final String id;

  public a(String id) {
    this.id = id;
  }

  public void a(String page) {
    Log.i("tracker", id + " page " + page);
  }
}
