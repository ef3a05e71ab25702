/*
 * Holds the music and two sound effects loaded from the sound folder, plus the Game whose soundOn
 * flag gates playback. init() must run before playSound or playMusic, since both read
 * game.soundOn. stopMusic ignores that flag, so music still stops after sound is turned off. Both
 * music methods swallow any exception.
 */
package com.midavel.tunnel;

public final class SoundManager {

  public static com.midavel.ag.a.b jumpSound;
  public static com.midavel.ag.a.b clickSound;
  public static com.midavel.ag.a.a music;

  private static Game game;

  private static com.midavel.ag.a.b loadSound(String name) {
    return com.midavel.ag.k.c.a(com.midavel.ag.k.e.a("sound/" + name, com.midavel.ag.j.Internal));
  }

  public static void init(Game game) {
    SoundManager.game = game;
    music = com.midavel.ag.k.c.b(com.midavel.ag.k.e.a("sound/music.ogg", com.midavel.ag.j.Internal));
    music.d();
    music.e();

    jumpSound = loadSound("jump.ogg");
    clickSound = loadSound("click.ogg");
  }

  public static void playSound(com.midavel.ag.a.b sound) {
    if (game.soundOn && sound != null) {
      sound.a();
    }
  }

  public static void playMusic(com.midavel.ag.a.a music) {
    try {
      if (game.soundOn && music != null) {
        if (music.c()) music.b();
        music.a();
      }
    } catch (Exception ignored) {
    }
  }

  public static void stopMusic(com.midavel.ag.a.a music) {
    try {
      if (music != null && music.c()) {
        music.b();
      }
    } catch (Exception ignored) {
    }
  }
}
