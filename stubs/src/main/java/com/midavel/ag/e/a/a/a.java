package com.midavel.ag.e.a.a;

/** Stand-in for the engine's action base (the engine is not available). */
public abstract class a {
  /** Told when the action completes. */
  public com.midavel.ag.e.a.g b;

  public a a(com.midavel.ag.e.a.g listener) {
    b = listener;
    return this;
  }

  /** Runs delta seconds of the action on that actor; true once it has completed. */
  public abstract boolean a(com.midavel.ag.e.a.b_2 actor, float delta);
}
