package com.midavel.ag.e.a;

/** Stand-in for the engine's stage (the engine is not available): a root group drawn with one sprite batch. */
public class h {
  private final e root = new e("root");
  private final com.midavel.ag.graphics.g2d.e batch = new com.midavel.ag.graphics.g2d.e();
  /** The plain renderer draws at any size. */
  public h(float width, float height) {
  }

  public void a(b_2 actor) {
    root.a(actor);
  }

  /** Act. */
  public void a(float delta) {
    root.a(delta);
  }

  /** Draw. */
  public void a() {
    root.a(batch, 1);
  }
}
