/*
 * Swing component base that carries a selected flag; setSelected neither repaints nor notifies
 * listeners.
 */
package app.ui;

import javax.swing.JComponent;

public abstract class SelectableComponent3 extends JComponent {

	protected boolean selected = false;
	
	public boolean getSelected() {
		return selected;
	}

	public void setSelected(boolean selection) {
		selected = selection;
	}
}
