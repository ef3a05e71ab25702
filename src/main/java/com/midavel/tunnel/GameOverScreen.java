/*
 * Game-over dialog: a panel sized 500 by 350 and centred on the screen, holding a title, score and
 * best-score labels, and Replay and Submit buttons. showResult fills in the labels and lays them
 * out under the title. On first display it also starts a two-step sequence whose listener is this
 * object, so a_() makes both buttons touchable when the sequence ends. hide() clears shown and
 * disables the buttons again. While the screen is hidden, the draw and update overrides skip the
 * superclass. The buttons are also added to the scene's widgets list.
 */
package com.midavel.tunnel;

public final class GameOverScreen
  extends com.midavel.ag.e.a.e
  implements com.midavel.ag.e.a.g
{
  int score;
  private com.midavel.ag.e.a.b.c dialogPanel;
  private com.midavel.ag.e.a.b.d titleLabel;
  private com.midavel.ag.e.a.b.d scoreLabel;
  private com.midavel.ag.e.a.b.d bestLabel;
  private StyledTextButton replayButton;
  private StyledTextButton submitButton;
  private boolean shown = false;
  private com.midavel.ag.b.k scoreText = new com.midavel.ag.b.k(30);
  private com.midavel.ag.b.k bestText = new com.midavel.ag.b.k(30);
  
  public GameOverScreen(GameScene scene, float screenWidth, float screenHeight)
  {
    super("over.group");
    
    this.h = (screenWidth / 2.0F);
    this.i = (screenHeight / 2.0F);
    this.dialogPanel = new com.midavel.ag.e.a.b.c("over.dialog", Assets.dialogRegion);
    this.dialogPanel.f_2 = 500.0F;
    // For an example screen width of 800, (800 - 500) / 2 puts the panel at 150; the next pair
    // does the same vertically with 350.
    this.dialogPanel.d_3 = ((screenWidth - this.dialogPanel.f_2) / 2.0F);
    this.dialogPanel.g_2 = 350.0F;
    this.dialogPanel.e_3 = ((screenHeight - this.dialogPanel.g_2) / 2.0F);
    this.dialogPanel.m.a(0.0F, 0.0F, 0.0F, 0.6F);
    a(this.dialogPanel);
    
    this.titleLabel = new com.midavel.ag.e.a.b.d("over.title", Assets.ultimatumFont);
    this.titleLabel.o.a().b(1.2F);
    this.titleLabel.a("Game Over");
    // The title is centred within the panel and placed 40 below the panel's upper edge.
    this.titleLabel.d_3 = (this.dialogPanel.d_3 + (this.dialogPanel.f_2 - this.titleLabel.f_2) / 2.0F);
    this.titleLabel.e_3 = (this.dialogPanel.e_3 + this.dialogPanel.g_2 - this.titleLabel.g_2 - 40.0F);
    this.titleLabel.m.a(1.0F, 0.14901961F, 0.14901961F, 1.0F);
    a(this.titleLabel);
    
    this.scoreLabel = new com.midavel.ag.e.a.b.d("over.score", Assets.ultimatumFont);
    this.scoreLabel.m.a(1.0F, 1.0F, 1.0F, 1.0F);
    a(this.scoreLabel);
    
    this.bestLabel = new com.midavel.ag.e.a.b.d("score.best", Assets.ultimatumFont);
    this.bestLabel.m.a(1.0F, 1.0F, 1.0F, 1.0F);
    a(this.bestLabel);
    
    // Both buttons share a row 30 above the panel's lower edge. Replay sits 30 in from the left
    // and Submit 30 in from the right, so a panel at 150 puts Replay at 180 and Submit at 150 +
    // 500 - 230 = 420.
    float buttonY = this.dialogPanel.e_3 + 30.0F;
    this.replayButton = new StyledTextButton("button.play", 
      "Replay", 
      Assets.ultimatumFont, 
      this.dialogPanel.d_3 + 30.0F, 
      buttonY, 
      200.0F, 60.0F);
    
    this.replayButton.action = new ReplayAction(this, scene);
    // Starts untouchable; a_() enables both buttons after the pop-in.
    this.replayButton.c = false;
    
    this.submitButton = new SubmitButton(this, 
      "button.play", 
      "Submit", 
      Assets.ultimatumFont, 
      this.dialogPanel.d_3 + this.dialogPanel.f_2 - 200.0F - 30.0F, 
      buttonY);
    
    this.submitButton.action = new SubmitAction(this);
    this.submitButton.c = false;
    
    a(this.replayButton);
    a(this.submitButton);
    scene.widgets.add(this.replayButton);
    scene.widgets.add(this.submitButton);
    hide();
  }
  
  public final void hide()
  {
    // Acts only when shown. Clearing actions stops an unfinished pop-in, so a_() cannot
    // re-enable the buttons after hiding.
    if (this.shown)
    {
      this.shown = false;
      this.replayButton.c = false;
      this.submitButton.c = false;
      a();
    }
  }
  
  public final void showResult(int score, int bestScore)
  {
    this.score = score;
    this.scoreLabel.o.a().b(0.7F);
    this.scoreLabel.a(this.scoreText.a(score).a("Score: "));
    // The layout is recomputed on every call, reading each label's f_2 and g_2 after its new text
    // is set. The score label goes 40 below the title and the best label 30 below the score.
    this.scoreLabel.d_3 = (this.dialogPanel.d_3 + (this.dialogPanel.f_2 - this.scoreLabel.f_2) / 2.0F);
    this.scoreLabel.e_3 = (this.titleLabel.e_3 - this.scoreLabel.g_2 - 40.0F);
    
    this.bestLabel.o.a().b(0.7F);
    this.bestLabel.a(this.bestText.a(bestScore).a("Best: "));
    this.bestLabel.d_3 = (this.dialogPanel.d_3 + (this.dialogPanel.f_2 - this.bestLabel.f_2) / 2.0F);
    this.bestLabel.e_3 = (this.scoreLabel.e_3 - this.bestLabel.g_2 - 30.0F);
    // A repeat call while already shown only refreshes the labels; the sequence is not restarted
    // and the buttons keep their state.
    if (!this.shown)
    {
      // Pop-in animation; the buttons become touchable once it completes
      this.shown = true;
      this.j = 0.0F;
      this.k_2 = 0.0F;
      a(com.midavel.ag.e.a.a.d.a(
        com.midavel.ag.e.a.a.b.a(1.1F, 1.1F, 0.15F), 
        com.midavel.ag.e.a.a.b.a(1.0F, 1.0F, 0.03F)).a((com.midavel.ag.e.a.g) this));
    }
    // A score of zero or less centres Replay in the panel, because SubmitButton draws nothing
    // then; for example, a panel at 150 and a button f_2 of 200 give 150 + 150 = 300.
    if (score > 0)
    {
      this.replayButton.d_3 = (this.dialogPanel.d_3 + 30.0F);
      this.replayButton.setText("Replay", Assets.ultimatumFont);
    }
    else
    {
      this.replayButton.d_3 = (this.dialogPanel.d_3 + (this.dialogPanel.f_2 - this.replayButton.f_2) / 2.0F);
      this.replayButton.setText("Replay", Assets.ultimatumFont);
    }
  }
  
  @Override
  protected final void a(com.midavel.ag.graphics.g2d.e batch, float parentAlpha)
  {
    // While hidden, the superclass drawing is skipped.
    if (this.shown) {
      super.a(batch, parentAlpha);
    }
  }
  
  @Override
  protected final void a(float delta)
  {
    // While hidden, the superclass a(delta) is not run.
    if (this.shown) {
      super.a(delta);
    }
  }
  
  @Override
  public final void a_()
  {
    // This is the listener registered in showResult, and the only place both buttons are made
    // touchable.
    this.replayButton.c = true;
    this.submitButton.c = true;
  }
}
