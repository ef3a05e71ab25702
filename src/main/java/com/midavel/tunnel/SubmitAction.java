/*
 * Click action for the game-over Submit button. It sends the score through BaseScene.services only
 * when the score is positive, so a zero score submits nothing.
 */
package com.midavel.tunnel;

final class SubmitAction
  implements ClickAction
{
  final GameOverScreen overScreen;
  
  SubmitAction(GameOverScreen overScreen)
  {
    this.overScreen = overScreen;
  }
  
  @Override
  public final void run()
  {
    if (this.overScreen.score > 0) {
      BaseScene.services.submitScore(this.overScreen.score);
    }
  }
}
