/*
 * Main menu scene. It builds Play, Scores and More buttons on one row, a sound toggle and a title
 * image, and adds each button to both the stage and the widgets list. As a tunnel listener, it
 * closes three of the four slots on each recycled segment, rotating which one stays open.
 */
package com.midavel.tunnel;

public final class MenuScreen
  extends BaseScene
  implements TunnelListener
{
  int colorPhase = 1;
  
  public MenuScreen(Game game)
  {
    super(game);
    
    StyledTextButton playButton = new StyledTextButton(
      "button.play", "Play", Assets.ultimatumFont, 40.0F, 80.0F, 200.0F, 60.0F);
    
    playButton.action = new PlayAction(this, game);
    this.stage.a(playButton);
    this.widgets.add(playButton);
    
    StyledTextButton moreButton = new StyledTextButton("button.more", 
      "More", 
      Assets.ultimatumFont, 
      game.e - 200.0F - 40.0F, 
      playButton.e_3, 
      200.0F, 60.0F);
    
    moreButton.action = new MoreAction(this);
    this.stage.a(moreButton);
    this.widgets.add(moreButton);
    
    // With a game.e of 800, More starts at 560 and Scores at 300; More mirrors Play's 40 inset
    // from the other side.
    StyledTextButton scoresButton = new StyledTextButton(
      "button.score", "Scores", Assets.ultimatumFont, 
      (game.e - 200.0F) / 2.0F, 
      playButton.e_3, 
      200.0F, 60.0F);
    
    scoresButton.action = new ScoresAction(this);
    this.stage.a(scoresButton);
    this.widgets.add(scoresButton);
    
    SoundToggleButton soundButton = new SoundToggleButton("button.sound", playButton.d_3, game.f - 80.0F, game.soundOn);
    soundButton.action = new SoundAction(this, game, soundButton);
    this.stage.a(soundButton);
    this.widgets.add(soundButton);
    
    com.midavel.ag.e.a.b.c label = new com.midavel.ag.e.a.b.c("title", Assets.atlas.a("title"));
    label.d_3 = ((game.e - label.f_2) / 2.0F);
    label.e_3 = (game.f - label.g_2 - 100.0F);
    this.stage.a(label);
  }
  
  @Override
  public final void b(float delta)
  {
    super.b(delta);
  }
  
  @Override
  public final void populate() {}
  
  @Override
  public final void onSegmentRecycled(Tunnel tunnel)
  {
    // A colorPhase of 1 closes slots 1, 2 and 3, leaving 0 open. The next call closes 2, 3 and 0,
    // leaving 1 open, so the open slot steps through all four.
    int colorMask = this.colorPhase % 4;
    tunnel.closeSlotsTriple(colorMask % 4, (colorMask + 1) % 4, (colorMask + 2) % 4);
    this.colorPhase += 1;
  }
  
  @Override
  public final void c()
  {
    super.c();
    tracker.a("/menu");
    services.onMenuShow();
  }
  
  @Override
  public final void a()
  {
    super.a();
  }
}
