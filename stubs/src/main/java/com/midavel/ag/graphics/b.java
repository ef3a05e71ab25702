package com.midavel.ag.graphics;

/** Stand-in for the engine's colour (the engine is not available). */
public class b {
  public static final b a = new b(1, 1, 1);
  /** Red, green, blue, alpha. */
  public float f, g, h, i = 1;

  public b(float r, float g, float b) {
    f = r;
    this.g = g;
    h = b;
  }

  /** The colour packed in one float: alpha, blue, green and red bytes, opaque. */
  public static float a(float r, float g, float b) {
    int bits = 0xfe000000 | (int) (255 * b) << 16 | (int) (255 * g) << 8 | (int) (255 * r);
    return Float.intBitsToFloat(bits);
  }

  public void a(float r, float g, float b, float a) {
    f = r;
    this.g = g;
    h = b;
    i = a;
  }
}
