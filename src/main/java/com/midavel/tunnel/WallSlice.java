/*
 * One tunnel wall vertex. place() sets its position and the direction that Tunnel.render passes to
 * MeshBuilder as the normal, based on the wall, the column and the depth.
 */
package com.midavel.tunnel;

final class WallSlice {
	final Tunnel					tunnel;
	com.midavel.ag.math.g			position;
	com.midavel.ag.math.g			direction;
	WallSegment						segment;

	WallSlice( final Tunnel tunnel , final WallSegment segment ) {
		this.tunnel = tunnel;
		this.position = new com.midavel.ag.math.g();
		this.direction = new com.midavel.ag.math.g();
		this.segment = segment;
	}

	final void place( final Side side , final int column , final float depth , final boolean front ) {
		this.position.c = depth;
		switch( side ) {
		case BOTTOM:
			this.position.b = -20.0f;
			// Columns 0 to 4 sit 10 apart across the 40-wide wall, from -20 to 20; for example,
			// column 1 is at -10.
			this.position.a = -20.0f + column * 40.0f / 4.0f;
			// The z component is -0.1 for the front edge and 0.1 for the back edge.
			this.direction.a( 0.0f , 1.0f , front ? -0.1f : 0.1f ).d();
			break;
		case TOP:
			this.position.b = 20.0f;
			// TOP and LEFT count their columns from +20 downward, so the columns run the same way
			// around the square as on BOTTOM and RIGHT.
			this.position.a = 20.0f - column * 40.0f / 4.0f;
			this.direction.a( 0.0f , -1.0f , front ? -0.1f : 0.1f ).d();
			break;
		case LEFT:
			this.position.a = -20.0f;
			this.position.b = 20.0f - column * 40.0f / 4.0f;
			this.direction.a( 1.0f , 0.0f , front ? -0.1f : 0.1f ).d();
			break;
		case RIGHT:
			this.position.a = 20.0f;
			this.position.b = -20.0f + column * 40.0f / 4.0f;
			this.direction.a( -1.0f , 0.0f , front ? -0.1f : 0.1f ).d();
			break;
		default:
			break;
		}
	}
}
