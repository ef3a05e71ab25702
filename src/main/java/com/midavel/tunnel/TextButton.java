/*
 * Rectangular button. Its bounds d_3, e_3, f_2 and g_2 take the constructor's x, y, width and
 * height, and it has an optional label and an optional panel renderer. a() sets pressed when a
 * touch lands strictly inside the bounds; c() keeps pressed only while the pointer stays inside;
 * b() clears pressed and, if the release is inside, runs action and plays the click sound. Drawing
 * uses the same flag to choose drawHover or drawIdle and the text colour. setText() fixes the
 * label's scale and position from the bounds at the time it is called.
 */
package com.midavel.tunnel;

import com.midavel.ag.e.a.b_2;

public class TextButton extends b_2 {

	private String					text;
	private boolean					pressed;
	private com.midavel.ag.graphics.g2d.a		font;
	private float					textScale;
	private float					textX ,
									textY;
	private float					textWidth ,
									textHeight;
	private float					textColor		= com.midavel.ag.graphics.b.a( 0F , 0F , 0F );
	private float					pressedColor	= com.midavel.ag.graphics.b.a( 1F , 0F , 0F );
	public ClickAction				action;
	public PanelRenderer			renderer;

	public TextButton( String name , float x , float y , float width , float height ) {
		super( name );
		d_3 = x;
		e_3 = y;
		f_2 = width;
		g_2 = height;
	}

	public final void setText( String text , com.midavel.ag.graphics.g2d.a font ) {
		this.font = font;
		this.text = text;
		font.b( 1.0f );
		// The label starts at 40% of the button height, and its scale comes from the measured text
		// height.
		textHeight = g_2 * 0.4F;
		textScale = textHeight / font.a( text ).b;
		textWidth = font.a( text ).a * textScale;
		// A label that is too wide shrinks to 95% of the button width and keeps its aspect.
		// Example: a button 100 wide with a label 200 wide and 20 high gives a label 95 wide and
		// 9.5 high.
		if( textWidth > f_2 ) {
			float widthBefore = textWidth;
			textWidth = f_2 * 0.95F;
			float ratio = textWidth / widthBefore;
			textHeight *= ratio;
			textScale *= ratio;
		}
		textX = d_3 + ( f_2 - textWidth ) / 2.0F;
		// Centred inside the bounds. textHeight is added, so textY is the top of the centred label
		// box.
		textY = e_3 + ( g_2 - textHeight ) / 2.0F + textHeight;
	}

	public final void setColors( float textCol , float pressedCol ) {
		textColor = textCol;
		pressedColor = pressedCol;
	}

	@Override
	protected void a( com.midavel.ag.graphics.g2d.e batch , float parentAlpha ) {
		if( renderer != null ) {
			if( pressed ) {
				renderer.drawHover( batch , d_3 , e_3 + g_2 , d_3 + f_2 , e_3 );
			}
			else {
				renderer.drawIdle( batch , d_3 , e_3 + g_2 , d_3 + f_2 , e_3 );
			}
		}
		if( text != null ) {
			font.b( textScale );
			if( pressed ) {
				font.a( pressedColor );
			}
			else {
				font.a( textColor );
			}
			font.a( batch , text , textX , textY );
		}
	}

	@Override
	public final boolean a( float x , float y , int pointer ) {
		// The edges are exclusive: a touch exactly on the border does not press the button.
		pressed = x > d_3 && x < d_3 + f_2 && y > e_3 && y < e_3 + g_2;
		return pressed;
	}

	@Override
	public final boolean b( float x , float y , int pointer ) {
		if( !pressed ) {
			return false;
		}
		pressed = false;
		if( x > d_3 && x < d_3 + f_2 && y > e_3 && y < e_3 + g_2 ) {
			// With no action set, a release inside still returns true and consumes the event, but
			// no sound plays.
			if( action != null ) {
				action.run();
				SoundManager.playSound( SoundManager.clickSound );
			}
			return true;
		}

		return false;
	}

	@Override
	public final boolean c( float x , float y , int pointer ) {
		boolean inside = x > d_3 && x < d_3 + f_2 && y > e_3 && y < e_3 + g_2;
		if( pressed && inside ) {
			return true;
		}
		// Moving outside cancels the press, so a later release inside no longer counts as a click.
		pressed = false;
		return false;
	}

}
