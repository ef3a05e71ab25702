package com.midavel.ag.e.a.a;

/** Stand-in for the engine's sequence action (the engine is not available): one action, then the other. */
public final class d extends a {
  private final a first, second;
  private boolean firstDone;

  private d(a first, a second) {
    this.first = first;
    this.second = second;
  }

  public static d a(a first, a second) {
    return new d(first, second);
  }

  @Override
  public boolean a(com.midavel.ag.e.a.b_2 actor, float delta) {
    if (!firstDone) {
      firstDone = first.a(actor, delta);
      return false;
    }
    return second.a(actor, delta);
  }
}
