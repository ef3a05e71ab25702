package com.midavel.ag.input;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** Stand-in for the engine's accelerometer (the engine is not available): the last reading, which the host registers for. */
public final class Accelerometer implements SensorEventListener {
  private static final Accelerometer INSTANCE = new Accelerometer();
  private float x;

  public static Accelerometer getInstance() {
    return INSTANCE;
  }

  /** The last x reading, 0 before any. */
  public float getX() {
    return x;
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    x = event.values[0];
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
