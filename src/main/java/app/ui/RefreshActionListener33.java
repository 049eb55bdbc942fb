/*
 * Hides the owning popup menu's diagram whenever the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener33 implements ActionListener {
	private final DiagramPopupMenu owner;
public void actionPerformed(ActionEvent e) {
	owner.hideDiagram();
}
RefreshActionListener33(DiagramPopupMenu owner) { this.owner = owner; }
}
