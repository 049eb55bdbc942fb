/*
 * Panel that shows details for a single selected diagram element: it fills its center with a
 * ClassifierFeaturesPanel when that element's type is "Class", and paints itself plain gray
 * whenever no single element is selected.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class ElementViewPanel extends JPanel {
	private ModelElement5 element;
	
	public void setSelection(DiagramElement5[] selectedElements) {
		element = null;
		// A null, empty or multi-element selection leaves element null, which switches paint to
		// the gray fill.
		if (selectedElements != null && selectedElements.length == 1) {
			DiagramElement5 diagramElement = selectedElements[0];
			if (diagramElement != null) {
				element = diagramElement.getModelElement();
			}
		}
		
		if (element != null) {
			String elementType = element.getElementType();
			
			if ("Class".equals(elementType)) {
				ClassifierFeaturesPanel panel = new ClassifierFeaturesPanel(element);
				this.removeAll();
				this.add(BorderLayout.CENTER, panel);
				this.validate();
			}
		} else {
			this.repaint();
		}
	}
	
	
	public ElementViewPanel() {
		super();
		setLayout(new BorderLayout());
	}
	
	/*
	 * @see java.awt.Component#paint(Graphics)
	 */
	public void paint(Graphics g) {
		if (element != null) {
			super.paint(g);	
		} else {
			g.setColor(Color.gray);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}
}
