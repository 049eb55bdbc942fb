/*
 * Holds the drawing settings of a diagram: colors, line and border widths, font sizes, spacing,
 * grid and visibility flags. Each setter first stores its value. It then calls the inherited
 * fireChanged only while the inherited notifying flag is set, so listeners see one change per
 * setter call. With notifying off, several settings can be changed without any notification. No
 * setter compares with the old value, so setting an equal value still fires.
 */
import java.awt.Color;

public class DiagramStyle extends ObservableConfig implements TimingConstants {
	private Color lineColor;
	private boolean autoLayout;
	private boolean showGrid;
	private int fontSize;
	private Color fillColor;
	private boolean showLabels;
	private int lineWidth;
	/**
	 * Unlike the other fields, this one gets its default here rather than in the constructor.
	 */
	private boolean snapToGrid = false;
	private Color textColor;
	private int gridStep;
	private boolean showTitles;
	private Color secondaryColor;
	private int horizontalSpacing;
	private int verticalSpacing;
	private boolean showAxes;
	private boolean showBorder;
	private int borderWidth;
	private boolean shadowEnabled;
	private boolean showNames;
	private int labelStyle;
	private boolean showAttributes;
	private int titleFontSize;
	private int lineStyle;

	/**
	 * No range is enforced here, unlike the spacing setters; any int is stored as given.
	 */
	public void setTitleFontSize(int titleFontSize) {
		this.titleFontSize = titleFontSize;
		if (notifying) {
			super.fireChanged();
		}
	}

	public boolean isShowTitles() {
		return showTitles;
	}

	public int getLineStyle() {
		return lineStyle;
	}

	public int getHorizontalSpacing() {
		return horizontalSpacing;
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
		if (notifying) {
			super.fireChanged();
		}
	}

	public void setShowAxes(boolean showAxes) {
		this.showAxes = showAxes;
		if (notifying) {
			super.fireChanged();
		}
	}

	/**
	 * The color is stored as given, with no null check; the other color setters do the same.
	 */
	public void setLineColor(Color color) {
		lineColor = color;
		if (notifying) {
			super.fireChanged();
		}
	}

	public boolean isShowLabels() {
		return showLabels;
	}

	public int getTitleFontSize() {
		return titleFontSize;
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		if (notifying) {
			super.fireChanged();
		}
	}

	/**
	 * Both the title and the description are this fixed text, whatever the settings.
	 */
	public String getTitle() {
		return "Diagram";
	}

