package com.midavel.tunnel;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.scenes.scene2d.Group;
import com.midavel.ag.scenes.scene2d.OnActionCompleted;
import com.midavel.ag.scenes.scene2d.actions.ScaleTo;
import com.midavel.ag.scenes.scene2d.actions.Sequence;
import com.midavel.ag.scenes.scene2d.actors.Image;
import com.midavel.ag.scenes.scene2d.actors.Label;
import com.midavel.ag.utils.TextBuilder;

/**
 * Game-over dialog. It draws and acts only while shown, and its buttons stay untouchable until the
 * pop-in finishes.
 */
public final class GameOverScreen
  extends Group
  implements OnActionCompleted
{
  int score;
  private Image dialogPanel;
  private Label titleLabel;
  private Label scoreLabel;
  private Label bestLabel;
  private StyledTextButton replayButton;
  private StyledTextButton submitButton;
  private boolean shown = false;
  private TextBuilder scoreText = new TextBuilder(30);
  private TextBuilder bestText = new TextBuilder(30);
  
  public GameOverScreen(GameScene scene, float screenWidth, float screenHeight)
  {
    super("over.group");
    
    // Origin at screen centre, so the scale animation grows the dialog from its middle.
    this.originX = (screenWidth / 2.0F);
    this.originY = (screenHeight / 2.0F);
    this.dialogPanel = new Image("over.dialog", Assets.dialogRegion);
    this.dialogPanel.width = 500.0F;
    this.dialogPanel.x = ((screenWidth - this.dialogPanel.width) / 2.0F);
    this.dialogPanel.height = 350.0F;
    this.dialogPanel.y = ((screenHeight - this.dialogPanel.height) / 2.0F);
    this.dialogPanel.color.set(0.0F, 0.0F, 0.0F, 0.6F);
    addActor(this.dialogPanel);
    
    this.titleLabel = new Label("over.title", Assets.ultimatumFont);
    this.titleLabel.font.getData().setScale(1.2F);
    this.titleLabel.setText("Game Over");
    // Centring uses the width measured after the scale and text above are set.
    this.titleLabel.x = (this.dialogPanel.x + (this.dialogPanel.width - this.titleLabel.width) / 2.0F);
    this.titleLabel.y = (this.dialogPanel.y + this.dialogPanel.height - this.titleLabel.height - 40.0F);
    this.titleLabel.color.set(1.0F, 0.14901961F, 0.14901961F, 1.0F);
    addActor(this.titleLabel);
    
    this.scoreLabel = new Label("over.score", Assets.ultimatumFont);
    this.scoreLabel.color.set(1.0F, 1.0F, 1.0F, 1.0F);
    addActor(this.scoreLabel);
    
    this.bestLabel = new Label("score.best", Assets.ultimatumFont);
    this.bestLabel.color.set(1.0F, 1.0F, 1.0F, 1.0F);
    addActor(this.bestLabel);
    
    // Both buttons sit 30 in from the dialog's bottom and sides.
    float buttonY = this.dialogPanel.y + 30.0F;
    this.replayButton = new StyledTextButton("button.play", 
      "Replay", 
      Assets.ultimatumFont, 
      this.dialogPanel.x + 30.0F, 
      buttonY, 
      200.0F, 60.0F);
    
    this.replayButton.action = new ReplayAction(this, scene);
    // Starts untouchable; completed() enables both buttons after the pop-in.
    this.replayButton.touchable = false;
    
    this.submitButton = new SubmitButton(this, 
      "button.play", 
      "Submit", 
      Assets.ultimatumFont, 
      this.dialogPanel.x + this.dialogPanel.width - 200.0F - 30.0F, 
      buttonY);
    
    this.submitButton.action = new SubmitAction(this);
    this.submitButton.touchable = false;
    
    addActor(this.replayButton);
    addActor(this.submitButton);
    scene.widgets.add(this.replayButton);
    scene.widgets.add(this.submitButton);
    hide();
  }
  
  public final void hide()
  {
    // Acts only when shown. Clearing actions stops an unfinished pop-in, so completed() cannot
    // re-enable the buttons after hiding.
    if (this.shown)
    {
      this.shown = false;
      this.replayButton.touchable = false;
      this.submitButton.touchable = false;
      clearActions();
    }
  }
  
  public final void showResult(int score, int bestScore)
  {
    this.score = score;
    this.scoreLabel.font.getData().setScale(0.7F);
    this.scoreLabel.setText(this.scoreText.setValue(score).withPrefix("Score: "));
    this.scoreLabel.x = (this.dialogPanel.x + (this.dialogPanel.width - this.scoreLabel.width) / 2.0F);
    this.scoreLabel.y = (this.titleLabel.y - this.scoreLabel.height - 40.0F);
    
    this.bestLabel.font.getData().setScale(0.7F);
    this.bestLabel.setText(this.bestText.setValue(bestScore).withPrefix("Best: "));
    this.bestLabel.x = (this.dialogPanel.x + (this.dialogPanel.width - this.bestLabel.width) / 2.0F);
    this.bestLabel.y = (this.scoreLabel.y - this.bestLabel.height - 30.0F);
    // A call while already shown only updates the texts and layout; the animation is not
    // restarted.
    if (!this.shown)
    {
      // Pop-in animation; the buttons become touchable once it completes
      this.shown = true;
      // Grows from zero to 1.1 over 0.15 s, then settles to 1.0 in 0.03 s.
      this.scaleX = 0.0F;
      this.scaleY = 0.0F;
      addAction(Sequence.obtain(
        ScaleTo.obtain(1.1F, 1.1F, 0.15F), 
        ScaleTo.obtain(1.0F, 1.0F, 0.03F)).setCompletionListener((OnActionCompleted) this));
    }
    // With no score the Submit button is not drawn, so Replay moves to the dialog's centre (x +
    // 150 for a 200-wide button in a 500-wide panel).
    if (score > 0)
    {
      this.replayButton.x = (this.dialogPanel.x + 30.0F);
      this.replayButton.setText("Replay", Assets.ultimatumFont);
    }
    else
    {
      this.replayButton.x = (this.dialogPanel.x + (this.dialogPanel.width - this.replayButton.width) / 2.0F);
      this.replayButton.setText("Replay", Assets.ultimatumFont);
    }
  }
  
  @Override
  protected final void draw(SpriteBatch batch, float parentAlpha)
  {
    // A hidden group neither draws nor acts, so its pending actions pause too.
    if (this.shown) {
      super.draw(batch, parentAlpha);
    }
  }
  
  @Override
  protected final void act(float delta)
  {
    if (this.shown) {
      super.act(delta);
    }
  }
  
  @Override
  public final void completed()
  {
    this.replayButton.touchable = true;
    this.submitButton.touchable = true;
  }
}
