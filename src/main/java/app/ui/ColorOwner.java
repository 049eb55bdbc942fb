/*
 * Holds a mutable color for subclasses; it stays null until set.
 */
package app.ui;

import java.awt.Color;

public abstract class ColorOwner {
	private Color color;
	
    public Color getColor() {
		return color;
	}
    
    public void setColor(Color value) {
    	this.color = value;
    }
}
