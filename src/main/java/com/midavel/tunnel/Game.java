/*
 * Sets up the game in g(), which returns menuScreen: it fills the Assets statics, starts
 * SoundManager, reads the saved best score and sound flag, sets f and e, then builds both scenes.
 * That order is required, because the scene constructors read Assets and e and f. updateBestScore
 * and toggleSound always change the in-memory value and the saved preference together.
 */
package com.midavel.tunnel;

public class Game extends com.midavel.ag.f {

  static {
    System.loadLibrary("fg");
  }

  MenuScreen menuScreen;
  GameScene gameScene;

  int bestScore;

  private native GameScene jniInitEngine(Game game, GameScene scene);

  public boolean soundOn;

  private com.midavel.ag.u preferences;

  @Override
  public final com.midavel.ag.v g() {
    Assets.ultimatumFont = new com.midavel.ag.graphics.g2d.a(com.midavel.ag.k.e.b("font/ultimatum.fnt"),
            com.midavel.ag.k.e.b("font/ultimatum.png"));
    Assets.serifFont = new com.midavel.ag.graphics.g2d.a(com.midavel.ag.k.e.b("font/free.serif.fnt"),
            com.midavel.ag.k.e.b("font/free.serif.png"));

    Assets.atlas = new com.midavel.ag.graphics.g2d.f(com.midavel.ag.k.e.b("image/pack"));
    Assets.whiteRegion = Assets.atlas.a("white");
    Assets.dialogRegion = Assets.atlas.a("dialog");
    Assets.pauseRegion = Assets.atlas.a("pause");
    Assets.soundOnRegion = Assets.atlas.a("sound.on");
    Assets.soundOffRegion = Assets.atlas.a("sound.off");
    Assets.backRegion = Assets.atlas.a("back");

    SoundManager.init(this);

    preferences = com.midavel.ag.k.a.a("com.midavel.runaway");
    bestScore = preferences.b("BEST_SCORE");
    soundOn = preferences.a("SOUND");

    a(new com.midavel.ag.t(new com.midavel.ag.graphics.g2d.i(Assets.whiteRegion)));

    f = 480;
    // e is f times c()/d(), so a ratio of 1.5 gives 720.
    e = ((float) com.midavel.ag.k.b.c() / com.midavel.ag.k.b.d()) * f;

    f();

    gameScene = new GameScene(this);
    menuScreen = new MenuScreen(this);

    gameScene = jniInitEngine(this, gameScene);

    return menuScreen;
  }

  public final boolean updateBestScore(int score) {
    // Only a strictly higher score is saved: with bestScore at 150, a score of 151 returns true
    // and 150 returns false.
    if (score > bestScore) {
      bestScore = score;
      preferences.a("BEST_SCORE", bestScore);
      return true;
    }
    return false;
  }

  public final void toggleSound() {
    soundOn = !soundOn;
    preferences.a("SOUND", soundOn);
    if (soundOn) {
      // Turning sound on restarts the music only while h() is gameScene.
      if (h() == gameScene) {
        SoundManager.playMusic(SoundManager.music);
      }
    } else {
      SoundManager.stopMusic(SoundManager.music);
    }
  }

}
