/*
 * Click action for the sound toggle. It switches the game's sound first, then sets the button from
 * game.soundOn, so the button follows the game's state.
 */
package com.midavel.tunnel;

final class SoundAction
  implements ClickAction
{
  final MenuScreen menu;
  final Game game;
  final SoundToggleButton soundButton;
  
  SoundAction(MenuScreen menu, Game game, SoundToggleButton soundButton)
  {
    this.menu = menu;
    this.game = game;
    this.soundButton = soundButton;
  }
  
  @Override
  public final void run()
  {
    this.game.toggleSound();
    this.soundButton.setOn(this.game.soundOn);
  }
}
