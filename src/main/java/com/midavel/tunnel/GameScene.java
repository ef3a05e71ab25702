/*
 * Runs one play session in a tunnel made of four Tunnel sides, driven by an int state: 0 ready, 1
 * running, 2 paused and 3 dead. Each frame b() advances runner. While running, it also sets the
 * score, calls recycle on each side, and decides whether the player turns onto the next side or is
 * over an open slot. onSegmentRecycled is the TunnelListener passed to every Tunnel; it picks a
 * slot pattern from the score and a random draw. populate() draws the sides in 3D with runner as
 * the camera. The stage holds the score label, pause button, game-over screen and pause menu.
 */
package com.midavel.tunnel;

import android.content.SharedPreferences;

import com.midavel.ag.graphics.a_2;

import javax.microedition.khronos.opengles.GL10;

public class GameScene extends BaseScene implements TunnelListener, Support {

  int score;
  private MeshBuilder meshBuilder = new MeshBuilder();
  private Tunnel leftSide = new Tunnel(this, Side.LEFT);
  private Tunnel topSide = new Tunnel(this, Side.TOP);
  private Tunnel rightSide = new Tunnel(this, Side.RIGHT);
  private Tunnel bottomSide = new Tunnel(this, Side.BOTTOM);
  int state = 0;//ready
  private com.midavel.ag.b.k scoreText = new com.midavel.ag.b.k(30);
  com.midavel.ag.h sceneTask = new SceneTask(this);

  /**
   * populate() overwrites the light position's first three entries with the camera's position each
   * frame, and the fourth stays 1.
   */
  float[] lightPosition = new float[]{0, 0, 0, 1};
  float[] grayColor = new float[]{0.5f, 0.5f, 0.5f, 1};
  float[] whiteColor = new float[]{1, 1, 1, 1};

  RandomIndexPool indexPool = new RandomIndexPool(this);

  private Hero player;
  public final EdgeRunner runner;
  private com.midavel.ag.e.a.b.d scoreLabel;
  GameOverScreen overScreen;
  private PauseMenu pauseMenu;

  public GameScene(Game game) {
    super(game);

    // The scene is passed twice, as the owner and as the Support; game.e is the same value later
    // given as width to GameOverScreen and PauseMenu.
    player = new SceneRunner(this, this, game.e);
    stage.a(player);

    runner = new EdgeRunner(player, game.e, game.f);

    com.midavel.ag.graphics.g2d.a scoreFont = Assets.serifFont;
    scoreLabel = new com.midavel.ag.e.a.b.d("score", scoreFont);
    scoreLabel.a("Score: ");
    scoreLabel.d_3 = 10;
    // With f at 480 and a label g_2 of 30, e_3 works out to 440.
    scoreLabel.e_3 = game.f - 10 - scoreLabel.g_2;
    stage.a(scoreLabel);

    overScreen = new GameOverScreen(this, game.e, game.f);
    stage.a(overScreen);

    PauseButton pauseButton = new PauseButton(this);
    stage.a(pauseButton);
    // The pause button also goes into widgets, as the PauseMenu constructor does with its own two
    // buttons.
    widgets.add(pauseButton);

    pauseMenu = new PauseMenu(this, game.e, game.f);
    stage.a(pauseMenu);
  }


  @Override
  public final void c() {
    super.c();
    // Entering the scene moves straight from ready to running; playMusic does nothing while sound
    // is off.
    state = 1;
    player.startRun();

    SoundManager.playMusic(SoundManager.music);
    tracker.a("/game");
  }

  @Override
  public final void a() {
    super.a();
    // reset() saves the best score and zeroes the run before both overlays are hidden and the
    // music stops, so the next entry starts in the ready state.
    reset();
    overScreen.hide();
    pauseMenu.hide();
    SoundManager.stopMusic(SoundManager.music);
  }

  public final void restart() {
    // Unlike reset(), this leaves score, sides and runner untouched and only sets the run going
    // again.
    state = 1;
    overScreen.hide();
    player.startRun();
  }

  final void reset() {
    state = 0;
    player.resetState();
    leftSide.reset();
    bottomSide.reset();
    rightSide.reset();
    topSide.reset();
    meshBuilder.clearBuffers();
    runner.reset();
    // The best score must be recorded before score is cleared on the next lines, or a run ended by
    // leaving the scene would be lost.
    game.updateBestScore(score);
    score = 0;
    scoreLabel.a("Score: 0");
  }

