/*
 * Pause button whose clicks go to a PauseClickListener built with the scene, and whose drawing
 * goes to a PanelDrawer.
 */
package com.midavel.tunnel;

public final class PauseButton
  extends TextButton
{
  public PauseButton(GameScene scene)
  {
    super("pause", 15.0F, 15.0F, 50.0F, 50.0F);
    this.action = new PauseClickListener(this, scene);
    this.renderer = new PanelDrawer(this);
  }
}
