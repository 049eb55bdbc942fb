/*
 * Supplies a Swing component and accepts a diagram element through bind.
 */
package app.ui;

import javax.swing.JComponent;

public interface ComponentProvider2 {
	public JComponent getComponent();

	public void bind(DiagramElement5 diagram);
}
