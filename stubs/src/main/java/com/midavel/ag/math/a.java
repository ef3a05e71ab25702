package com.midavel.ag.math;

/** Stand-in for the engine's 4x4 matrix (the engine is not available), column-major in b. */
public final class a {
  public final float[] b = new float[16];

  public a() {
    b[0] = b[5] = b[10] = b[15] = 1;
  }

  /** Sets it from values given row by row. */
  public void a(float... rows) {
    for (int i = 0; i < 16; i++) {
      b[i % 4 * 4 + i / 4] = rows[i];
    }
  }
}
