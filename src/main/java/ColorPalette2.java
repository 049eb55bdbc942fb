/*
 * Declares how a palette accepts one Color and returns its array of colors.
 */
import java.awt.Color;

public interface ColorPalette2
{
	void setColor(Color color);
	Color[] getColors();
}
