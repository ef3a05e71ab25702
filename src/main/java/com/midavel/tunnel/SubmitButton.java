/*
 * Button always built with 200 and 60 as its size arguments. It skips drawing unless the game-over
 * score is above zero, so a zero score shows only Replay.
 */
package com.midavel.tunnel;

final class SubmitButton
  extends StyledTextButton
{
  final GameOverScreen overScreen;
  
  SubmitButton(GameOverScreen overScreen, String region, String text, com.midavel.ag.graphics.g2d.a font, float x, float y)
  {
    super(region, text, font, x, y, 200.0F, 60.0F);
    this.overScreen = overScreen;
  }
  
  @Override
  protected final void a(com.midavel.ag.graphics.g2d.e batch, float parentAlpha)
  {
    if (this.overScreen.score > 0) {
      super.a(batch, parentAlpha);
    }
  }
}
