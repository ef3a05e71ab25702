/*
 * Draws a button's panel in a pressed look or an unpressed look. Callers pass the panel's edges
 * with top above bottom.
 */
package com.midavel.tunnel;

public interface PanelRenderer {
	void drawHover( com.midavel.ag.graphics.g2d.e batch , float left , float top , float right , float bottom );

	void drawIdle( com.midavel.ag.graphics.g2d.e batch , float left , float top , float right , float bottom );
}
