package com.midavel.ag;

/** Stand-in for the engine's screen switcher (the engine is not available); its sprite would cover the switch. */
public class t {
  final com.midavel.ag.graphics.g2d.i a;
  f b;

  public t(com.midavel.ag.graphics.g2d.i sprite) {
    a = sprite;
  }

  /** Switches the game to that screen. */
  public void a(v screen) {
    b.a(screen);
  }
}
