package com.midavel.ag.e.a;

/** Stand-in for the engine's action listener (the engine is not available). */
public interface g {
  /** The action has completed. */
  void a_();
}
