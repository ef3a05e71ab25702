/*
 * The four tunnel walls. EdgeRunner and WallSlice switch on them by name, and the turn order comes
 * from EdgeRunner.SIDE_ORDER.
 */
package com.midavel.tunnel;

public enum Side {
	LEFT,
	TOP,
	RIGHT,
	BOTTOM
}
