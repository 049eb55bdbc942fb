/*
 * Declares one callback that receives a Color to apply.
 */
package app.ui;

import java.awt.Color;

public interface ColorChangeListener3{
	public void apply(Color color);
}
