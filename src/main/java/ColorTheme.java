/*
 * Holds a named pair of start and end colours and compares themes by value on all three fields.
 */
import java.awt.Color;

public class ColorTheme {
	private String name;
	private Color startColor;
	private Color endColor;

	/**
	 * Equal only to another ColorTheme with an equal name, start colour and end colour; this
	 * theme's three fields must be non-null because equals is called on them, while the other
	 * theme's may be null.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ColorTheme) {
			ColorTheme ct = (ColorTheme) obj;
			if (getName().equals(ct.getName())
					&& getStartColor().equals(ct.getStartColor())
					&& getEndColor().equals(ct.getEndColor())) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	public void setColors( Color start, Color end) {
		this.startColor = start;
		this.endColor = end;
	}


	public ColorTheme() {
	}

	public void setName(String value) {
		name = value;
	}

	public void setStartColor(Color value) {
		startColor = value;
	}

	public void setEndColor(Color value) {
		endColor = value;
	}

	public String getName() {
		return name;
	}

	public ColorTheme(String name, Color startColor, Color endColor) {
		this.name = name;
		this.startColor = startColor;
		this.endColor = endColor;
	}

	public Color getStartColor() {
		return startColor;
	}

	public Color getEndColor() {
		return endColor;
	}
}
