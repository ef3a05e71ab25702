package com.midavel.tunnel;

import com.midavel.ag.graphics.g2d.BitmapFont;
import com.midavel.ag.graphics.g2d.SpriteBatch;

final class SubmitButton
  extends StyledTextButton
{
  final GameOverScreen overScreen;
  
  SubmitButton(GameOverScreen overScreen, String region, String text, BitmapFont font, float x, float y)
  {
    super(region, text, font, x, y, 200.0F, 60.0F);
    this.overScreen = overScreen;
  }
  
  @Override
  protected final void draw(SpriteBatch batch, float parentAlpha)
  {
    // Not drawn when the score is 0 or less. Touchability is not tied to the score, so
    // SubmitAction checks the same condition.
    if (this.overScreen.score > 0) {
      super.draw(batch, parentAlpha);
    }
  }
}
