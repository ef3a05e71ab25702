/*
 * Plays runs through a launched GameActivity, whose random draws Play.launch seeds with 7, and
 * checks the run: music on start, scoring and tunnel recycling, the wall patterns as the score
 * grows, tilt steering and turning, jump heights, death and its saved results, the replay dialog,
 * score submission and the kept best score. Time moves only through Play.frames, which idles the
 * main looper that BaseActivity posts a frame to every 16 ms, so every frames call is simulated
 * time and shapes the expected numbers.
 */
package com.midavel.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import org.junit.Test;

/** A run through GameActivity: play, score, steer and turn, jump, death, replay, submit, best score. */
public class RunTest extends Launched {

  private static int openSlots(WallSegment segment) {
    int open = 0;
    // Counts the open entries of segment.open; a closed slot is false.
    for (boolean slot : segment.open) {
      open += slot ? 1 : 0;
    }
    return open;
  }

  private SharedPreferences preferences(String name) {
    return play.activity.getSharedPreferences(name, 0);
  }

  /** Plays until the run ends and the game-over dialog has popped in. */
  private int playToGameOver() {
    play.tap(140, 110);
    assertTrue(play.until(3, 30));
    // The score is read as soon as state 3 is reached, because the scene score is 0 once the
    // game-over dialog shows; the next 1.7 s let the dialog pop in.
    int score = scene.score;
    play.frames(1.5);
    play.frames(0.2);
    return score;
  }

  @Test
  public void playStartsARunWithMusic() {
    // Sound is switched on first so that the music can be seen playing once the run starts.
    play.tap(72, 432);
    play.tap(140, 110);
    assertSame(scene, play.game.h());
    assertEquals(1, scene.state);
    assertTrue(SoundManager.music.c());
  }

  @Test
  public void runScoresAndRecyclesTheTunnel() {
    play.tap(140, 110);
    // One second of play gives a score of 20, within 1, and the label shows "Score: " followed by
    // it. By then the floor has recycled 14 times, and its first two segments have one open slot
    // each and the third none.
    play.frames(1);
    assertEquals(20, scene.score, 1);
    assertEquals("Score: " + scene.score, Play.get(Play.get(scene, "scoreLabel"), "text"));
    Tunnel floor = Play.get(scene, "bottomSide");
    assertEquals(14, floor.recycled);
    WallSegment[] segments = Play.get(floor, "segments");
    assertEquals(1, openSlots(segments[0]));
    assertEquals(1, openSlots(segments[1]));
    assertEquals(0, openSlots(segments[2]));

    // The cursors summed over all four sides must equal mesh.d, the index count of the built mesh.
    int indices = 0;
    for (String side : new String[] {"leftSide", "topSide", "rightSide", "bottomSide"}) {
      for (WallSegment segment : (WallSegment[]) Play.get(Play.get(scene, side), "segments")) {
        indices += segment.cursor;
      }
    }
    com.midavel.ag.graphics.h mesh = Play.get(Play.get(scene, "meshBuilder"), "mesh");
    assertEquals(indices, mesh.d);
    // Vertices are read 7 floats apiece, matching the seven arguments of MeshBuilder.vertex. The
    // third float of vertex 3 * 120 must equal c of the first floor wall's position.
    assertEquals(segments[0].walls[0].position.c, mesh.b[3 * 120 * 7 + 2], 0);
  }

  @Test
  public void otherWallsTakeThePatternThatComputePicks() {
    Tunnel top = Play.get(scene, "topSide");
    WallSegment[] segments = Play.get(top, "segments");
    // At a score of 1999, each of the first 11 recycles must leave one open slot; raising the
    // score to 6000 makes the next one leave two.
    scene.runner.a.c = -1000;
    scene.score = 1999;
    for (int i = 0; i < 11; i++) {
      top.recycle(scene.runner);
      assertEquals(1, openSlots(segments[i]));
    }
    scene.score = 6000;
    top.recycle(scene.runner);
    assertEquals(2, openSlots(segments[11]));
  }

