/*
 * Draws the owner's current icon the same way in the hover and idle states, using only left and
 * bottom of the box.
 */
package com.midavel.tunnel;

final class SoundToggleDrawer implements PanelRenderer {
  final SoundToggleButton owner;

  SoundToggleDrawer(SoundToggleButton soundToggleButton) {
    owner = soundToggleButton;
  }

  @Override
  public final void drawHover(com.midavel.ag.graphics.g2d.e batch, float left, float top, float right, float bottom) {
    drawIcon(batch, left, bottom);
  }

  @Override
  public final void drawIdle(com.midavel.ag.graphics.g2d.e batch, float left, float top, float right, float bottom) {
    drawIcon(batch, left, bottom);
  }

  private void drawIcon(com.midavel.ag.graphics.g2d.e batch, float x, float y) {
    batch.a(1, 1, 1, 1);

    // Offsets and size are all multiplied by owner.scale: with scale 0.5 and icon c 4, d 6, e 128
    // and f 128, the values are x+2, y+3, 64 and 64.
    batch.a(owner.icon,
            x + owner.icon.c * owner.scale,
            y + owner.icon.d * owner.scale,
            owner.scale * owner.icon.e,
            owner.scale * owner.icon.f);
  }
}
