package com.midavel.ag.e.a.b;

/**
 * Stand-in for the engine's label (the engine is not available): a text, sized by its font at the scale the font had
 * when the text was set, and drawn at that scale.
 */
public class d extends com.midavel.ag.e.a.b_2 {
  public final com.midavel.ag.graphics.g2d.a o;
  private CharSequence text = "";
  private float scale = 1;

  public d(String name, com.midavel.ag.graphics.g2d.a font) {
    super(name);
    o = font;
  }

  public void a(CharSequence text) {
    this.text = text;
    scale = o.a().scale;
    com.midavel.ag.graphics.g2d.c bounds = o.a(text);
    f_2 = bounds.a;
    g_2 = bounds.b;
  }

  @Override
  protected void a(com.midavel.ag.graphics.g2d.e batch, float parentAlpha) {
    o.b(scale);
    o.a(com.midavel.ag.graphics.b.a(m.f, m.g, m.h));
    o.a(batch, text, d_3, e_3 + g_2);
  }
}
