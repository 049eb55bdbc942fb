package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/** A popup menu containing a list with an option to open specifications. */

public class SpecificationPopupMenu extends JPopupMenu {
    /** The element that should be subject to attached actions. */
    protected DiagramElement3 owner;
    /** A menu item for opening a specification. */

    protected JMenuItem openSpecItem = new JMenuItem("Open Specification");

    /**
     * Give the focus back to the owner once the menu is no longer visible.
     */
    public void setVisible(boolean b) {
        super.setVisible(b);
        // owner must be non-null, because hiding the menu gives it the focus.
        if(!b)
            owner.requestFocus();
    }
    
    protected void onDismiss() {
    	//nothing to do here but allow overriding
    }
    
	/**
	 * Override to ensure the menu appears in the visible area of the screen.
	 * @see javax.swing.JPopupMenu#show(java.awt.Component, int, int)
	 */
	
	public void show(Component invoker, int x, int y) {
		// Shown first so that getWidth and getHeight report the laid-out size.
		super.show(invoker, x, y);
        final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Point p = new Point(x, y);
        
        // x and y are relative to the invoker, so they are converted to screen coordinates before
        // the bounds check.
        SwingUtilities.convertPointToScreen(p, invoker);
        //assure it is on screen
        if(p.x + getWidth() > screen.width) {
        	// Flips the menu to the left of the point. Example: x 1900, width 100, screen 1920
        	// gives x 1800.
        	p.x -= getWidth();
        	setLocation(p.x, p.y);        	
        }
        if(p.y + getHeight() > screen.height) {
        	p.y -= getHeight();
        	setLocation(p.x, p.y);
        }
	}

	/** Create a menu for the given owner. */
    public SpecificationPopupMenu(DiagramElement3 owner) {
        super();
        this.owner = owner;
        openSpecItem.addActionListener(new OpenActionListener(this));
        add(openSpecItem);
    }
}
