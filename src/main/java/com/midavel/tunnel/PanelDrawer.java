/*
 * Draws the pause button as pauseRegion fitted to the given box, with the same result in the idle
 * and hover states.
 */
package com.midavel.tunnel;

final class PanelDrawer implements PanelRenderer {
  final PauseButton owner;

  PanelDrawer(PauseButton pauseButton) {
    this.owner = pauseButton;
  }

  @Override
  public final void drawIdle(com.midavel.ag.graphics.g2d.e batch, float left, float top, float right, float bottom) {
    drawPanel(batch, left, top, right, bottom);
  }

  @Override
  public final void drawHover(com.midavel.ag.graphics.g2d.e batch, float left, float top, float right, float bottom) {
    drawPanel(batch, left, top, right, bottom);
  }

  private static void drawPanel(com.midavel.ag.graphics.g2d.e batch, float left, float top, float right, float bottom) {
    batch.a(com.midavel.ag.graphics.b.a);
    // Passes left and bottom, then right-left and top-bottom; for example, left 10, right 74, top
    // 470 and bottom 406 give 10, 406, 64, 64.
    batch.a(Assets.pauseRegion, left, bottom, right - left, top - bottom);
  }
}
