package com.midavel.ag.graphics.g2d;

/**
 * Stand-in for the engine's bitmap font (the engine is not available): it measures text from its BMFont file; the
 * plain renderer draws nothing.
 */
public final class a {
  private final b data;

  public a(com.midavel.ag.d fontFile, com.midavel.ag.d pageFile) {
    data = new b(fontFile.b());
  }

  public void b(float scale) {
    data.b(scale);
  }

  public b a() {
    return data;
  }

  /** Bounds of the text at the current scale; a glyph the font lacks measures 0. */
  public c a(CharSequence text) {
    int width = 0;
    for (int i = 0; i < text.length(); i++) {
      width += data.advances.getOrDefault((int) text.charAt(i), 0);
    }
    return new c(width * data.scale, data.base * data.scale);
  }

  /** The packed colour to draw with: the plain renderer draws nothing. */
  public void a(float colour) {
  }

  public void a(e batch, CharSequence text, float x, float y) {
  }

  /** Releases it: it measures nothing afterwards. */
  public void c() {
    data.advances.clear();
  }
}
