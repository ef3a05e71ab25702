package com.midavel.ag.e.a.b;

/** Stand-in for the engine's image (the engine is not available): a region, sized by it. */
public class c extends com.midavel.ag.e.a.b_2 {
  private final com.midavel.ag.graphics.g2d.h region;

  public c(String name, com.midavel.ag.graphics.g2d.h region) {
    super(name);
    this.region = region;
    f_2 = region.g;
    g_2 = region.h;
  }

  @Override
  protected void a(com.midavel.ag.graphics.g2d.e batch, float parentAlpha) {
    batch.a(m);
    batch.a(region, d_3, e_3, f_2, g_2);
  }
}
