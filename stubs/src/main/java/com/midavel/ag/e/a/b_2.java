package com.midavel.ag.e.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's actor (the engine is not available): a box with a colour, a scale and actions. */
public class b_2 {
  public final String b;
  /** x, y, width, height. */
  public float d_3, e_3, f_2, g_2;
  /** Touchable. */
  public boolean c = true;
  /** The parent group. */
  public e a_3;
  public final com.midavel.ag.graphics.b m = new com.midavel.ag.graphics.b(1, 1, 1);
  /** Origin x, y and scale x, y. */
  public float h, i, j = 1, k_2 = 1;
  private final List<com.midavel.ag.e.a.a.a> actions = new ArrayList<>();

  public b_2(String name) {
    b = name;
  }

  /** Act: runs the actions; one that completes tells its listener. */
  protected void a(float delta) {
    for (com.midavel.ag.e.a.a.a action : new ArrayList<>(actions)) {
      if (actions.contains(action) && action.a(this, delta)) {
        actions.remove(action);
        if (action.b != null) {
          action.b.a_();
        }
      }
    }
  }

  /** Draw. */
  protected void a(com.midavel.ag.graphics.g2d.e batch, float parentAlpha) {
  }

  /** Touch down. */
  protected boolean a(float x, float y, int pointer) {
    return false;
  }

  /** Touch up. */
  protected boolean b(float x, float y, int pointer) {
    return false;
  }

  /** Touch dragged. */
  protected boolean c(float x, float y, int pointer) {
    return false;
  }

  public void a(com.midavel.ag.e.a.a.a action) {
    actions.add(action);
  }

  /** Clears the actions. */
  public void a() {
    actions.clear();
  }
}
