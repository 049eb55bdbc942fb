package app.ui;

import java.awt.Color;

public abstract class FillColorOptions extends LineShape2 {

	private Color fillColor;

	/**
	 * Name of UseFillColor option.
	 * @see #setUseFillColor(boolean)
	 */
	public static final String USE_FILL_COLOR_LABEL = "Use fill color";
	/**
	 * Name of FillColor option.
	 * @see #setFillColor(Color)
	 */
	public static final String FILL_COLOR_LABEL = "Fill color";
	/**
	 * Whether the fill color is used.
	 */
	private boolean useFillColor = true;

	/**
	 * @return Names of base options with UseFillColor and FillColor
	 */
	public String[] getOptionNames() {
		// The two fill options are appended to the names of the base options.
		return mergeUnique(super.getOptionNames(),
				new String[] {USE_FILL_COLOR_LABEL, FILL_COLOR_LABEL});
	}

	/**
	 * @return Integer id of the option, or the value of the base options.
	 */
	public int getIntProperty(String labelOption) {
		// A null label gives -1. The fill options give ids 1 and 2, and other labels are answered
		// by the base class.
		int ret = -1;
		if (labelOption != null) {
			if (USE_FILL_COLOR_LABEL.equals(labelOption)) {
				ret = 1;
			} else if (FILL_COLOR_LABEL.equals(labelOption)) {
				ret = 2;
			} else {
				ret = super.getIntProperty(labelOption);
			}
		}
		return ret;
	}

	/**
	 * If the specified option exists, stores the given value as the option.
	 */
	public void setBooleanProperty(String labelOption, boolean value) {
		// A null label is ignored; it is not passed to the base class.
		if (labelOption != null) {
			if (USE_FILL_COLOR_LABEL.equals(labelOption)) {
				setUseFillColor(value);
			} else {
				super.setBooleanProperty(labelOption, value);
			}
		}
	}

	/**
	 * If true, the color is used for fill shape.
	 * @return Also values of base options.
	 */
	public boolean getBooleanProperty(String labelOption) {
		// A null label gives false.
		boolean ret = false;
		if (labelOption != null) {
			if (USE_FILL_COLOR_LABEL.equals(labelOption)) {
				ret = isUseFillColor();
			} else {
				ret = super.getBooleanProperty(labelOption);
			}
		}
		return ret;
	}

	/**
	 * Returns the fill color for the FillColor option, else the base option value.
	 * @see app.ui.LineShape2#getColorProperty(java.lang.String)
	 */
	public Color getColorProperty(String labelOption) {
		// A null label gives null without asking the base class.
		Color ret = null;
		if (labelOption != null) {
			if (FILL_COLOR_LABEL.equals(labelOption)) {
				ret = getFillColor();
			} else {
				ret = super.getColorProperty(labelOption);
			}
		}
		return ret;
	}

	/**
	 * Add set fillColor.
	 *
	 * @see app.ui.LineShape2#setColorProperty(String, Color)
	 */
	public void setColorProperty(String labelOption, Color value) {
		if (labelOption != null) {
			if (FILL_COLOR_LABEL.equals(labelOption)) {
				setFillColor(value);
			} else {
				super.setColorProperty(labelOption, value);
			}
		}
	}

	/**
	 * Whether to fill with color.
	 */
	public boolean isUseFillColor() {
		return useFillColor;
	}
	/**
	 * Specifies if the color is used for fill the shape.
	 */
	public void setUseFillColor(boolean useFillColor) {
		this.useFillColor = useFillColor;
	}

	/**
	 * Color to fill
	 */
	public Color getFillColor() {
		return this.fillColor;
	}
	/**
	 * Constructs options with black fill color.
	 */
	public FillColorOptions() {
		// New options fill with black. useFillColor already starts as true.
		this.fillColor = Color.black;
	}
	/**
	 * Sets the color for fill shape area.
	 * @see #getFillColor()
	 */
	public void setFillColor(Color color) {
		// Null is stored as given.
		this.fillColor = color;
	}
}
