/*
 * Sets up a ClassLookupElement titled "Model" with a node shape painter, a 140 by 100 minimum
 * size, white fill, a depth limit of 12 and two class names found by reflection; it starts hidden.
 * createView places the label view by hand in each new view and attaches one shared resize
 * listener.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ComponentListener;

public class ModelDiagramPanel extends ClassLookupElement {
	static Class elementClass4;
	private static ComponentListener componentListener = new ResizeListener12();
	static Class nodeClass;

	public ModelDiagramPanel() {
		super("Model");
		this.setRenderer(new NodeShapePainter());
		this.setMinimumSize(new Dimension(140, 100));
		this.setFillColor(Color.white);
		// The Class is looked up once and cached in the static field; only its name is stored.
		this.setClassName(((nodeClass == null) ? (nodeClass = classForName("app.ui.UmlCaption"))
				: nodeClass).getName());
		this.setMaxDepth(12);
		this.setDescription(((elementClass4 == null) ? (elementClass4 = classForName("app.ui.DefaultDiagramView3"))
				: elementClass4).getName());
		this.setFillColor(Color.white);
		this.setVisible(false);
	}

	public DiagramShape createView(DiagramCanvas6 canvas) {
		DiagramShape view = super.createView(canvas);

		if (view.getLabelView() != null) {
			view.getLabelView().setPreferredSize(null);
			// With a null layout, no layout manager sizes or places the label view.
			view.setLayout(null);
			view.add(view.getLabelView());
			// The same static listener instance is attached to every view that this panel creates.
			view.addComponentListener(componentListener);
		}

		return view;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
	 * the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
