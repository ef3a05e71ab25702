package com.midavel.ag;

/** Stand-in for the engine's service holder (the engine is not available); the host fills it. */
public final class k {
  /** Preferences. */
  public static com.midavel.ag.backends.android.b a;
  /** Screen size. */
  public static com.midavel.ag.backends.android.b b;
  /** Audio. */
  public static com.midavel.ag.backends.android.b c;
  /** Files. */
  public static com.midavel.ag.backends.android.b e;
  /** Viewport. */
  public static com.midavel.ag.backends.android.b f;
  public static com.midavel.ag.graphics.c g;
}
