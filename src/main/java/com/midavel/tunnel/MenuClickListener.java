/*
 * Click action for the pause menu's Menu button: run() passes game.menuScreen to scene.game.a.
 */
package com.midavel.tunnel;

final class MenuClickListener implements ClickAction {
  final PauseMenu pauseGroup;
  final GameScene scene;

  MenuClickListener(PauseMenu pauseGroup, GameScene scene) {

    this.pauseGroup = pauseGroup;
    this.scene = scene;
  }

  @Override
  public final void run() {
    scene.game.a(scene.game.menuScreen);
  }
}