  @Override
  public final void b(float delta) {
    super.b(delta);

    // State 2 freezes everything, including runner. The ready and dead states still update runner,
    // but only state 1 scores and checks turns and falls.
    if (state != 2) {

      runner.update(delta);

      if (state == 1) {

        // The score is the scrolled distance without its sign: a scrollX of -152.7 casts to -152
        // and becomes 152.
        score = Math.abs((int) player.scrollX);
        scoreLabel.a(scoreText.a(score).a("Score: "));

        // Sides are recycled, and turns or falls are checked, only while runner.moving is false.
        if (!runner.moving) {
          leftSide.recycle(runner);
          topSide.recycle(runner);
          rightSide.recycle(runner);
          bottomSide.recycle(runner);
          // turn
          boolean superLeft = player.lateralOffset < -19 && player.lateralSpeed < 0;
          boolean superRight = player.lateralOffset > 19 && player.lateralSpeed > 0;

          if (superLeft) {
            player.lateralOffset = -19;
            runner.startTurn(-90);
          } else if (superRight) {
            player.lateralOffset = 19;
            runner.startTurn(90);
          } else {
            // The boolean result is not needed here, because fallsThrough() changes state itself.
            fallsThrough();
          }
        }

      }
    }
  }

  @Override
  public final void populate() {
    //setup the projection and the camera
    a_2 camera = runner;
    com.midavel.ag.graphics.c cameraGl = com.midavel.ag.k.g;
    cameraGl.i(GL10.GL_PROJECTION);
    cameraGl.a(camera.d.b);
    cameraGl.i(GL10.GL_MODELVIEW);
    cameraGl.a(camera.e.b);

    // depth test and lighting on, textures off
    com.midavel.ag.graphics.c gl = com.midavel.ag.k.g;

    gl.g(GL10.GL_DEPTH_TEST);
    gl.g(GL10.GL_LIGHTING);

    gl.d(GL10.GL_TEXTURE_2D);

    lightPosition[0] = runner.a.a;
    lightPosition[1] = runner.a.b;
    lightPosition[2] = runner.a.c;

    gl.a(GL10.GL_POSITION, lightPosition);

    gl.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);


    // The side the runner stands on is skipped here and drawn last through currentSide(), so all
    // four sides are drawn once before flush().
    if (runner.side != leftSide.side) {
      leftSide.render(meshBuilder);
    }

    if (runner.side != topSide.side) {
      topSide.render(meshBuilder);
    }

    if (runner.side != rightSide.side) {
      rightSide.render(meshBuilder);
    }

    if (runner.side != bottomSide.side) {
      bottomSide.render(meshBuilder);
    }

    currentSide().render(meshBuilder);

