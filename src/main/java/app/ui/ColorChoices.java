package app.ui;

import java.awt.Color;

/**
 * The ColorChoices class abstracts named colors and provides
 * a method to look up a named color based on the color value.
 */
public class ColorChoices {

	/** Color choices to present to the user. */
	public static final StyledText[] COLORS = {
		new StyledText("Black", Color.black),
		new StyledText("Blue", Color.blue),
		new StyledText("Cyan", Color.cyan),
		new StyledText("Default", new Color(200, 200, 240)),
		new StyledText("Dark gray", Color.darkGray),
		new StyledText("Gray", Color.gray),
		new StyledText("Green", Color.green),
		new StyledText("Light gray", Color.lightGray),
		new StyledText("Magenta", Color.magenta),
		new StyledText("Orange", Color.orange),
		new StyledText("Pink", Color.pink),
		new StyledText("Red", Color.red),
		WHITE = new StyledText("White", Color.white),
		new StyledText("Yellow", Color.yellow)};
	/**
	 * WHITE is the same instance held in COLORS, so identity checks against the list match it.
	 */
	public static final StyledText WHITE;

	/** The choice named "Default", used when no colour is given. */
	public static final StyledText defaultChoice = COLORS[3];

	/**
	 * Find the color choice that matches the given color value.
	 * If no color matches, null is returned.
	 * @param matchColor The color to find the choice for.
	 * @return A styled text object with the matching color value.
	 */
	public static StyledText findColorChoice(Color matchColor) {
		// Returns the first entry in COLORS order. Color.equals compares RGB and alpha, so a
		// translucent variant matches nothing. A null argument returns null.
		StyledText result = null;
		if (matchColor != null) {
			for (int count = 0, size = COLORS.length; result == null && count < size;
					count++) {
				if (matchColor.equals(COLORS[count].getColor()))
					result = COLORS[count];
			}
		}
		return result;
	}
}
