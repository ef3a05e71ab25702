/*
 * Player character driven by tilt and jump input. Each a(delta) tick turns the accelerometer's x
 * reading into lateral speed. While running, the tick also moves height, lateral offset and a
 * scroll value, and switches between running, rising and falling states. pressJump starts a rise
 * at a constant speed. The top of the jump is found by height thresholds that depend on whether
 * jump is still held, and the time of the fall sets the frame rate of the fall animation. Landing
 * happens when height drops below zero, unless the current Support falls through, or when
 * touchGround forces it.
 */
package com.midavel.tunnel;

import com.midavel.ag.input.Accelerometer;

import java.util.List;

public class Hero
  extends com.midavel.ag.e.a.b_2
{
  private static final int RUN = 0;
  private static final int JUMPUP = 1;
  private static final int JUMPDOWN = 2;
  /**
   * Drops by 20 per second while running, using the gravity value; only resetState sets it back to
   * zero.
   */
  public float scrollX;
  public float lateralOffset;
  public float height;
  private float verticalSpeed;
  public float lateralSpeed;
  /**
   * True between pressJump and releaseJump. It raises the top-of-jump threshold from 6 to 10, and
   * it makes a landing start a new jump at once.
   */
  private boolean jumpHeld;
  /**
   * Guards jump() so that a jump starts only once until a landing clears it.
   */
  private boolean jumpStarted;
  private int state;
  // 0 = upright, 1 = leaning left, 2 = leaning right (left frames mirrored)
  private int lean;
  private float stateTime;
  private float frameRate = 18.0F;
  
  private Support support;
  private int frameIndex;
  
  private boolean running;
  private boolean diving;
  
  /**
   * Returns to the run state with all motion cleared. Afterwards running is false, so nothing
   * moves until startRun is called.
   */
  public final void resetState()
  {
    this.state = RUN;
    this.lean = 0;
    this.frameIndex = 0;
    this.stateTime = 0.0F;
    
    this.lateralOffset = 0.0F;
    this.height = 0.0F;
    this.scrollX = 0.0F;
    this.lateralSpeed = 0.0F;
    this.verticalSpeed = 0.0F;
    this.jumpHeld = false;
    this.jumpStarted = false;
    this.running = false;
    this.diving = false;
  }
  
  /**
   * The left-facing lists are indexed with the frameIndex counted from runFrames, jumpFrames and
   * jumpUpFrames, so each must hold at least as many frames as its counterpart.
   */
  private List runFrames;
  private List runLeftFrames;
  private List jumpFrames;
  private List jumpUpFrames;
  private List jumpLeftFrames;
  private List jumpLeftUpFrames;
  private final int runCount;
  private final int jumpCount;
  private final int jumpUpCount;
  private final float halfWidth;
  private final float baseY;
  private final float gravity;
  
  public Hero(Support support, float width)
  {
    super("hero");
    
    this.support = support;
    
    this.runFrames = Assets.atlas.findRegions("run");
    this.runLeftFrames = Assets.atlas.findRegions("run.left");
    this.jumpFrames = Assets.atlas.findRegions("jump");
    this.jumpUpFrames = Assets.atlas.findRegions("jump.up");
    this.jumpLeftFrames = Assets.atlas.findRegions("jump.left");
    this.jumpLeftUpFrames = Assets.atlas.findRegions("jump.left.up");
    this.runCount = this.runFrames.size();
    this.jumpCount = this.jumpFrames.size();
    this.jumpUpCount = this.jumpUpFrames.size();
    this.halfWidth = (width / 2.0F);
    this.baseY = 53.0F;
    this.gravity = -20.0F;
    
    resetState();
  }
  
  public final void startRun()
  {
    this.running = true;
  }
  
  /**
   * diving stays set until resetState. The -10 downward speed is given only from rest. While
   * diving, gravity applies, lateral offset stays fixed and the landing check is skipped.
   */
  public final void dive()
  {
    this.diving = true;
    if (this.verticalSpeed == 0.0F) {
      this.verticalSpeed = -10.0F;
    }
  }
  
  @Override
  public void a(float delta)
  {
    super.a(delta);
    if (this.running)
    {
      float accelX = Accelerometer.getInstance().getX();
      // Tilt beyond ±0.4 sets the lean and moves the hero at 5 times the reading, capped at 20; a
      // reading of -2 gives -10, and -5 gives -25, clamped to -20.
      if (accelX < -0.4F)
      {
        this.lean = 1;
        
        this.lateralSpeed = (accelX * 5.0F);
        if (this.lateralSpeed < -20.0F) {
          this.lateralSpeed = -20.0F;
        }
      }
      else if (accelX > 0.4F)
      {
        this.lean = 2;
        
        this.lateralSpeed = (accelX * 5.0F);
        if (this.lateralSpeed > 20.0F) {
          this.lateralSpeed = 20.0F;
        }
      }
      else
      {
        this.lean = 0;
        
        this.lateralSpeed = 0.0F;
      }
    }
    else
    {
      this.lateralSpeed = 0.0F;
    }
    // Gravity scaled to -25 acts only while falling or diving, so while rising the speed stays at
    // 20.
    if ((this.state == JUMPDOWN) || (this.diving)) {
      this.verticalSpeed += this.gravity * 1.25F * delta;
    }
    if (this.running)
    {
      this.height += this.verticalSpeed * delta;
      this.scrollX += this.gravity * delta;
      if (!this.diving) {
        this.lateralOffset += this.lateralSpeed * delta;
      }
    }
    if (this.verticalSpeed > 0.0F)
    {
      // Top of the jump reached: start falling, fitting the fall animation to the fall time
      if ((this.height > 6.0F) && ((!this.jumpHeld) || (this.height > 10.0F)))
      {
        this.verticalSpeed = 0.0F;
        float time = (float)Math.sqrt(2.0F * this.height / (-this.gravity * 1.25F));
        
        setState(JUMPDOWN, this.jumpCount / time);
      }
    }
    else if ((this.running) && (!this.diving) && (this.height < 0.0F) && (
      (this.support == null) || (!this.support.fallsThrough())))
    {
      land(false);
      if (this.jumpHeld) {
        jump();
      }
    }
    if (this.running)
    {
      this.stateTime += delta;
      if (this.state == RUN) {
        this.frameIndex = computeFrame(this.runCount, this.frameRate, this.stateTime, true);
      } else if (this.state == JUMPDOWN) {
        this.frameIndex = computeFrame(this.jumpCount, this.frameRate, this.stateTime, false);
      } else if (this.state == JUMPUP) {
        this.frameIndex = computeFrame(this.jumpUpCount, this.frameRate, this.stateTime, false);
      }
    }
  }
  
  /**
   * Turns elapsed time into a frame index: a stateTime of 0.5 at 18 per second gives 9, which
   * loops to 3 with 6 frames or clamps to 5 when not looping. A frame count of 0 makes the looping
   * branch throw ArithmeticException.
   */
  private static int computeFrame(int frameCount, float frameRate, float stateTime, boolean looping)
  {
    int frame = (int)(stateTime * frameRate);
    return !looping ? Math.min(frameCount - 1, frame) : frame % frameCount;
  }
  
  @Override
  protected final void a(com.midavel.ag.graphics.g2d.e batch, float parentAlpha)
  {
    batch.a(this.m);
    
    com.midavel.ag.graphics.g2d.h frame = null;
    
    // Lean 1 and lean 2 share the left-facing lists; lean 2 flips them by drawing with dir -1.
    int dir = 1;
    if (this.state == RUN)
    {
      if (this.lean == 0)
      {
        frame = (com.midavel.ag.graphics.g2d.h)this.runFrames.get(this.frameIndex);
        dir = 1;
      }
      else
      {
        frame = (com.midavel.ag.graphics.g2d.h)this.runLeftFrames.get(this.frameIndex);
        dir = this.lean == 2 ? -1 : 1;
      }
    }
    else if (this.state == JUMPDOWN)
    {
      if (this.lean == 0)
      {
        frame = (com.midavel.ag.graphics.g2d.h)this.jumpFrames.get(this.frameIndex);
        dir = 1;
      }
      else
      {
        frame = (com.midavel.ag.graphics.g2d.h)this.jumpLeftFrames.get(this.frameIndex);
        dir = this.lean == 2 ? -1 : 1;
      }
    }
    else if (this.lean == 0)
    {
      frame = (com.midavel.ag.graphics.g2d.h)this.jumpUpFrames.get(this.frameIndex);
      dir = 1;
    }
    else
    {
      frame = (com.midavel.ag.graphics.g2d.h)this.jumpLeftUpFrames.get(this.frameIndex);
      dir = this.lean == 2 ? -1 : 1;
    }
    float y = this.baseY + frame.d;
    if (dir == 1)
    {
      float x = this.halfWidth - frame.g * 0.5F + frame.c;
      
      batch.a(frame, x, y, frame.e * 0.5F, 0.0F, frame.e, frame.f, dir, 1.0F, 0.0F);
    }
    else
    {
      // The mirrored x differs from the upright one only by replacing frame.c with frame.g -
      // frame.e - frame.c.
      float x = this.halfWidth - frame.g * 0.5F + (frame.g - frame.e - frame.c);
      
      batch.a(frame, x, y, frame.e * 0.5F, 0.0F, frame.e, frame.f, dir, 1.0F, 0.0F);
    }
  }
  
  public final void pressJump()
  {
    this.jumpHeld = true;
    jump();
  }
  
  private void jump()
  {
    // Ignored while jumpStarted is set, so extra presses in the air do nothing.
    if (!this.jumpStarted)
    {
      this.jumpStarted = true;
      this.verticalSpeed = 20.0F;
      
      setState(JUMPUP, 18.0F);
      SoundManager.playSound(SoundManager.jumpSound);
    }
  }
  
  public final void releaseJump()
  {
    this.jumpHeld = false;
  }
  
  private void land(boolean stayGrounded)
  {
    // With stayGrounded true it lands even without a started jump; otherwise only a started jump
    // lands. Height snaps to 0, and RUN restarts at 18 frames per second.
    if ((stayGrounded) || (this.jumpStarted))
    {
      this.verticalSpeed = 0.0F;
      this.jumpStarted = false;
      this.height = 0.0F;
      setState(RUN, 18.0F);
    }
  }
  
  private void setState(int state, float frameRate)
  {
    this.state = state;
    this.stateTime = 0.0F;
    this.frameRate = frameRate;
  }
  
  @Override
  protected final boolean a(float x, float y, int pointer)
  {
    return false;
  }
  
  @Override
  protected final boolean b(float x, float y, int pointer)
  {
    return false;
  }
  
  @Override
  protected final boolean c(float x, float y, int pointer)
  {
    return false;
  }
  
  public final void touchGround()
  {
    // Forces a landing from either jump state, and does nothing while in the run state.
    if (this.state != RUN) {
      land(true);
    }
  }
}
