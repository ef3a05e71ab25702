package com.midavel.ag.graphics.g2d;

/** Stand-in for the engine's text bounds (the engine is not available). */
public final class c {
  /** Width, height. */
  public final float a, b;

  c(float width, float height) {
    a = width;
    b = height;
  }
}
