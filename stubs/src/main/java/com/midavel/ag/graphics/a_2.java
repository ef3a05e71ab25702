package com.midavel.ag.graphics;

import com.midavel.ag.math.g;

/** Stand-in for the engine's camera (the engine is not available): position, direction and up, with its matrices. */
public abstract class a_2 {
  /** Position, direction, up. */
  public final g a = new g(), b = new g(0, 0, -1), c = new g(0, 1, 0);
  /** Projection, view. */
  public final com.midavel.ag.math.a d = new com.midavel.ag.math.a(), e = new com.midavel.ag.math.a();
  /** Near, far. */
  public float h = 1, i_2 = 100;

  /** Rolls up about the direction, by degrees. */
  public void a(float degrees) {
    double r = Math.toRadians(degrees), cos = Math.cos(r), sin = Math.sin(r);
    g n = new g(b.a, b.b, b.c).d();
    float dot = n.a * c.a + n.b * c.b + n.c * c.c;
    float x = (float) (c.a * cos + (n.b * c.c - n.c * c.b) * sin + n.a * dot * (1 - cos));
    float y = (float) (c.b * cos + (n.c * c.a - n.a * c.c) * sin + n.b * dot * (1 - cos));
    float z = (float) (c.c * cos + (n.a * c.b - n.b * c.a) * sin + n.c * dot * (1 - cos));
    c.a(x, y, z);
  }

  /** Updates the matrices. */
  public abstract void a();

  /** The view matrix, looking from a along b with c up. */
  protected final void b() {
    g f = new g(b.a, b.b, b.c).d();
    g s = new g(f.b * c.c - f.c * c.b, f.c * c.a - f.a * c.c, f.a * c.b - f.b * c.a).d();
    g u = new g(s.b * f.c - s.c * f.b, s.c * f.a - s.a * f.c, s.a * f.b - s.b * f.a);
    e.a(s.a, s.b, s.c, -(s.a * a.a + s.b * a.b + s.c * a.c),
        u.a, u.b, u.c, -(u.a * a.a + u.b * a.b + u.c * a.c),
        -f.a, -f.b, -f.c, f.a * a.a + f.b * a.b + f.c * a.c,
        0, 0, 0, 1);
  }
}