    meshBuilder.flush();

  }

  /**
   * Maps runner.side to its Tunnel; any value outside the four cases gives bottomSide.
   */
  private Tunnel currentSide() {
    Tunnel currentSide;
    switch (runner.side) {
      case LEFT:
        currentSide = leftSide;
        break;
      case TOP:
        currentSide = topSide;
        break;
      case RIGHT:
        currentSide = rightSide;
        break;
      case BOTTOM:
        currentSide = bottomSide;
        break;

      default:
        currentSide = bottomSide;
        break;
    }
    return currentSide;
  }


  @Override
  protected final void setupBlending() {
    // Adds lighting to the base blending setup, using the gray and white arrays and the current
    // lightPosition.
    super.setupBlending();

    com.midavel.ag.graphics.c gl = com.midavel.ag.k.g;
    gl.g(GL10.GL_LIGHTING);
    gl.g(GL10.GL_LIGHT0);
    gl.a(GL10.GL_POSITION, lightPosition);
    gl.g(GL10.GL_COLOR_MATERIAL);
    gl.a(GL10.GL_AMBIENT, grayColor);
    gl.a(GL10.GL_DIFFUSE, whiteColor);

  }

  @Override
  public final void onSegmentRecycled(Tunnel side) {
    // rand is 0 to 9, so each threshold below is a chance counted in tenths.
    int rand = com.midavel.ag.math.b.c.nextInt(10);

    // On the runner's own side, pattern 3 gets rarer as score climbs. Below 500 it is certain.
    // Below 1000 it is 7 in 10, and below 1500 it is 3 in 10. Below 2500 it is 4 in 10, with 2 in
    // 10 for pattern 1. From 2500 up it is 2 in 10, with 4 in 10 for pattern 1 and 1 in 10 for
    // pattern 0. Any branch that does not return ends at pattern 2; for example, score 1200 with
    // rand 5 gives pattern 2.
    if (side.side == runner.side) {
      if (score < 500) {
        spawnPattern(side, 3);
        return;
      } else if (score < 1000) {
        if (rand >= 3) {
          spawnPattern(side, 3);
          return;
        }
      } else if (score < 1500) {
        if (rand >= 7) {
          spawnPattern(side, 3);
          return;
        }
      } else if (score < 2500) {
        if (rand >= 4) {
          if (rand < 8) {
            spawnPattern(side, 3);
            return;
          } else {
            spawnPattern(side, 1);
            return;
          }
        }
      } else {
        if (rand < 4) {
          spawnPattern(side, 1);
          return;
        } else if (rand >= 7) {
          if (rand < 9) {
            spawnPattern(side, 3);
            return;
          } else {
            spawnPattern(side, 0);
            return;
          }
        }
      }
    } else {

      // Other sides get pattern 3 whenever the native compute(score, 2000) returns true. Otherwise
      // they get it 7 in 10 times below 5000 and never from 5000 up, which leaves pattern 2.
      if (compute(score, 2000)) {
        spawnPattern(side, 3);
        return;
      } else if (score < 5000 && rand >= 3) {
        spawnPattern(side, 3);
        return;
      }
    }

    spawnPattern(side, 2);
  }

  private native boolean compute(float A, float B);

  private boolean isBelow(float a, float b) {
    return a < b;
  }

  // pattern: 0 nothing, 1..3 close that many slots, 4 add a cap
  private void spawnPattern(Tunnel side, int pattern) {
    if (pattern != 0) {
      // The pool is reset once per call, before all of that call's draws; pattern 0 skips the
      // reset.
      indexPool.reset();
      switch (pattern) {
        case 1:
          side.closeSlot(indexPool.takeRandom());
          break;
        case 2:
          side.closeSlots(indexPool.takeRandom(), indexPool.takeRandom());
          break;
        case 3:
          side.closeSlotsTriple(indexPool.takeRandom(), indexPool.takeRandom(), indexPool.takeRandom());
          break;
        case 4:
          side.addCap();
          break;
        default:
          break;
      }
    }
  }


  @Override
  public final void e() {
    // During a run this pauses, while paused it resumes, and in the ready or dead state it passes
    // game.menuScreen to game.d.a.
    if (state == 1) {
      pause();
    } else if (state == 2) {
      resume();
    } else {
      game.d.a(game.menuScreen);
    }
  }

  @Override
  public final boolean a(float x, float y, int pointer, int button) {
    // super gets the touch first. A jump starts only when super.a reports the touch unhandled, a
    // run is in progress and runner.moving is false.
    boolean handled = super.a(x, y, pointer, button);
    if (!handled && state == 1) {
      if (!runner.moving) {
        player.pressJump();
      }
    }
    return handled;
  }

  @Override
  public final boolean b(float x, float y, int pointer, int button) {
    // The jump is released on every touch-up, in any state and before super runs, so a press that
    // began before a pause or death is still let go.
    player.releaseJump();
    return super.b(x, y, pointer, button);
  }

  @Override
  public final boolean fallsThrough() {
    boolean overOpenSlot = currentSide().isOverOpenSlot(player);
    if (overOpenSlot) {
      state = 3;//dead
      // On death the best score is saved at once, and the apprater play count is increased unless
      // key_neverShow is set.
      game.updateBestScore(score);
      player.dive();

      SharedPreferences prefs = activity.getSharedPreferences("apprater", 0);
      boolean rateNoMore = prefs.getBoolean("key_neverShow", false);
      if (!rateNoMore) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("key_playCount", prefs.getLong("key_playCount", 0) + 1);
        editor.commit();
      }

      activity.l();

      // The same sceneTask instance is prepared with b() and passed to a() on every death.
      sceneTask.b();
      a(sceneTask);
      return true;
    }
    return false;
  }

  public final void resume() {
    // Both pause() and resume() check state, so a repeated call, or a call in the ready or dead
    // state, does nothing.
    if (state == 2) {
      pauseMenu.hide();
      state = 1;
    }
  }

  public final void pause() {
    if (state == 1) {
      pauseMenu.show();
      state = 2;
    }
  }

}
