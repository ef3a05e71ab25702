/*
 * Hands out the indices 0 to 3 in random order without repeats, using a swap-remove draw; reset()
 * refills all four.
 */
package com.midavel.tunnel;

final class RandomIndexPool
{
  final GameScene scene;
  int remaining;
  int[] indices;
  
  RandomIndexPool(GameScene scene)
  {
    this.scene = scene;
    this.indices = new int[4];
    
    reset();
  }
  
  final void reset()
  {
    for (int i = 0; i < this.indices.length; i++) {
      this.indices[i] = i;
    }
    this.remaining = this.indices.length;
  }
  
  // Draws a random index without repetition; -1 once the pool is empty.
  final int takeRandom()
  {
    if (this.remaining == 0) {
      return -1;
    }
    // Draws from the first remaining slots, then moves the last live entry into the slot just
    // taken. For example, with 4 remaining and a pick of 1, indices[1] is returned and indices[3]
    // moves into slot 1.
    int index = com.midavel.ag.math.b.c.nextInt(this.remaining--);
    int result = this.indices[index];
    this.indices[index] = this.indices[this.remaining];
    return result;
  }
}
