/*
 * TextButton preset with the shared ShadowPanelRenderer and 0.85 gray for both normal and pressed
 * text. Pressing therefore changes only the panel look, not the label colour.
 */
package com.midavel.tunnel;

public class StyledTextButton extends TextButton {
	private static final PanelRenderer	DEFAULT_RENDERER	= new ShadowPanelRenderer();

	public StyledTextButton( String name , String text , com.midavel.ag.graphics.g2d.a font , float x , float y , float w , float h ) {
		super( name , x , y , w , h );
		setText( text , font );
		renderer = DEFAULT_RENDERER;
		float color = com.midavel.ag.graphics.b.a( 0.85F , 0.85F , 0.85F );
		setColors( color , color );
	}
}
