package com.midavel.ag.graphics;

/** Stand-in for the engine's perspective camera (the engine is not available). */
public class k extends a_2 {
  private final float width, height;
  private final float fieldOfView = 67;

  public k(float width, float height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public void a() {
    float t = (float) (1 / Math.tan(Math.toRadians(fieldOfView) / 2));
    d.a(t * height / width, 0, 0, 0,
        0, t, 0, 0,
        0, 0, (i_2 + h) / (h - i_2), 2 * i_2 * h / (h - i_2),
        0, 0, -1, 0);
    b();
  }
}
