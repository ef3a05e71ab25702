package com.midavel.ag.graphics;

/** Stand-in for the engine's mesh (the engine is not available): it keeps the vertices and indices it is given. */
public final class h {
  public final t a;
  public float[] b;
  public short[] c;
  /** Indices to draw. */
  public int d;

  public h(t attributes) {
    a = attributes;
  }

  public void a(float[] vertices) {
    b = vertices.clone();
  }

  public void a(short[] indices, int count) {
    c = java.util.Arrays.copyOf(indices, count);
  }

  public void a(int count) {
    d = count;
  }
}
