package com.midavel.ag.math;

/** Stand-in for the engine's vector (the engine is not available). */
public final class g {
  public float a, b, c;

  public g() {
  }

  public g(float x, float y, float z) {
    a(x, y, z);
  }

  public g a(float x, float y, float z) {
    a = x;
    b = y;
    c = z;
    return this;
  }

  /** Normalises it. */
  public g d() {
    float length = (float) Math.sqrt(a * a + b * b + c * c);
    if (length != 0) {
      a(a / length, b / length, c / length);
    }
    return this;
  }
}
