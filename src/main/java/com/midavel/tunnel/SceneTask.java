/*
 * Task whose superclass is built with 1.5f. When run, it shows the scene's score and the game's
 * best score on overScreen, then resets the scene.
 */
package com.midavel.tunnel;

final class SceneTask extends com.midavel.ag.h {
	final GameScene	scene;

	SceneTask( final GameScene scene ) {
		super( 1.5f );
		this.scene = scene;
	}

	@Override
	public final void run() {
		this.scene.overScreen.showResult( this.scene.score , this.scene.game.bestScore );
		this.scene.reset();
	}
}
