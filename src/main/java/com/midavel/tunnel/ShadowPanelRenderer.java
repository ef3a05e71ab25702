/*
 * Draws a panel as a 70% opaque black rectangle framed by three nested borders. Every shape is
 * Assets.whiteRegion stretched and tinted just before it is drawn. The borders are 5, 3 and 1
 * fortieths of the panel height and are drawn widest first, so each narrower frame lands on top:
 * dark at alpha 0.4, dark at 0.7, then bright. The two states differ only in the bright frame's
 * alpha: 0.2 when pressed and 0.4 when idle. Both pass GL_ONE to the batch before drawing and
 * GL_ONE_MINUS_SRC_ALPHA after.
 */
package com.midavel.tunnel;

import javax.microedition.khronos.opengles.GL10;

final class ShadowPanelRenderer implements PanelRenderer {
	/**
	 * Panel height is split into 40 units. Example: height 80 gives unit 2, so the borders are 10,
	 * 6 and 2 thick.
	 */
	private final float divisions;
	private final com.midavel.ag.graphics.b darkcolor;
	private final com.midavel.ag.graphics.b brightcolor;
	
	ShadowPanelRenderer() {
		this.divisions = 40.0f;
		this.darkcolor = new com.midavel.ag.graphics.b( 0.2f , 0.08f , 0.3f );
		this.brightcolor = new com.midavel.ag.graphics.b( 0.8f , 0.8f , 0.8f );
	}
	
	@Override
	public final void drawHover( final com.midavel.ag.graphics.g2d.e g2d , final float left , final float top , final float right , final float bottom ) {
		g2d.a( GL10.GL_ONE );
		final float width = right - left;
		// Computed as top - bottom, so a caller that swaps the two gets negative sizes.
		final float height = top - bottom;
		final float unit = height / this.divisions;
		drawBackground( g2d , left , bottom , width , height );
		g2d.a( this.darkcolor.f , this.darkcolor.g , this.darkcolor.h , 0.4f );
		drawBorder( g2d , left , top , bottom , width , height , unit * 5.0f );
		g2d.a( this.darkcolor.f , this.darkcolor.g , this.darkcolor.h , 0.7f );
		drawBorder( g2d , left , top , bottom , width , height , unit * 3.0f );
		g2d.a( this.brightcolor.f , this.brightcolor.g , this.brightcolor.h , 0.2f );
		drawBorder( g2d , left , top , bottom , width , height , unit );
		// Puts GL_ONE_MINUS_SRC_ALPHA back so later draws in the same batch do not inherit GL_ONE.
		g2d.a( GL10.GL_ONE_MINUS_SRC_ALPHA );
	}
	
	@Override
	public final void drawIdle( final com.midavel.ag.graphics.g2d.e g2d , final float left , final float top , final float right , final float bottom ) {
		g2d.a( GL10.GL_ONE );
		final float width = right - left;
		final float height = top - bottom;
		final float unit = height / this.divisions;
		drawBackground( g2d , left , bottom , width , height );
		g2d.a( this.darkcolor.f , this.darkcolor.g , this.darkcolor.h , 0.4f );
		drawBorder( g2d , left , top , bottom , width , height , unit * 5.0f );
		g2d.a( this.darkcolor.f , this.darkcolor.g , this.darkcolor.h , 0.7f );
		drawBorder( g2d , left , top , bottom , width , height , unit * 3.0f );
		g2d.a( this.brightcolor.f , this.brightcolor.g , this.brightcolor.h , 0.4f );
		drawBorder( g2d , left , top , bottom , width , height , unit );
		g2d.a( GL10.GL_ONE_MINUS_SRC_ALPHA );
	}
	
	/**
	 * Four strips of thickness borderSize along the inside edges: top, bottom, left and right. The
	 * side strips span the full height, so each corner is drawn twice and comes out more opaque.
	 */
	private static void drawBorder( final com.midavel.ag.graphics.g2d.e g2d , final float left , final float top , final float bottom , final float width , final float height , final float borderSize ) {
		g2d.a( Assets.whiteRegion , left , top - borderSize - 0.0f , width , borderSize );
		g2d.a( Assets.whiteRegion , left , bottom + 0.0f , width , borderSize );
		g2d.a( Assets.whiteRegion , left + 0.0f , bottom , borderSize , height );
		g2d.a( Assets.whiteRegion , left + width - borderSize - 0.0f , bottom , borderSize , height );
	}
	
	private static void drawBackground( final com.midavel.ag.graphics.g2d.e g2d , final float left , final float bottom , final float width , final float height ) {
		// 70% black; the caller sets the next tint after this.
		g2d.a( 0.0f , 0.0f , 0.0f , 0.7f );
		g2d.a( Assets.whiteRegion , left , bottom , width , height );
	}
}
