package com.midavel.ag.e.a.a;

/** Stand-in for the engine's scale-to action (the engine is not available): scales linearly over its time. */
public final class b extends a {
  private final float x, y, seconds;
  private float fromX, fromY, time = -1;

  private b(float x, float y, float seconds) {
    this.x = x;
    this.y = y;
    this.seconds = seconds;
  }

  public static b a(float x, float y, float seconds) {
    return new b(x, y, seconds);
  }

  @Override
  public boolean a(com.midavel.ag.e.a.b_2 actor, float delta) {
    if (time < 0) {
      fromX = actor.j;
      fromY = actor.k_2;
      time = 0;
    }
    time += delta;
    float done = Math.min(1, time / seconds);
    actor.j = fromX + (x - fromX) * done;
    actor.k_2 = fromY + (y - fromY) * done;
    return done == 1;
  }
}
