/*
 * Clears the selection of a replaceable ListPanel target each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TargetActionListener implements ActionListener {
	private ListPanel target;
public void setTarget(ListPanel newTarget) { target = newTarget; }
public  TargetActionListener(ListPanel newTarget) {
	setTarget(newTarget);
}
public void actionPerformed(ActionEvent e) {
	// A null target, or a null selection from it, makes this throw NullPointerException.
	getTarget().getSelected().clear();
}
public ListPanel getTarget() {
	return target;
}
}