	public void setShowGrid(boolean z) {
		showGrid = z;
		if (notifying) {
			super.fireChanged();
		}
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public void setShowNames(boolean showNames) {
		this.showNames = showNames;
		if (notifying) {
			super.fireChanged();
		}
	}

	public void setSecondaryColor(Color secondaryColor) {
		this.secondaryColor = secondaryColor;
		if (notifying) {
			super.fireChanged();
		}
	}

	/**
	 * The spacing is clamped to 2..100 before notifying. For example, 0 is stored as 2 and 150 as
	 * 100. Listeners therefore only ever see a value inside that range.
	 */
	public void setHorizontalSpacing(int horizontalSpacing) {
		this.horizontalSpacing = horizontalSpacing;
		if (this.horizontalSpacing < 2) {
			this.horizontalSpacing = 2;
		}
		if (this.horizontalSpacing > 100) {
			this.horizontalSpacing = 100;
		}
		if (notifying) {
			super.fireChanged();
		}
	}

	public Color getTextColor() {
		return textColor;
	}

	public boolean isShowNames() {
		return showNames;
	}

	public String getDescription() {
		return "Diagram";
	}

	public Color getLineColor() {
		return lineColor;
	}

	public Color getFillColor() {
		return fillColor;
	}

	public int getLabelStyle() {
		return labelStyle;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
		if (notifying) {
			super.fireChanged();
		}
	}

	public void setShowTitles(boolean showTitles) {
		this.showTitles = showTitles;
		if (notifying) {
			super.fireChanged();
		}
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
		if (notifying) {
			super.fireChanged();
		}
	}

	/**
	 * Defaults are assigned straight to the fields rather than through the setters, so building a
	 * style never fires a change. Horizontal and vertical spacing both start at 10, inside the
	 * range the setters enforce. Both font sizes start at 11, and line and border width start at
	 * 2.
	 */
	public DiagramStyle() {
		showGrid = false;
		showAttributes = true;
		lineColor = AppConstants.DEFAULT_LINE_COLOR;
		verticalSpacing = 10;
		horizontalSpacing = 10;
		gridStep = 1;
		secondaryColor = AppConstants.DEFAULT_SECONDARY_COLOR;
		textColor = AppConstants.DEFAULT_TEXT_COLOR;
		fillColor = AppConstants.DEFAULT_FILL_COLOR;
		showNames = true;
		shadowEnabled = false;
		lineStyle = 1;
		titleFontSize = 11;
		fontSize = 11;
		showAxes = true;
		showTitles = true;
		showBorder = true;
		lineWidth = 2;
		borderWidth = 2;
		labelStyle = 1;
		showLabels = true;
		autoLayout = true;
	}

	public void setShowAttributes(boolean showAttributes) {
		this.showAttributes = showAttributes;
		if (notifying) {
			super.fireChanged();
		}
	}

	public void setSnapToGrid(boolean snapToGrid) {
		this.snapToGrid = snapToGrid;
		if (notifying) {
			super.fireChanged();
		}
	}

	public void setLabelStyle(int labelStyle) {
		this.labelStyle = labelStyle;
		if (notifying) {
			super.fireChanged();
		}
	}

	/**
	 * Uses the same 2..100 clamp as the horizontal setter: 1 becomes 2 and 101 becomes 100.
	 */
	public void setVerticalSpacing(int verticalSpacing) {
		this.verticalSpacing = verticalSpacing;
		if (this.verticalSpacing < 2) {
			this.verticalSpacing = 2;
		}
		if (this.verticalSpacing > 100) {
			this.verticalSpacing = 100;
		}
		if (notifying) {
			super.fireChanged();
		}
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setShadowEnabled(boolean shadowEnabled) {
		this.shadowEnabled = shadowEnabled;
		if (notifying) {
			super.fireChanged();
		}
	}

	/**
	 * The step is stored without clamping, so zero or negative values are kept as given.
	 */
	public void setGridStep(int gridStep) {
		this.gridStep = gridStep;
		if (notifying) {
			super.fireChanged();
		}
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public boolean isSnapToGrid() {
		return snapToGrid;
	}

	public Color getSecondaryColor() {
		return secondaryColor;
	}

	public void setLineStyle(int lineStyle) {
		this.lineStyle = lineStyle;
		if (notifying) {
			super.fireChanged();
		}
	}

	public int getVerticalSpacing() {
		return verticalSpacing;
	}

	public boolean isShowGrid() {
		return showGrid;
	}

	public boolean isAutoLayout() {
		return autoLayout;
	}

	public boolean isShowBorder() {
		return showBorder;
	}

	public boolean isShowAttributes() {
		return showAttributes;
	}

	public int getGridStep() {
		return gridStep;
	}

	public void setShowBorder(boolean showBorder) {
		this.showBorder = showBorder;
		if (notifying) {
			super.fireChanged();
		}
	}

	public void setShowLabels(boolean showLabels) {
		this.showLabels = showLabels;
		if (notifying) {
			super.fireChanged();
		}
	}

	public void setTextColor(Color textColor) {
		this.textColor = textColor;
		if (notifying) {
			super.fireChanged();
		}
	}

	public boolean isShowAxes() {
		return showAxes;
	}

	public boolean isShadowEnabled() {
		return shadowEnabled;
	}

	/**
	 * Uses the same store-then-notify pattern as the other setters.
	 */
	public void setAutoLayout(boolean z) {
		autoLayout = z;
		if (notifying) {
			super.fireChanged();
		}
	}
}
