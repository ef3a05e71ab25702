package com.midavel.ag.b;

/** Stand-in for the engine's text builder (the engine is not available): a prefix and a number. */
public final class k {
  private final StringBuilder text;
  private int value;

  public k(int capacity) {
    text = new StringBuilder(capacity);
  }

  public k a(int value) {
    this.value = value;
    return this;
  }

  public String a(String prefix) {
    text.setLength(0);
    return text.append(prefix).append(value).toString();
  }
}
