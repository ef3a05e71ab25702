package com.midavel.tunnel;

import com.midavel.ag.BaseActivity;
import com.midavel.ag.backends.android.a_2;

/**
 * e() releases the statics that Game.g() sets up: both fonts, the atlas, the music and both sounds.
 */
public class GameActivity extends BaseActivity {

  @Override
  protected final int f() {
    return 10;
  }

  @Override
  protected final String g() {
    return "YOUR_AD_PUBLISHER_ID";
  }

  @Override
  protected final String c() {
    return "UA-00000000-0";
  }

  @Override
  protected final com.midavel.ag.f d() {
    return new Game();
  }

  @Override
  protected final void a(a_2 config) {
    config.b = true;
  }

  @Override
  protected final void e() {
    Assets.ultimatumFont.c();
    Assets.serifFont.c();
    Assets.atlas.a();
    SoundManager.stopMusic(SoundManager.music);
    SoundManager.jumpSound.b();
    SoundManager.clickSound.b();
  }
}
