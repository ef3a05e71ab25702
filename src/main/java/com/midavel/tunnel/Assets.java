/*
 * Static fields shared across the game; Game.g() fills every one from the font files and the
 * image/pack atlas, so no other class may read them before that call.
 */
package com.midavel.tunnel;

public final class Assets {

  public static com.midavel.ag.graphics.g2d.a ultimatumFont;
  public static com.midavel.ag.graphics.g2d.a serifFont;

  public static com.midavel.ag.graphics.g2d.f atlas;
  public static com.midavel.ag.graphics.g2d.h whiteRegion;
  /*
  dialog
   */
  public static com.midavel.ag.graphics.g2d.h dialogRegion;
  public static com.midavel.ag.graphics.g2d.h pauseRegion;
  public static com.midavel.ag.graphics.g2d.h soundOnRegion;
  public static com.midavel.ag.graphics.g2d.h soundOffRegion;
  public static com.midavel.ag.graphics.g2d.h backRegion;
}
