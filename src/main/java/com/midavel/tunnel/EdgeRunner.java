/*
 * Tracks a Hero around the four walls of a square tunnel by writing the components of the
 * inherited a vector and then calling a(). While not moving, update() sets a from the current
 * side, the hero's lateralOffset and height, and 6 units ahead of scrollX. startTurn() records the
 * angle to turn and works out per-second x/y steps so that a slides to a corner in the time the
 * turn takes. update() then turns at 180 per second until the remaining angle reaches zero or
 * changes sign. At that point it steps side through SIDE_ORDER, remaps the hero's offset onto the
 * new wall and calls touchGround().
 */
package com.midavel.tunnel;

public final class EdgeRunner extends com.midavel.ag.graphics.k {
	/**
	 * Wall order for turning. A positive turn moves one entry forward (BOTTOM to RIGHT), a
	 * negative turn moves one back, and both wrap at the ends.
	 */
	private final static Side[] SIDE_ORDER = { Side.BOTTOM , Side.RIGHT , Side.TOP , Side.LEFT };
	private Hero				runner;
	public Side					side	= Side.BOTTOM;
	public boolean				moving;
	private float				turnLeft , // 旋转剩余角度
			stepX , // 每秒移动步长 x
			stepY; // 每秒移动步长 y

	public EdgeRunner( final Hero runner , final float width , final float height ) {
		super( width , height );
		this.runner = runner;
		this.h = 0.1f;
		this.i_2 = 110.0f;
		this.reset();
	}

	public final void reset() {
		this.moving = false;
		this.side = Side.BOTTOM;
		this.a.a( 0.0f , -10.0f , this.runner.scrollX + 6.0f );
		this.b.a( 0.0f , 0.0f , -1.0f );
		this.c.a( 0.0f , 1.0f , 0.0f );
	}

	public final void update( final float deltaTime ) {
		if( this.moving ) {
			// The rate is 180 per second and its sign follows the remaining angle, so a turn of 90
			// lasts 0.5 s.
			float angle = this.turnLeft > 0.0f ? deltaTime : -deltaTime;
			angle *= 180.0f;
			final float remain = this.turnLeft;
			this.turnLeft -= angle;
			this.a.a += this.stepX * deltaTime;
			this.a.b += this.stepY * deltaTime;
			// The turn ends when the remainder hits zero or flips sign. The sign check catches an
			// overshoot caused by a large deltaTime.
			if( this.turnLeft == 0.0f || ( remain > 0.0f && this.turnLeft < 0.0f ) || ( remain < 0.0f && this.turnLeft > 0.0f ) ) {
				final boolean reverse = remain < 0.0f;
				this.moving = false;
				int i;
				for( i = 0; i < EdgeRunner.SIDE_ORDER.length && !this.side.equals( EdgeRunner.SIDE_ORDER[i] ); ++i ) {}
				// Example: RIGHT is index 1, so a forward turn picks 2 (TOP) and a reverse turn
				// picks 0 (BOTTOM); from LEFT (3), a forward turn wraps to 0.
				i = ( reverse ? ( ( i == 0 ) ? ( EdgeRunner.SIDE_ORDER.length - 1 ) : ( i - 1 ) ) : ( ( i == EdgeRunner.SIDE_ORDER.length - 1 ) ? 0 : ( i + 1 ) ) );
				this.side = EdgeRunner.SIDE_ORDER[i];
				// Mirrors the offset and then shifts it by height + 3 toward the side its old sign
				// pointed to. For example, offset -5 with height 0 becomes 5 - 3 = 2.
				this.runner.lateralOffset = -this.runner.lateralOffset + ( ( this.runner.lateralOffset < 0.0f ) ? ( -this.runner.height - 3.0f ) : ( this.runner.height + 3.0f ) );
				this.runner.touchGround();
				// turnLeft + angle equals the remainder before this frame, so the last rotation
				// lands exactly on the requested total.
				angle = this.turnLeft + angle;
			}
			this.a( angle );
		}
		else if( this.runner != null ) {
			this.a.c = this.runner.scrollX + 6.0f;
			switch( this.side ) {
			case BOTTOM:
				// The wall is at -20, and a sits height + 8 in from it; the other three cases
				// mirror this for their own walls.
				this.a.b = -20.0f + this.runner.height + 8.0f;
				this.a.a = this.runner.lateralOffset;
				break;
			case RIGHT:
				this.a.b = this.runner.lateralOffset;
				this.a.a = 20.0f - this.runner.height - 8.0f;
				break;
			case TOP:
				this.a.b = 20.0f - this.runner.height - 8.0f;
				this.a.a = -this.runner.lateralOffset;
				break;
			case LEFT:
				this.a.b = -this.runner.lateralOffset;
				this.a.a = -20.0f + this.runner.height + 8.0f;
				break;
			default:
				break;
			}
		}
		this.a();
	}

	public final void startTurn( final float angle ) {
		this.moving = true;
		this.turnLeft = angle;
		float toCornerX = 0.0f;
		float toCornerY = 0.0f;
		switch( this.side ) {
		case BOTTOM:
			toCornerX = ( ( this.turnLeft > 0.0f ) ? 12.0f : -12.0f );
			// Each case aims 12 units toward the side being turned to, and height - 17 from the
			// centre toward the current wall.
			toCornerY = -17.0f + this.runner.height;
			break;
		case RIGHT:
			toCornerX = 17.0f - this.runner.height;
			toCornerY = ( ( this.turnLeft > 0.0f ) ? 12.0f : -12.0f );
			break;
		case TOP:
			toCornerX = ( ( this.turnLeft > 0.0f ) ? -12.0f : 12.0f );
			toCornerY = 17.0f - this.runner.height;
			break;
		case LEFT:
			toCornerX = -17.0f + this.runner.height;
			toCornerY = ( ( this.turnLeft > 0.0f ) ? -12.0f : 12.0f );
			break;
		default:
			break;
		}
		// Steps are chosen so the slide arrives when the turn ends. Example: angle 90 gives time
		// 0.5, so moving x from 0 to 12 needs stepX = 24 per second.
		final float time = Math.abs( angle ) / 180.0f;
		this.stepX = ( toCornerX - this.a.a ) / time;
		this.stepY = ( toCornerY - this.a.b ) / time;
	}
}
