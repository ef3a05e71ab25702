package com.midavel.ag.platform;

import android.util.Log;

/** Stand-in for the engine's score and more-games services (the engine is not available): it logs what it is asked. */
public class PlatformServices {
  public static void showScores() {
    Log.i("services", "show scores");
  }

  public static void showMoreGames() {
    Log.i("services", "show more games");
  }

  public void submitScore(int score) {
    Log.i("services", "submit score " + score);
  }

  public void onMenuShow() {
    Log.i("services", "menu shown");
  }
}
