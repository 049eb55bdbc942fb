/*
 * Holds a Color property as "r, g, b" text: getKey formats through colorToString, setValueText
 * parses through parseColor, and setValue accepts only Color objects. The Color class handed to
 * the superclass is cached after its first lookup.
 */
import java.awt.Color;

public class ColorOption extends Property {
	static Class colorClass;
	public static String colorToString(Color aColor) {
		if (aColor != null) {
			// For example, red 255, green 128, blue 0 gives "255, 128, 0".
			return "" + aColor.getRed() + ", " + aColor.getGreen() + ", " + aColor.getBlue() + "";
		}
		else {
			return "null";
		}
	}
	public ColorOption(String name, String title, Color value) {
		super(name, title, value, colorClass == null ? (colorClass = loadClass("java.awt.Color")) : colorClass);
	}
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	public void setValue(Object value) {
		if (value instanceof Color)
			this.value = value;
	}
	/**
	 * Splits at the first two commas and takes the rest as blue, so " 10, 20 ,30" gives 10, 20, 30
	 * after trimming; fewer than two commas, non-numeric parts, or components outside 0 to 255
	 * give null.
	 */
	public static Color parseColor(String value) {
		String[] rgbStrs = new String[3];
		int start = 0;
		for (int i = 0; i < rgbStrs.length; i++) {
			int end;
			if (i < 2) {
				end = value.indexOf(',', start);
			}
			else {
				end = value.length();
			}
			if (end == -1)
				return null;
			rgbStrs[i] = value.substring(start, end);
			start = end + 1;
		}
		try {
			int red = Integer.valueOf(rgbStrs[0].trim()).intValue();
			int green = Integer.valueOf(rgbStrs[1].trim()).intValue();
			int blue = Integer.valueOf(rgbStrs[2].trim()).intValue();
			return new Color(red, green, blue);
		}
		catch (Exception e) {
			return null;
		}
	}
	public String getKey() {
		if (value instanceof Color) {
			return colorToString((Color) value);
		}
		else {
			return "null";
		}
	}
	public void setValueText(String value) {
		// Unparseable text stores null here, whereas setValue ignores non-Color input.
		this.value = parseColor(value);
	}
}
