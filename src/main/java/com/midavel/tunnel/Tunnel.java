/*
 * Keeps one tunnel wall as a ring of 12 WallSegments, each 10 deep; segment i is laid out from 10
 * - 10i down to -10i. recycle() looks at the oldest segment, at head, and once its far edge is
 * above the camera's a.c, lays it out again past the newest segment, moves head on and tells the
 * listener. The close methods add quads to the newest segment (head - 1) and mark those slots
 * closed. render() writes the whole ring as one MeshBuilder group. isOverOpenSlot() reports
 * whether the hero stands over an open slot.
 */
package com.midavel.tunnel;

public final class Tunnel {

	/**
	 * Left edges of the four slots: -20, -10, 0 and 10.
	 */
	private static final float[]	offsets;
	private TunnelListener	listener;
	public Side				side;
	/**
	 * Segments laid out since construction or the last reset(). The constructor leaves it at 12,
	 * and reset() sets it to 0.
	 */
	public int				recycled;
	private int				head	= 0;
	private WallSegment[]	segments;

	public Tunnel( TunnelListener listener , Side side ) {
		this.segments = new WallSegment[12];
		this.listener = listener;
		this.side = side;
		for( int i = 0; i < this.segments.length; ++i ) {
			this.segments[i] = new WallSegment( this , side , 10.0F - i * 10.0F , i );
			++this.recycled;
		}
	}

	public final void recycle( final com.midavel.ag.graphics.k camera ) {
		final WallSegment segment = this.segments[this.head];
		// Only one segment moves per call, so if a.c jumps more than 10, the ring catches up over
		// several calls.
		if( segment.depth > camera.a.c ) {
			final int depth = ( this.head > 0 ) ? ( this.head - 1 ) : 11;
			// Laid out from the newest segment's far edge; for example, newest depth -110 places
			// this one from -110 to -120.
			segment.layout( this.side , this.segments[depth].depth );
			this.head = ( ( this.head == 11 ) ? 0 : ( this.head + 1 ) );
			++this.recycled;
			this.listener.onSegmentRecycled( this );
		}
	}

	public final void addCap() {
		final int depth = ( this.head > 0 ) ? ( this.head - 1 ) : 11;
		// The quad through front vertices 0 and 4 and back vertices 9 and 5 spans the full wall
		// width of the newest segment.
		this.segments[depth].addQuad( 0 , 4 , 9 , 5 );
	}

	public final void closeSlot( final int left ) {
		final int depth = ( this.head > 0 ) ? ( this.head - 1 ) : 11;
		final WallSegment wallSegment = this.segments[depth];
		// Vertices left and left+1 are the slot's front corners and left+5 and left+6 its back
		// corners; for example, slot 2 uses 2, 3, 8 and 7.
		wallSegment.addQuad( left , left + 1 , left + 6 , left + 5 );
		wallSegment.open[left] = false;
	}

	public final void closeSlots( final int left , final int right ) {
		if( left == right ) {
			this.closeSlot( left );
		}
		else {
			final int depth = ( this.head > 0 ) ? ( this.head - 1 ) : 11;
			final WallSegment wallSegment = this.segments[depth];
			wallSegment.open[left] = false;
			wallSegment.open[right] = false;
			// Adjacent slots share one quad two columns wide; for example, slots 1 and 2 give 1,
			// 3, 8 and 6.
			if( left == right - 1 || right == left - 1 ) {
				final int min = Math.min( left , right );
				wallSegment.addQuad( min , min + 2 , min + 7 , min + 5 );
			}
			else {
				wallSegment.addQuad( left , left + 1 , left + 6 , left + 5 );
				wallSegment.addQuad( right , right + 1 , right + 6 , right + 5 );
			}
		}
	}

