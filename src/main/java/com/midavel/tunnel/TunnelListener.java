/*
 * Callback that Tunnel.recycle() calls after moving its oldest segment past the newest one.
 */
package com.midavel.tunnel;

interface TunnelListener {
	void onSegmentRecycled( Tunnel tunnel );
}
