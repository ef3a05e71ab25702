package com.midavel.tunnel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the tests that start from a new launch of GameActivity. */
@RunWith(RobolectricTestRunner.class)
abstract class Launched {
  Play play;
  GameScene scene;

  @Before
  public void launch() {
    play = Play.launch();
    scene = play.game.gameScene;
  }

  Hero hero() {
    return Play.get(scene, "player");
  }
}
