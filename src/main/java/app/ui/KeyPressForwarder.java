package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key press listener that forwards to TransparencyPanel an onTextKeyPressed call
 */

class KeyPressForwarder extends KeyAdapter
{
	private final TransparencyPanel owner;
	/**
	 * Only key presses are forwarded; typed and released events keep KeyAdapter's empty defaults.
	 */
	public void keyPressed(KeyEvent e)
	{
		owner.onTextKeyPressed(e);
	}
	KeyPressForwarder(TransparencyPanel p){
		owner=p;  	
	}
}
