package com.midavel.ag;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.midavel.ag.backends.android.a_2;
import com.midavel.ag.backends.android.b;
import com.midavel.ag.input.Accelerometer;
import com.midavel.ag.platform.PlatformServices;

/**
 * Stand-in for the engine's Android host (the engine is not available): it sets up the back end, hosts the game in
 * a plain View, passes touches, the back key and the accelerometer to it, and runs a frame every 16 ms.
 */
public abstract class BaseActivity extends Activity {

  private f game;
  private final Handler frames = new Handler(Looper.getMainLooper());
  private long last;

  private final Runnable frame = new Runnable() {
    @Override
    public void run() {
      long now = SystemClock.uptimeMillis();
      float delta = (now - last) / 1000f;
      last = now;
      v screen = game.h();
      screen.g(delta);
      screen.b(delta);
      screen.d();
      frames.postDelayed(this, 16);
    }
  };

  protected abstract int f();

  /** The ad publisher id. */
  protected abstract String g();

  /** The analytics id. */
  protected abstract String c();

  protected abstract f d();

  protected abstract void a(a_2 config);

  /** Releases the game's resources when the activity goes. */
  protected abstract void e();

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    a_2 config = new a_2();
    a(config);
    b backEnd = new b(this);
    k.a = backEnd;
    k.b = backEnd;
    k.c = backEnd;
    k.e = backEnd;
    k.f = backEnd;
    k.g = new com.midavel.ag.graphics.c();
    v.activity = this;
    v.tracker = new com.midavel.ag.platform.a(c());
    v.services = new PlatformServices();
    if (config.b) {
      SensorManager sensors = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
      Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      if (accelerometer != null) {
        sensors.registerListener(Accelerometer.getInstance(), accelerometer, SensorManager.SENSOR_DELAY_GAME);
      }
    }
    View view = new View(this);
    view.setOnTouchListener(this::touch);
    setContentView(view);
    game = d();
    game.a(game.g());
    last = SystemClock.uptimeMillis();
    frames.postDelayed(frame, 16);
  }

  /** Touches in game units, y up: down, drag and up of each pointer go to the current screen. */
  private boolean touch(View view, MotionEvent event) {
    v screen = game.h();
    int action = event.getActionMasked();
    for (int p = 0; p < event.getPointerCount(); p++) {
      if (action != MotionEvent.ACTION_MOVE && p != event.getActionIndex()) {
        continue;
      }
      float x = event.getX(p) * game.e / view.getWidth();
      float y = (view.getHeight() - event.getY(p)) * game.f / view.getHeight();
      int pointer = event.getPointerId(p);
      if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
        screen.a(x, y, pointer, 0);
      } else if (action == MotionEvent.ACTION_MOVE) {
        screen.a(x, y, pointer);
      } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
          || action == MotionEvent.ACTION_CANCEL) {
        screen.b(x, y, pointer, 0);
      }
    }
    return true;
  }

  @Override
  public void onBackPressed() {
    game.h().e();
  }

  @Override
  protected void onResume() {
    super.onResume();
    game.h().b();
  }

  @Override
  protected void onDestroy() {
    frames.removeCallbacks(frame);
    ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(Accelerometer.getInstance());
    e();
    super.onDestroy();
  }

  /** After each death: the ad service is asked for an interstitial. */
  public void l() {
    Log.i("ads", "interstitial for " + g());
  }
}
