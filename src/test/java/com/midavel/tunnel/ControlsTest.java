/*
 * Drives a freshly launched GameActivity with taps and the back key and checks the controls around
 * a run: pausing freezes it, resuming restarts it, and the pause menu, back key, sound toggle,
 * scores and more buttons each lead where expected. Taps are game points with y up that Play.touch
 * turns into view pixels. Play.launch clears the log, so the audio and services lines checked here
 * come from the current test only.
 */
package com.midavel.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Menu and controls through GameActivity: pause, back, sound, scores, more, click sound, leaving. */
public class ControlsTest extends Launched {

  /**
   * Play.get walks up the superclasses, so a visible flag declared in a base class of the pause
   * menu is still found.
   */
  private boolean pauseShown() {
    return Play.get(Play.get(scene, "pauseMenu"), "visible");
  }

  private int clicks() {
    int clicks = 0;
    // Only exact "play sound/click.ogg" messages count, so other sounds or a looping suffix never
    // add to the total.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("audio")) {
      clicks += item.msg.equals("play sound/click.ogg") ? 1 : 0;
    }
    return clicks;
  }

  @Test
  public void pauseFreezesTheRunUntilResumeAndMenuLeavesIt() {
    // The first tap switches sound on so that leaving can later be seen to stop the music, and the
    // second starts the run; half a second of frames lets the run move before it is paused.
    play.tap(72, 432);
    play.tap(140, 110);
    play.frames(0.5);
    play.tap(40, 40);
    assertEquals(2, scene.state);
    assertTrue(pauseShown());
    // The scroll and camera values are saved so the next half second can be checked for no
    // movement at all, with a tolerance of 0.
    float scroll = hero().scrollX;
    float camera = scene.runner.a.c;
    play.frames(0.5);
    assertEquals(scroll, hero().scrollX, 0);
    assertEquals(camera, scene.runner.a.c, 0);

    // One 16 ms frame after the resume tap is enough for state 1 and a hidden menu, and 0.2 s
    // later scrollX must have dropped below its paused value.
    play.tap(400, 222);
    play.frames(0.016);
    assertEquals(1, scene.state);
    assertFalse(pauseShown());
    play.frames(0.2);
    assertTrue(hero().scrollX < scroll);

    play.tap(40, 40);
    play.frames(0.2);
    // Leaving through the pause menu must reset state and score to 0 and stop the music started at
    // the top.
    play.tap(400, 137);
    assertSame(play.game.menuScreen, play.game.h());
    assertEquals(0, scene.state);
    assertEquals(0, scene.score);
    assertFalse(SoundManager.music.c());
  }

  @Test
  public void pauseButtonDoesNothingWhenTheRunIsNotLive() {
    play.tap(140, 110);
    // The run is left to reach state 3 within 30 simulated seconds, and the pause tap must then
    // change neither the state nor the menu.
    assertTrue(play.until(3, 30));
    play.tap(40, 40);
    assertEquals(3, scene.state);
    assertFalse(pauseShown());
  }

  @Test
  public void backPausesResumesLeavesForTheMenuAndClosesTheGame() {
    play.tap(140, 110);
    play.activity.onBackPressed();
    assertEquals(2, scene.state);
    play.activity.onBackPressed();
    assertEquals(1, scene.state);
    assertTrue(play.until(3, 30));
    // Once the run is in state 3, back returns to the menu without finishing the activity; only a
    // further back press on the menu finishes it.
    play.activity.onBackPressed();
    assertSame(play.game.menuScreen, play.game.h());
    assertFalse(play.activity.isFinishing());
    play.activity.onBackPressed();
    assertTrue(play.activity.isFinishing());
  }

  @Test
  public void soundToggleFlipsSavesAndSwapsTheIcon() {
    // The cast fails unless widget 3 of the menu is the sound toggle, which starts off on a fresh
    // launch.
    SoundToggleButton button = (SoundToggleButton) play.game.menuScreen.widgets.get(3);
    assertEquals("sound.off", button.icon.j);
    play.tap(72, 432);
    assertTrue(play.game.soundOn);
    assertEquals("sound.on", button.icon.j);
    assertTrue(play.activity.getSharedPreferences("com.midavel.runaway", 0).getBoolean("SOUND", false));

    // The music is started by hand so that switching sound off can be seen to stop it.
    SoundManager.music.a();
    play.tap(72, 432);
    assertFalse(play.game.soundOn);
    assertEquals("sound.off", button.icon.j);
    assertFalse(SoundManager.music.c());
    // The third tap switches sound back on, and the new launch must read that saved flag: soundOn
    // is true and the icon shows on.
    play.tap(72, 432);

    play = Play.launch();
    assertTrue(play.game.soundOn);
    assertEquals("sound.on", ((SoundToggleButton) play.game.menuScreen.widgets.get(3)).icon.j);
  }

  @Test
  public void scoresAndMoreAskThePlatformAndTheMenuStays() {
    play.tap(400, 110);
    assertTrue(Play.logged("services", "show scores"));
    play.tap(660, 110);
    assertTrue(Play.logged("services", "show more games"));
    assertSame(play.game.menuScreen, play.game.h());
  }

  @Test
  public void buttonsClickOnlyWhenSoundIsOn() {
    // With sound off, the scores tap makes no click. After sound is switched on, the count is 2:
    // one from the toggle tap, one from the scores tap.
    play.tap(400, 110);
    assertEquals(0, clicks());
    play.tap(72, 432);
    play.tap(400, 110);
    assertEquals(2, clicks());
  }

  @Test
  public void leavingReleasesTheAtlasMusicAndSounds() {
    play.tap(72, 432);
    play.tap(140, 110);
    assertTrue(SoundManager.music.c());
    // Running the controller through pause, stop and destroy must empty the atlas lookup, stop the
    // music and log a release for each sound.
    play.controller.pause().stop().destroy();
    assertNull(Assets.atlas.a("white"));
    assertFalse(SoundManager.music.c());
    assertTrue(Play.logged("audio", "release sound/jump.ogg"));
    assertTrue(Play.logged("audio", "release sound/click.ogg"));
  }
}
