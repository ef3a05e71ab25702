package com.midavel.ag;

/** Stand-in for the engine's game (the engine is not available): it holds the current screen. */
public abstract class f {
  /** Width and height in game units. */
  public float e, f;
  /** The screen switcher. */
  public t d;
  private v screen;

  /** The first screen; called once, by the host. */
  public abstract v g();

  public void a(t switcher) {
    d = switcher;
    switcher.b = this;
  }

  /** Sets the screen: the old one is hidden, the new one shown and sized. */
  public void a(v next) {
    if (screen != null) {
      screen.a();
    }
    screen = next;
    next.c();
    next.a(k.b.c(), k.b.d());
  }

  public v h() {
    return screen;
  }

  /** Called once the sizes e and f are set; the plain renderer has nothing to set up for them. */
  public void f() {
  }

  /** Closes the game, as back does on Android. */
  public void goBack() {
    v.activity.finish();
  }
}
