package com.midavel.ag.math;

import java.util.Random;

/** Stand-in for the engine's maths helpers (the engine is not available). */
public final class b {
  /** The shared random source. */
  public static final Random c = new Random();
}