  @Test
  public void tiltSteersAndTurnsTheView() {
    // Each tilt relaunches. After 1 s the offset is about 5 * tilt, so -15 or 15, and 0.35 s later
    // a turn is under way, during which a tap starts no jump. After 0.45 s more the turn has ended
    // on LEFT for a negative tilt or RIGHT for a positive one, with the offset near -tilt * 16 /
    // 3, which is 16 or -16, within 3.
    for (int tilt : new int[] {-3, 3}) {
      launch();
      play.tap(140, 110);
      play.tilt(tilt);
      play.frames(1);
      assertEquals(5 * tilt, hero().lateralOffset, 0.5);
      play.frames(0.35);
      assertTrue(scene.runner.moving);
      play.tap(400, 240);
      assertFalse(Play.get(hero(), "jumpStarted"));
      play.frames(0.45);
      assertFalse(scene.runner.moving);
      assertEquals(tilt < 0 ? Side.LEFT : Side.RIGHT, scene.runner.side);
      assertEquals(-tilt * 16 / 3f, hero().lateralOffset, 3);
    }
  }

  private float peak(double seconds) {
    float peak = 0;
    // Samples the height every 16 ms frame; for 0.6 s the loop runs while i < 37.5, so 38 frames.
    for (int i = 0; i < seconds / 0.016; i++) {
      play.frames(0.016);
      peak = Math.max(peak, hero().height);
    }
    return peak;
  }

  @Test
  public void heldJumpRisesTo10AndAShortOneTo6() {
    // A held touch peaks near 10 and a quick tap near 6, within 0.5. The hero is back at height 0
    // after each jump, and state stays 1, so jumping alone does not end the run.
    play.tap(140, 110);
    play.touch(MotionEvent.ACTION_DOWN, 400, 240);
    assertEquals(10, peak(0.6), 0.5);
    play.touch(MotionEvent.ACTION_UP, 400, 240);
    play.frames(1);
    assertEquals(0, hero().height, 0);
    play.tap(400, 240);
    assertEquals(6, peak(1.1), 0.5);
    assertEquals(0, hero().height, 0);
    assertEquals(1, scene.state);
  }

  @Test
  public void deathEndsTheRunAndShowsGameOver() {
    int score = playToGameOver();
    assertTrue(score > 0);
    // The death score is saved as BEST_SCORE, the apprater play count reaches 1, and the scene is
    // back to state 0 with score 0 while both dialog labels show the score.
    assertEquals(score, preferences("com.midavel.runaway").getInt("BEST_SCORE", 0));
    assertEquals(1, preferences("apprater").getLong("key_playCount", 0));
    assertEquals(0, scene.state);
    assertEquals(0, scene.score);
    assertTrue(Play.get(scene.overScreen, "shown"));
    assertEquals("Score: " + score, Play.get(Play.get(scene.overScreen, "scoreLabel"), "text"));
    assertEquals("Best: " + score, Play.get(Play.get(scene.overScreen, "bestLabel"), "text"));
  }

  @Test
  public void replayTakesTapsOnceTheDialogIsInAndStartsANewRun() {
    play.tap(140, 110);
    assertTrue(play.until(3, 30));
    play.frames(1.5);
    // Frames advance 16 ms at a time until the dialog is shown. A tap at once is ignored and state
    // stays 0; after 0.2 s the same tap starts a new run with score 0 and hides the dialog.
    while (!(boolean) Play.get(scene.overScreen, "shown")) {
      play.frames(0.016);
    }
    play.tap(280, 125);
    assertEquals(0, scene.state);
    play.frames(0.2);
    play.tap(280, 125);
    assertEquals(1, scene.state);
    assertEquals(0, scene.score);
    assertFalse(Play.get(scene.overScreen, "shown"));

    // With key_neverShow set before the second death, the play count must stay at 1.
    preferences("apprater").edit().putBoolean("key_neverShow", true).commit();
    assertTrue(play.until(3, 30));
    assertEquals(1, preferences("apprater").getLong("key_playCount", 0));
  }

  @Test
  public void submitHandsAPositiveScoreToTheScoreService() {
    int score = playToGameOver();
    // The submit tap logs the positive score. After showResult resets it to 0, a second tap must
    // not log "submit score 0".
    play.tap(520, 125);
    assertTrue(Play.logged("services", "submit score " + score));
    scene.overScreen.showResult(0, score);
    play.tap(520, 125);
    assertFalse(Play.logged("services", "submit score 0"));
  }

  @Test
  public void bestScoreIsKeptAcrossLaunchesAndOnlyAHigherOneIsSaved() {
    int score = playToGameOver();
    // The new launch reads BEST_SCORE back into bestScore; updateBestScore refuses an equal score
    // and saves a higher one.
    play = Play.launch();
    assertEquals(score, play.game.bestScore);
    assertFalse(play.game.updateBestScore(score));
    assertTrue(play.game.updateBestScore(score + 1));
    assertEquals(score + 1, preferences("com.midavel.runaway").getInt("BEST_SCORE", 0));
  }
}
