/*
 * Contract for a paintable item with an icon, label, name, type and index that can be reset,
 * attached to a component, moved, scaled and zoomed.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public interface Drawable {
	void reset();

	Icon getIcon();

	void paint2(Graphics g) throws Exception;

	String getLabel();

	String getName3();

	int getType();

	void attach(Component parent);

	int getIndex();

	void setScale(float scale);

	void moveTo(double relX, double relY);

	void setZoom(float zoom);

}
