package com.midavel.ag;

/** Stand-in for the engine's file types (the engine is not available). */
public enum j {
  Internal
}
