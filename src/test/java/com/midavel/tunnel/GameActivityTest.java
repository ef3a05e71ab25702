/*
 * Launches GameActivity through Robolectric the way the platform starts it and checks the first
 * screen: the menu is current, its stage holds five named actors in this order, and the tracker
 * logs the menu page.
 */
package com.midavel.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameActivity started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

  @Test
  public void launchShowsTheMenu() {
    Play play = Play.launch();
    MenuScreen menu = play.game.menuScreen;
    assertTrue(play.game.h() == menu);
    assertEquals(java.util.Arrays.asList("button.play", "button.more", "button.score", "button.sound", "title"),
        Play.names(menu.stage));
    assertTrue(Play.logged("tracker", "page /menu"));
  }
}
