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
		
		EditorPane pane = EventUtil.getEditorPane( e );
		int currPos = pane.getFirstLine();
		
		int startLine = pane.getVisibleLines();
		int lastPos = pane.getCaretLine();
		
		// A first line above one page is clamped to it, so setFirstLine never gets a negative
		// line.
		if ( currPos < startLine ) {
			currPos = startLine;
		}
		pane.setFirstLine( currPos - startLine );
		
		/*
		 *------------------------------------------------------------------
		 * get a relative position starting from the actual start of the visible area.
		 *------------------------------------------------------------------
		 */
		int pos = Math.max( 0, lastPos - startLine );
		pos = pane.getLineStartOffset( pos );
		if ( forward ) {
			pane.select(pane.getMarkPosition(), pos );
		}
		else {
			pane.setCaretPosition( pos );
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
