/*
 * Click action for the menu's Scores button; run() only asks PlatformServices to show scores.
 */
package com.midavel.tunnel;

import com.midavel.ag.platform.PlatformServices;

final class ScoresAction
  implements ClickAction
{
  final MenuScreen menu;
  
  ScoresAction(MenuScreen menu)
  {
    this.menu = menu;
  }
  
  @Override
  public final void run()
  {
    PlatformServices.showScores();
  }
}
