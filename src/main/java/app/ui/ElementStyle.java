/*
 * Holds an element's x and y position, width, height, colour and label as plain properties.
 * Setters store values without checks, and unset fields read as 0.0 or null. Every accessor except
 * getColor is final.
 */
package app.ui;

import java.awt.Color;

public class ElementStyle extends Graphics2DRenderer {
	private double width;
	private Color color;
	private String label;
	private double height;
	private double x;
	private double y;

	public Color getColor() {
		return color;
	}

	public final void setY(double y) {
		this.y = y;
	}

	public final double getY() {
		return y;
	}

	public final String getLabel() {
		return label;
	}

	public final void setX(double x) {
		this.x = x;
	}

	public final void setColor(Color color) {
		this.color = color;
	}

	public final double getHeight() {
		return height;
	}

	public final double getWidth() {
		return width;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final double getX() {
		return x;
	}

	public final void setWidth(double width) {
		this.width = width;
	}

	public final void setHeight(double height) {
		this.height = height;
	}
}
