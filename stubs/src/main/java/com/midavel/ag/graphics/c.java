package com.midavel.ag.graphics;

/** Stand-in for the engine's GL (the engine is not available): a plain renderer, nothing is drawn. */
public class c {
  public void a() {
  }

  public void a(int source, int destination) {
  }

  public void d(int capability) {
  }

  public void g(int capability) {
  }

  public void i(int mode) {
  }

  public void a(float[] matrix) {
  }

  public void a(int name, float[] values) {
  }
}
