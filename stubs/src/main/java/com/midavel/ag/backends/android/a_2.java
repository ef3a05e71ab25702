package com.midavel.ag.backends.android;

/** Stand-in for the engine's Android configuration (the engine is not available). */
public class a_2 {
  /** Use the accelerometer. */
  public boolean b;
}
