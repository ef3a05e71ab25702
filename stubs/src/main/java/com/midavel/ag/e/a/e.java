package com.midavel.ag.e.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's group (the engine is not available): it acts and draws its children. */
public class e extends b_2 {
  private final List<b_2> children = new ArrayList<>();

  public e(String name) {
    super(name);
  }

  public void a(b_2 child) {
    child.a_3 = this;
    children.add(child);
  }

  @Override
  protected void a(float delta) {
    super.a(delta);
    for (b_2 child : children) {
      child.a(delta);
    }
  }

  @Override
  protected void a(com.midavel.ag.graphics.g2d.e batch, float parentAlpha) {
    for (b_2 child : children) {
      child.a(batch, parentAlpha);
    }
  }
}
