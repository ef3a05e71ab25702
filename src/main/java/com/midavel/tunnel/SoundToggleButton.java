/*
 * A 64 by 64 button showing soundOnRegion or soundOffRegion; setOn swaps the icon. Both icons use
 * scale, which is 64 / soundOnRegion.g, so a g of 128 gives 0.5.
 */
package com.midavel.tunnel;

public final class SoundToggleButton extends TextButton {
  float scale;

  com.midavel.ag.graphics.g2d.h icon;

  public SoundToggleButton(String name, float x, float y, boolean on) {
    super(name, x, y, 64, 64);

    scale = 64f / Assets.soundOnRegion.g;
    icon = on ? Assets.soundOnRegion : Assets.soundOffRegion;
    renderer = new SoundToggleDrawer(this);
  }

  public final void setOn(boolean on) {
    icon = on ? Assets.soundOnRegion : Assets.soundOffRegion;
  }

}
