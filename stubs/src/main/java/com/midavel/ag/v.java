package com.midavel.ag;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's screen (the engine is not available). The host calls show, hide, resume, update, draw,
 * back, resize and the touches; tasks run on frame time while the screen is current, and hiding drops them.
 */
public abstract class v {
  public static com.midavel.ag.platform.a tracker;
  public static com.midavel.ag.platform.PlatformServices services;
  public static BaseActivity activity;

  private com.midavel.ag.graphics.g2d.h background;
  private final List<h> tasks = new ArrayList<>();

  public v(f game) {
  }

  /** Hide. */
  public void a() {
    tasks.clear();
  }

  /** Resume. */
  public void b() {
  }

  /** Show. */
  public void c() {
  }

  /** Draw. */
  public void d() {
  }

  /** Update. */
  public void b(float delta) {
  }

  /** Back key. */
  public void e() {
  }

  /** Resize, in pixels. */
  public void a(int width, int height) {
  }

  /** Touch down. */
  public boolean a(float x, float y, int pointer, int button) {
    return false;
  }

  /** Touch dragged. */
  public boolean a(float x, float y, int pointer) {
    return false;
  }

  /** Touch up. */
  public boolean b(float x, float y, int pointer, int button) {
    return false;
  }

  /** The background region. */
  public void a(com.midavel.ag.graphics.g2d.h background) {
    this.background = background;
  }

  /** Schedules a task. */
  public void a(h task) {
    tasks.add(task);
  }

  /** Runs the tasks that are due after delta more seconds; the host calls it each frame. */
  final void g(float delta) {
    for (h task : new ArrayList<>(tasks)) {
      task.b += delta;
      if (task.b >= task.a) {
        tasks.remove(task);
        task.run();
      }
    }
  }
}
