/*
 * Component editor for a node and element whose createComponent returns a new JSeparator on each
 * call.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JSeparator;

public class SeparatorItem extends ComponentEditor {

	public SeparatorItem(ModelNode8 node, ModelElement5 diagramElement) {
		super(node, diagramElement);
	}

	public JComponent createComponent() {
		return new JSeparator();
	}

}
