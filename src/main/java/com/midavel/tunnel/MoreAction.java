/*
 * Click action for the menu's More button; run() only asks PlatformServices to show more games.
 */
package com.midavel.tunnel;

import com.midavel.ag.platform.PlatformServices;

final class MoreAction
  implements ClickAction
{
  final MenuScreen menu;
  
  MoreAction(MenuScreen menu)
  {
    this.menu = menu;
  }
  
  @Override
  public final void run()
  {
    PlatformServices.showMoreGames();
  }
}
