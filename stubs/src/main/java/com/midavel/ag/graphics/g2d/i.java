package com.midavel.ag.graphics.g2d;

/** Stand-in for the engine's sprite (the engine is not available). */
public class i {
  public final h a;

  public i(h region) {
    a = region;
  }
}