	public final void closeSlotsTriple( final int left , final int mid , final int right ) {
		final int min = Math.min( Math.min( left , mid ) , right );
		final int max = Math.max( Math.max( left , mid ) , right );
		// The middle value is the sum minus the smallest and the largest.
		int val = left + mid + right - min - max;
		// A middle value equal to min or max means two arguments are the same slot, so only the
		// two distinct slots are closed; for example, 1, 1, 3 closes 1 and 3.
		if( min == val ) {
			this.closeSlots( min , max );
		}
		else if( val == max ) {
			this.closeSlots( min , max );
		}
		else {
			final int slot = ( this.head > 0 ) ? ( this.head - 1 ) : 11;
			final WallSegment wallSegment = this.segments[slot];
			wallSegment.open[left] = false;
			wallSegment.open[mid] = false;
			wallSegment.open[right] = false;
			// Three consecutive slots share one quad three columns wide; for example, 0, 1, 2
			// gives 0, 3, 8 and 5. With four slots, any three distinct values include an adjacent
			// pair, so these branches cover every distinct triple.
			if( min == val - 1 && val == max - 1 ) {
				wallSegment.addQuad( min , min + 3 , min + 8 , min + 5 );
			}
			else if( min == val - 1 ) {
				wallSegment.addQuad( min , min + 2 , min + 7 , min + 5 );
				wallSegment.addQuad( max , max + 1 , max + 6 , max + 5 );
			}
			else if( val == max - 1 ) {
				wallSegment.addQuad( min , min + 1 , min + 6 , min + 5 );
				wallSegment.addQuad( val , val + 2 , val + 7 , val + 5 );
			}
		}
	}

	public final void render( final MeshBuilder meshBuilder ) {
		// All 12 segments form one group of 120 vertices. index() runs after each segment's 10
		// vertices, and each segment's indices already include index*10, so they stay below the
		// count of vertices added so far.
		meshBuilder.begin();
		for( int i = 0; i < this.segments.length; ++i ) {
			final WallSegment wallSegment = this.segments[i];
			for( int j = 0; j < wallSegment.walls.length; ++j ) {
				final WallSlice wallSlice = wallSegment.walls[j];
				meshBuilder.vertex( wallSlice.position.a , wallSlice.position.b , wallSlice.position.c , wallSlice.direction.a , wallSlice.direction.b , wallSlice.direction.c , wallSlice.segment.shade );
			}
			meshBuilder.index( wallSegment.indices , wallSegment.cursor );
		}
		meshBuilder.end();
	}

	public final void reset() {
		this.recycled = 0;
		this.head = 0;
		for( int i = 0; i < this.segments.length; ++i ) {
			this.segments[i].reset();
		}
	}

	public final boolean isOverOpenSlot( final Hero hero ) {
		// Any positive height returns false; only a hero at height 0 or below can be over a slot.
		if( hero.height > 0.0f ) {
			return false;
		}
		WallSegment wallSegment = null;
		// Walks from the oldest segment and stops at the first whose far edge is below scrollX. If
		// there is none, the newest segment, checked last, is used.
		for( int i = 0; i < this.segments.length; ++i ) {
			int slot = this.head + i;
			if( slot >= this.segments.length ) {
				slot -= this.segments.length;
			}
			wallSegment = this.segments[slot];
			if( wallSegment.depth < hero.scrollX ) {
				break;
			}
		}
		// Picks the last slot edge not above lateralOffset. For example, -5 gives slot 1; values
		// below -20 keep the fallback 3, and values of 10 or more also give 3.
		int offsetIndex = offsets.length - 1;
		for( int j = 0; j < offsets.length; ++j ) {
			if( hero.lateralOffset < offsets[j] ) {
				offsetIndex = ( ( j > 0 ) ? ( j - 1 ) : offsetIndex );
				break;
			}
		}
		return wallSegment.open[offsetIndex];
	}

	static {
		offsets = new float[4];
		for( int i = 0; i < Tunnel.offsets.length; ++i ) {
			Tunnel.offsets[i] = -20.0f + i * 10.0f;
		}
	}
}
