/*
 * One 10-deep slice of a tunnel wall. It holds ten WallSlice vertices: the first five on the front
 * edge at the layout depth, the last five on the back edge 10 lower. It also holds an index list
 * and four open flags, one per slot between neighbouring columns. layout() places the vertices,
 * empties the index list and opens every slot, after which Tunnel adds quads for the slots it
 * closes. The constructor and reset() instead lay out at startDepth, add one full-width quad and
 * mark all four slots closed.
 */
package com.midavel.tunnel;

final class WallSegment {
	final float			startDepth;
	/**
	 * Depth of the back edge, 10 below the front depth given to layout().
	 */
	float				depth;
	final Tunnel		owner;
	final int			index;
	WallSlice[]			walls;
	int[]				indices;
	int					cursor;
	float				shade;
	boolean[]			open;

	WallSegment( Tunnel owner , Side side , float startDepth , int index ) {
		this.owner = owner;
		this.shade = com.midavel.ag.graphics.b.a( 0.067f , 0.616f , 1.0f );
		this.walls = new WallSlice[10];
		// Holds two quads of six indices each; a third addQuad() before the next layout() throws
		// ArrayIndexOutOfBoundsException.
		this.indices = new int[12];
		this.open = new boolean[4];
		this.startDepth = startDepth;
		this.index = index;

		for( int i = 0; i < this.walls.length; ++i ) {
			this.walls[i] = new WallSlice( owner , this );
		}

		this.layout( side , startDepth );
		this.addQuad( 0 , 4 , 9 , 5 );

		for( int i = 0; i < this.open.length; ++i ) {
			this.open[i] = false;
		}
	}

	final void layout( final Side side , final float depth ) {
		final int halfIndex = this.walls.length / 2;
		for( int i = 0; i < halfIndex; ++i ) {
			this.walls[i].place( side , i , depth , true );
		}
		for( int i = 0; i < halfIndex; ++i ) {
			this.walls[i + halfIndex].place( side , i , depth - 10.0f , false );
		}
		this.depth = depth - 10.0f;
		this.cursor = 0;
		for( int i = 0; i < this.open.length; ++i ) {
			this.open[i] = true;
		}
	}

	final void addQuad( final int v0 , final int v1 , final int v2 , final int v3 ) {
		// Indices include index*10 because Tunnel.render writes every segment's vertices in order,
		// so segment 3's vertex 0 is 30.
		final int offset = this.index * this.walls.length;
		this.indices[this.cursor + 0] = offset + v0;
		this.indices[this.cursor + 1] = offset + v1;
		this.indices[this.cursor + 2] = offset + v2;
		this.indices[this.cursor + 3] = offset + v2;
		this.indices[this.cursor + 4] = offset + v3;
		// Two triangles, v0-v1-v2 and v2-v3-v0, sharing the diagonal v0-v2.
		this.indices[this.cursor + 5] = offset + v0;
		this.cursor += 6;
	}

	final void reset() {
		this.layout( this.owner.side , this.startDepth );
		this.cursor = 0;
		this.addQuad( 0 , 4 , 9 , 5 );
		for( int i = 0; i < this.open.length; ++i ) {
			this.open[i] = false;
		}
	}
}
