package com.midavel.ag.graphics;

/** Stand-in for the engine's vertex attributes (the engine is not available). */
public final class t {
  public final s[] a;

  public t(s... attributes) {
    a = attributes;
  }
}
