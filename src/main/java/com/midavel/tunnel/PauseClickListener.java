/*
 * Click action for the pause button: run() calls scene.pause(), which acts only during a run.
 */
package com.midavel.tunnel;

final class PauseClickListener implements ClickAction {
  final PauseButton pauseButton;
  final GameScene scene;

  PauseClickListener(PauseButton pauseButton, GameScene scene) {
    this.pauseButton = pauseButton;
    this.scene = scene;
  }

  @Override
  public final void run() {
    scene.pause();
  }
}
