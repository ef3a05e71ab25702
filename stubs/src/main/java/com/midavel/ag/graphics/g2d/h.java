package com.midavel.ag.graphics.g2d;

/** Stand-in for the engine's atlas region (the engine is not available). */
public class h {
  public String j;
  /** Index among the regions of one name, -1 for none. */
  public int k = -1;
  /** x, y in the page. */
  public int a, b;
  /** Offset x, y; packed width, height; original width, height. */
  public float c, d, e, f, g, h;
}
