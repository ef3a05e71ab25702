package com.midavel.ag;

/** Stand-in for the engine's task (the engine is not available): once scheduled it runs once, after its delay. */
public abstract class h implements Runnable {
  final float a;
  float b;

  public h(float seconds) {
    a = seconds;
  }

  /** Resets the time it has waited. */
  public void b() {
    b = 0;
  }
}
