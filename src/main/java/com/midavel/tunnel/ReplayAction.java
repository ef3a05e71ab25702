/*
 * Click action for the game-over Replay button; run() only calls restart() on the scene.
 */
package com.midavel.tunnel;

final class ReplayAction
  implements ClickAction
{
  final GameOverScreen overScreen;
  final GameScene scene;
  
  ReplayAction(GameOverScreen overScreen, GameScene scene)
  {
    this.overScreen = overScreen;
    this.scene = scene;
  }
  
  @Override
  public final void run()
  {
    this.scene.restart();
  }
}
