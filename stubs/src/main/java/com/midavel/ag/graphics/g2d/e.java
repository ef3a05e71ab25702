package com.midavel.ag.graphics.g2d;

/** Stand-in for the engine's sprite batch (the engine is not available): a plain renderer, nothing is drawn. */
public class e {
  /** Blend function. */
  public void a(int destination) {
  }

  public void a(float r, float g, float b, float a) {
  }

  public void a(com.midavel.ag.graphics.b colour) {
  }

  public void a(h region, float x, float y, float width, float height) {
  }

  public void a(h region, float x, float y, float originX, float originY, float width, float height, float scaleX,
      float scaleY, float degrees) {
  }
}
