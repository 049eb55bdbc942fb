/*
 * Declares one callback that paints a component onto a graphics context.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;

public interface ComponentPainter
{
	void paint(final Component component, final Graphics graphics);   
}
