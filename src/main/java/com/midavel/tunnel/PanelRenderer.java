package com.midavel.tunnel;

/**
 * Arguments are batch, left, top, right, bottom; TextButton passes top = bottom + height.
 */
public interface PanelRenderer {
	void drawHover( com.midavel.ag.graphics.g2d.e p0 , float p1 , float p2 , float p3 , float p4 );

	void drawIdle( com.midavel.ag.graphics.g2d.e p0 , float p1 , float p2 , float p3 , float p4 );
}
