package app.ui;

import java.awt.Color;

/**
 * New elements get connection points in mode 1, coloured black, and a black foreground.
 */
public abstract class ColoredElement extends ShapeElement {
	public ColoredElement(String aText) {
		super(aText);
		getConnectionPoints().setMode(1);
		getConnectionPoints().setLineColor(Color.BLACK);
		setForeground(Color.BLACK);
	}
}
