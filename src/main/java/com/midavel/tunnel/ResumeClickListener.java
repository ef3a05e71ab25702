/*
 * Click action for the pause menu's Resume button: run() calls scene.resume(), which acts only
 * while paused.
 */
package com.midavel.tunnel;

final class ResumeClickListener implements ClickAction {
  final PauseMenu pauseGroup;
  final GameScene scene;

  ResumeClickListener(PauseMenu pauseGroup, GameScene scene) {
    this.pauseGroup = pauseGroup;
    this.scene = scene;
  }

  @Override
  public final void run() {
    scene.resume();
  }
}
