/*
 * Connector shape whose initShape fills the center of a border layout with a classifier
 * compartment bound to the shape's source element.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Graphics;

public class LayoutPanel extends AbstractConnector {
	public void initShape() {
		// Superclass setup runs first, and only then is the layout manager replaced.
		super.initShape();
		setLayoutManager(new BorderLayout());

		ClassifierCompartmentView compartment = new ClassifierCompartmentView(null);
		compartment.setModel(getFromElement());

		addChildWithConstraints(compartment, BorderLayout.CENTER);
	}

	public LayoutPanel(ModelElementView fig) {
		super(fig);
	}

	public void paint(Graphics g) {
		super.paint(g);
	}

}
