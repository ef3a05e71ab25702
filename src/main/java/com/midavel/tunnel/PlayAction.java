/*
 * Click action for the menu's Play button; run() passes the game's gameScene to game.a.
 */
package com.midavel.tunnel;

final class PlayAction
  implements ClickAction
{
  final MenuScreen menu;
  final Game game;
  
  PlayAction(MenuScreen menu, Game game)
  {
    this.menu = menu;
    this.game = game;
  }
  
  @Override
  public final void run()
  {
    this.game.a(this.game.gameScene);
  }
}
