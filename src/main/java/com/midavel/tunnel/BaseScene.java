/*
 * Base for menu-style scenes. The constructor builds a stage from the game's e and f values and
 * passes Assets.backRegion to the superclass; c() and b() both re-apply alpha blending after their
 * superclass call; d() calls the subclass's populate() and then turns off lighting and face
 * culling. Touch input goes through three loops over widgets. Each loop offers the event to every
 * entry whose c and a_3.c are both set, and stops at the first one that reports true, so earlier
 * entries in the list take precedence.
 */
package com.midavel.tunnel;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public abstract class BaseScene extends com.midavel.ag.v {
	Game							game;
	protected com.midavel.ag.e.a.h	stage;
	/**
	 * Raw list. The touch handlers cast every entry to TextButton, so an entry of any other type
	 * throws ClassCastException on the next touch event.
	 */
	protected List					widgets	= new ArrayList();

	public BaseScene( Game g ) {
		super( g );
		this.game = g;
		this.stage = new com.midavel.ag.e.a.h( g.e , g.f );
		a( Assets.backRegion );
	}

	@Override
	public void c() {
		super.c();
		setupBlending();

	}

	@Override
	public final void b() {
		super.b();
		setupBlending();

	}

	protected void setupBlending() {
		com.midavel.ag.graphics.c glState = com.midavel.ag.k.g;
		glState.a();
		// Standard source-over blending: the result is source times its alpha plus destination
		// times one minus that alpha.
		glState.a( GL10.GL_SRC_ALPHA , GL10.GL_ONE_MINUS_SRC_ALPHA );
	}

	@Override
	public final void d() {
		// populate() runs on every d() call, before the lighting and culling switches below.
		populate();
		com.midavel.ag.graphics.c glState = com.midavel.ag.k.g;
		glState.d( GL10.GL_LIGHTING );
		glState.d( GL10.GL_CULL_FACE );
		this.stage.a();
	}

	@Override
	public void b( float delta ) {
		this.stage.a( delta );
	}

	@Override
	public void e() {
		game.goBack();
	}

	@Override
	public final void a( int width , int height ) {
		super.a( width , height );
		com.midavel.ag.k.f.b( width , height );
	}

	/** 由 d() 调用 子类应实现此方法 */
	protected abstract void populate();

	@Override
	public boolean a( float screenX , float screenY , int pointer , int button ) {
		for( int i = 0; i < widgets.size(); i++ ) {
			TextButton widget = (TextButton)widgets.get( i );
			if( widget.c && widget.a_3.c ) {
				if( widget.a( screenX , screenY , pointer ) ) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final boolean a( float screenX , float screenY , int pointer ) {
		for( int i = 0; i < widgets.size(); i++ ) {
			TextButton widget = (TextButton)widgets.get( i );
			if( widget.c && widget.a_3.c ) {
				if( widget.c( screenX , screenY , pointer ) ) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean b( final float screenX , final float screenY , final int pointer , final int button ) {
		for( int i = 0; i < this.widgets.size(); ++i ) {
			final TextButton widget = (TextButton)this.widgets.get( i );
			if( widget.c && widget.a_3.c ) {
				if( widget.b( screenX , screenY , pointer ) ) {
					return true;
				}
			}
		}
		return false;
	}

}
