package com.midavel.tunnel;

import com.midavel.ag.scenes.scene2d.actors.Image;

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
    this.stage.addActor(playButton);
    this.widgets.add(playButton);
    
    // Sits 40 from the right edge, mirroring Play's 40 from the left. Scores is centred between
    // them on the same row.
    StyledTextButton moreButton = new StyledTextButton("button.more", 
      "More", 
      Assets.ultimatumFont, 
      game.width - 200.0F - 40.0F, 
      playButton.y, 
      200.0F, 60.0F);
    
    moreButton.action = new MoreAction(this);
    this.stage.addActor(moreButton);
    this.widgets.add(moreButton);
    
    StyledTextButton scoresButton = new StyledTextButton(
      "button.score", "Scores", Assets.ultimatumFont, 
      (game.width - 200.0F) / 2.0F, 
      playButton.y, 
      200.0F, 60.0F);
    
    scoresButton.action = new ScoresAction(this);
    this.stage.addActor(scoresButton);
    this.widgets.add(scoresButton);
    
    // Aligned with Play's left edge, 80 below the top of the screen.
    SoundToggleButton soundButton = new SoundToggleButton("button.sound", playButton.x, game.height - 80.0F, game.soundOn);
    soundButton.action = new SoundAction(this, game, soundButton);
    this.stage.addActor(soundButton);
    this.widgets.add(soundButton);
    
    Image label = new Image("title", Assets.atlas.findRegion("title"));
    label.x = ((game.width - label.width) / 2.0F);
    label.y = (game.height - label.height - 100.0F);
    this.stage.addActor(label);
  }
  
  @Override
  public final void render(float delta)
  {
    super.render(delta);
  }
  
  @Override
  public final void populate() {}
  
  @Override
  public final void configureSegment(Tunnel tunnel)
  {
    // colorPhase advances once per segment, so the three closed slots rotate through all four.
    // Phase 1 closes 1, 2 and 3; phase 2 closes 2, 3 and 0.
    int colorMask = this.colorPhase % 4;
    tunnel.closeSlotsTriple(colorMask % 4, (colorMask + 1) % 4, (colorMask + 2) % 4);
    this.colorPhase += 1;
  }
  
  @Override
  public final void show()
  {
    super.show();
    tracker.trackPage("/menu");
    services.onMenuShow();
  }
  
  @Override
  public final void hide()
  {
    super.hide();
  }
}
