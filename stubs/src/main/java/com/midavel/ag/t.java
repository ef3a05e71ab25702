package com.midavel.ag;

/** Stand-in for the engine's screen switcher (the engine is not available); the plain renderer draws no cover sprite. */
public class t {
  f b;

  public t(com.midavel.ag.graphics.g2d.i sprite) {
  }

  /** Switches the game to that screen. */
  public void a(v screen) {
    b.a(screen);
  }
}
