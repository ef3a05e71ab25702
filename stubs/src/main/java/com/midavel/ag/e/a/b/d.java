package com.midavel.ag.e.a.b;

/** Stand-in for the engine's label (the engine is not available): a text, sized by its font. */
public class d extends com.midavel.ag.e.a.b_2 {
  public final com.midavel.ag.graphics.g2d.a o;
  private CharSequence text = "";

  public d(String name, com.midavel.ag.graphics.g2d.a font) {
    super(name);
    o = font;
  }

  public void a(CharSequence text) {
    this.text = text;
    com.midavel.ag.graphics.g2d.c bounds = o.a(text);
    f_2 = bounds.a;
    g_2 = bounds.b;
  }

  @Override
  protected void a(com.midavel.ag.graphics.g2d.e batch, float parentAlpha) {
    o.a(com.midavel.ag.graphics.b.a(m.f, m.g, m.h));
    o.a(batch, text, d_3, e_3 + g_2);
  }
}
