/*
 * Hero subclass whose a(timeStep) calls Hero's version only while the scene's runner is not moving
 * and the scene state is not 2.
 */
package com.midavel.tunnel;

final class SceneRunner extends Hero {
	final GameScene	scene;

	SceneRunner( final GameScene scene , final Support support , final float width ) {
		super( support , width );
		this.scene = scene;
	}

	@Override
	public final void a( final float timeStep ) {
		if( !this.scene.runner.moving && this.scene.state != 2 ) {
			super.a( timeStep );
		}
	}
}
