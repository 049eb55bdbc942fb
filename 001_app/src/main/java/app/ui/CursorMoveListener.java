package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A parameterized listener class which acts as move up and down listener.
 */
public class CursorMoveListener implements ActionListener {
	
	private boolean forward;

	@Override
	public void actionPerformed(ActionEvent e) {
		
		EditorPane pane = EventUtil.getEditor( e );
		int currPos = pane.getPosition();
		
		int startLine = pane.getStart();
		int lastPos = pane.getCursor();
		
		// A position before the visible start is clamped to it, so moveBy never gets a negative
		// offset.
		if ( currPos < startLine ) {
			currPos = startLine;
		}
		pane.moveBy( currPos - startLine );
		
		/*
		 *------------------------------------------------------------------
		 * get a relative position starting from the actual start of the visible area.
		 *------------------------------------------------------------------
		 */
		int pos = Math.max( 0, lastPos - startLine );
		pos = pane.findPosition( pos );
		if ( forward ) {
			pane.moveCaretTo(pane.getAnchor(), pos );
		}
		else {
			pane.selectTo( pos );
		}
	}

	/**
	 * Initialize this listener with moving direction: 
	 * <code>true</code> if we move forward, otherwise we move backward.
	 * @param forward
	 */
	public CursorMoveListener( boolean forward ) {
		this.forward = forward;
	}

}
