package com.midavel.tunnel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Test helper: launches GameActivity, taps and tilts it, and runs its frames. */
final class Play {
  final ActivityController<GameActivity> controller;
  final GameActivity activity;
  final Game game;

  private Play(ActivityController<GameActivity> controller) {
    this.controller = controller;
    this.activity = controller.get();
    this.game = get(activity, "game");
  }

  /** Starts GameActivity on a device with an accelerometer that reads 0, with the same random draws each time. */
  static Play launch() {
    com.midavel.ag.math.b.c.setSeed(7);
    ShadowLog.clear();
    sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    Play play = new Play(Robolectric.buildActivity(GameActivity.class).setup());
    play.tilt(0);
    return play;
  }

  private static SensorManager sensorManager() {
    return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
  }

  private static ShadowSensorManager sensors() {
    return shadowOf(sensorManager());
  }

  /** An accelerometer reading of x. */
  void tilt(float x) {
    Sensor sensor = sensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {x, 0, 9.8f}).build());
  }

  /** Runs frames until the scene's state is the given one, for at most that many seconds. */
  boolean until(int state, double seconds) {
    for (int i = 0; i < seconds * 20 && game.gameScene.state != state; i++) {
      frames(0.05);
    }
    return game.gameScene.state == state;
  }

  /** A private field of an object, looked up through its classes. */
  @SuppressWarnings("unchecked")
  static <T> T get(Object object, String name) {
    try {
      for (Class<?> type = object.getClass(); ; type = type.getSuperclass()) {
        for (Field field : type.getDeclaredFields()) {
          if (field.getName().equals(name)) {
            field.setAccessible(true);
            return (T) field.get(object);
          }
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Runs the frames of that many seconds. */
  void frames(double seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
  }

  /** Sends a touch at the game point (x, y), y up. */
  void touch(int action, float x, float y) {
    View view = activity.findViewById(android.R.id.content);
    view = ((android.view.ViewGroup) view).getChildAt(0);
    float px = x * view.getWidth() / game.e;
    float py = view.getHeight() - y * view.getHeight() / game.f;
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  void tap(float x, float y) {
    touch(MotionEvent.ACTION_DOWN, x, y);
    touch(MotionEvent.ACTION_UP, x, y);
  }

  static boolean logged(String tag, String text) {
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      if (item.msg.endsWith(text)) {
        return true;
      }
    }
    return false;
  }

  /** Names of the actors in a stage, in order. */
  static List<String> names(com.midavel.ag.e.a.h stage) {
    List<String> names = new ArrayList<>();
    for (Object actor : (List<?>) get(get(stage, "root"), "children")) {
      names.add(((com.midavel.ag.e.a.b_2) actor).b);
    }
    return names;
  }
}
