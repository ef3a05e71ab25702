/*
 * Checks the lower-level rules the run rests on, mostly on objects built directly: which wall
 * slots a segment closes and how many indices that writes, when the hero is over an open floor
 * slot, the call order MeshBuilder enforces, the draws of RandomIndexPool, and that a press
 * dragged off a button is dropped.
 */
package com.midavel.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the jobs rest on: slots and walls, the mesh, the index pool, a button press. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

  /** Recycles the head segment of a new floor and closes slots in it as close does. */
  private static WallSegment recycled(TunnelListener close) {
    // The floor is built with the given close callback. After one recycle against an 800 by 480
    // camera whose a.c is -1, segments[0] is the segment read back.
    Tunnel floor = new Tunnel(close, Side.BOTTOM);
    com.midavel.ag.graphics.k camera = new com.midavel.ag.graphics.k(800, 480);
    camera.a.c = -1;
    floor.recycle(camera);
    return ((WallSegment[]) Play.get(floor, "segments"))[0];
  }

  @Test
  public void closingSlotsClosesJustThoseInAtMostTwoQuads() {
    // Each triple names slots from 0 to 3, and the repeats in {2, 2, 0} and {1, 1, 1} check that a
    // duplicated slot is closed once. Each of the four slots must be closed exactly when it is
    // listed.
    int[][] cases = {{0, 1, 2}, {3, 1, 2}, {0, 1, 3}, {3, 0, 2}, {2, 2, 0}, {1, 1, 1}};
    for (int[] slots : cases) {
      WallSegment segment = recycled(tunnel -> tunnel.closeSlotsTriple(slots[0], slots[1], slots[2]));
      for (int slot = 0; slot < 4; slot++) {
        boolean closed = slot == slots[0] || slot == slots[1] || slot == slots[2];
        assertEquals(java.util.Arrays.toString(slots) + " slot " + slot, !closed, segment.open[slot]);
      }
      // cursor counts the indices written; 12 is two quads of 6 indices each.
      assertTrue(segment.cursor <= 12);
    }
    // Adjacent slots 1 and 2 write 6 indices, while the split pair 0 and 2 writes 12; addCap
    // writes 6.
    assertEquals(6, recycled(tunnel -> tunnel.closeSlots(1, 2)).cursor);
    assertEquals(12, recycled(tunnel -> tunnel.closeSlots(0, 2)).cursor);
    assertEquals(6, recycled(Tunnel::addCap).cursor);
  }

  @Test
  public void theHeroFallsOnlyThroughTheOpenSlotUnderHim() {
    Play play = Play.launch();
    Hero hero = Play.get(play.game.gameScene, "player");
    // With slots 0, 1 and 2 closed, only slot 3 stays open. At scrollX -115, the offsets -25, 15
    // and 25 must fall through and -15, -5 and 5 must not.
    Tunnel floor = new Tunnel(tunnel -> tunnel.closeSlotsTriple(0, 1, 2), Side.BOTTOM);
    com.midavel.ag.graphics.k camera = new com.midavel.ag.graphics.k(800, 480);
    camera.a.c = -1;
    floor.recycle(camera);
    hero.scrollX = -115;
    float[] offsets = {-25, -15, -5, 5, 15, 25};
    boolean[] falls = {true, false, false, false, true, true};
    for (int i = 0; i < offsets.length; i++) {
      hero.lateralOffset = offsets[i];
      assertEquals("offset " + offsets[i], falls[i], floor.isOverOpenSlot(hero));
    }
    // At height 1 the hero is off the floor and does not fall even at an offset that fell at
    // height 0.
    hero.height = 1;
    assertFalse(floor.isOverOpenSlot(hero));
    // At ground height again, scrollX -5 gives no fall, so the result depends on the scroll
    // position as well as the offset.
    hero.scrollX = -5;
    hero.height = 0;
    assertFalse(floor.isOverOpenSlot(hero));
  }

  @Test
  public void meshBuilderRejectsIndicesAndCallsOutOfOrder() {
    // Checks in turn: a vertex before begin; index 1 when only vertex 0 exists; a second begin; a
    // flush inside the open batch; a second end. Each must throw IllegalStateException.
    MeshBuilder builder = new MeshBuilder();
    assertThrows(IllegalStateException.class, () -> builder.vertex(0, 0, 0, 0, 0, 0, 0));
    builder.begin();
    builder.vertex(0, 0, 0, 0, 0, 0, 0);
    assertThrows(IllegalStateException.class, () -> builder.index(new int[] {1}, 1));
    assertThrows(IllegalStateException.class, builder::begin);
    assertThrows(IllegalStateException.class, builder::flush);
    builder.end();
    assertThrows(IllegalStateException.class, builder::end);
  }

  @Test
  public void indexPoolGivesEachIndexOnceThenMinusOne() {
    RandomIndexPool pool = new RandomIndexPool(null);
    boolean[] seen = new boolean[4];
    // Four draws must each give a different index from 0 to 3; an index of 4 or more would
    // overflow seen and fail the test. A fifth draw gives -1, and after reset draws give an index
    // again.
    for (int i = 0; i < 4; i++) {
      int index = pool.takeRandom();
      assertFalse(seen[index]);
      seen[index] = true;
    }
    assertEquals(-1, pool.takeRandom());
    pool.reset();
    assertTrue(pool.takeRandom() >= 0);
  }

  @Test
  public void aPressDraggedOutOfAButtonIsDropped() {
    Play play = Play.launch();
    // The first press on the scores button goes off it and back before release; the second is
    // released off the button. Neither may log "show scores".
    play.touch(MotionEvent.ACTION_DOWN, 400, 110);
    play.touch(MotionEvent.ACTION_MOVE, 400, 200);
    play.touch(MotionEvent.ACTION_MOVE, 400, 110);
    play.touch(MotionEvent.ACTION_UP, 400, 110);
    play.touch(MotionEvent.ACTION_DOWN, 400, 110);
    play.touch(MotionEvent.ACTION_UP, 400, 200);
    assertFalse(Play.logged("services", "show scores"));
  }
}
