package com.midavel.ag.graphics;

/** Stand-in for the engine's vertex attribute (the engine is not available). */
public final class s {
  public final int a, b;
  public final String c;

  public s(int usage, int size, String alias) {
    a = usage;
    b = size;
    c = alias;
  }
}
