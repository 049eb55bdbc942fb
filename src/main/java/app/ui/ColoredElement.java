package app.ui;

import java.awt.Color;

/**
 * New elements get a solid black fill (the line colour a solid fill paints) and a black foreground.
 */
public abstract class ColoredElement extends ShapeElement {
	public ColoredElement(String aText) {
		super(aText);
		getConnectionPoints().setType(ColorSettings.TYPE_SOLID);
		getConnectionPoints().setLineColor(Color.BLACK);
		setForeground(Color.BLACK);
	}
}
