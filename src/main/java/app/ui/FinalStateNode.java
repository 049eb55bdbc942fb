package app.ui;

import java.awt.Color;

/**
 * Final state node class.
 */
public class FinalStateNode extends ShapeElement {

	/**
	 * Creates a new instance of FinalStateNode.
	 */
	public FinalStateNode() {
		// The "FinalState" kind name is fixed here, so every instance, copies included, shares it.
		super("FinalState");

		getConnectionPoints().setType(ColorSettings.TYPE_SOLID);
		getConnectionPoints().setLineColor(Color.BLACK);

		//Set the shape border color
		getConnectionHelper().setColor(Color.BLACK);
		setConnectionType(CONNECTION_POINT_MULTIPLE);
	}

	/**
	 * Copies the element.
	 *
	 * @return The resulting DiagramElement5 clone of the element.
	 */
	public DiagramElement5 copyElement() {
		// A fresh instance first receives the constructor defaults. copyTo then overwrites them
		// with this element's state.
		FinalStateNode diagramElement = new FinalStateNode();

		copyTo(diagramElement);
		return diagramElement;
	}
}
