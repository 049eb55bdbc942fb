/*
 * Lets a left click choose a color from a ColorPicker. A press selects the ColorSwatch2 under the
 * mouse, and the release reports the picker's selected color through fireColorSet. Events from
 * other mouse buttons are ignored.
 */
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class ColorSwatchMouseAdapter extends MouseAdapter
{
	public void mousePressed(MouseEvent event)
	{
		if (SwingUtilities.isLeftMouseButton(event))
		{
			// The cast means this adapter may only be registered on ColorSwatch2 components; any
			// other source throws ClassCastException.
			ColorSwatch2 swatch = (ColorSwatch2) event.getComponent();
			owner.select(swatch);
		}
	}

	ColorSwatchMouseAdapter(ColorPicker owner)
	{
		this.owner = owner;
	}

	public void mouseReleased(MouseEvent event)
	{
		if (SwingUtilities.isLeftMouseButton(event))
		{
			Color color = (owner.selected == null) ? null : owner.selected.getColor();

			// With no selected swatch, or one whose color is null, the color of ColorPalette.white
			// is reported instead.
			if (color == null)
			{
				ColorHolder holder = ColorPalette.white;
				color = holder.getColor();
				owner.fireColorSet(color);
			}

			else
				owner.fireColorSet(color);
		}
	}

	private final ColorPicker owner;
}
