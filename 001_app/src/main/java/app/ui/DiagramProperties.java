package app.ui;

import java.awt.Color;

/**
 * Diagram display settings. Every setter stores its value and notifies observers only while the
 * inherited enabled flag is set. Observers are notified even when the value is unchanged.
 */
public class DiagramProperties extends ObservableModel implements LayoutConstants3
{
	private Color foreground;
	private boolean editable;
	private boolean visible;
	private int labelHeight;
	private Color shadowColor;
	private boolean visibleNames;
	private int margin;
	/**
	 * This is the only field given its value at its declaration, and the constructor leaves it
	 * false.
	 */
	private boolean showGridLines = false;
	private Color gridColor;
	private int lineStyle;
	private boolean autoSize;
	private Color backgroundColor;
	private int gridSpacing;
	private int pageSpacing;
	private boolean snapEnabled;
	private boolean showRulers;
	private int scale;
	private boolean locked;
	private boolean antialias;
	private int lineWidth;
	private boolean showGrid;
	private int gridSize;
	private int penWidth;

	/**
	 * Unlike grid spacing, no range is enforced. Grid size and grid spacing are separate values,
	 * 11 and 10 by default.
	 */
	public void setGridSize(int size)
	{
		this.gridSize = size;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public boolean isAutoSize()
	{
		return this.autoSize;
	}

	public int getPenWidth()
	{
		return penWidth;
	}

	public int getGridSpacing()
	{
		return this.gridSpacing;
	}

	/**
	 * No range check: any int, negative included, is stored.
	 */
	public void setMargin(int margin)
	{
		this.margin = margin;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setSnapEnabled(boolean isSnapEnabled)
	{
		this.snapEnabled = isSnapEnabled;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	/**
	 * The colour is stored as given, null included, and no default is put back.
	 */
	public void setForeground(Color color)
	{
		this.foreground = color;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public boolean isVisibleNames()
	{
		return this.visibleNames;
	}

	public int getGridSize()
	{
		return this.gridSize;
	}

	public void setScale(int scale)
	{
		this.scale = scale;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	/**
	 * Title and key are both the fixed text "Diagram".
	 */
	public java.lang.String getTitle()
	{
		return "Diagram";
	}

	public void setVisible(boolean y)
	{
		visible = y;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public int getScale()
	{
		return scale;
	}

	public void setAntialias(boolean antialias)
	{
		this.antialias = antialias;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setBackgroundColor(Color color)
	{
		this.backgroundColor = color;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	/**
	 * Clamped to 2..100 before notifying, so observers see the clamped value. For example, 0
	 * becomes 2 and 150 becomes 100.
	 */
	public void setGridSpacing(int spacing)
	{
		this.gridSpacing = spacing;
		if (this.gridSpacing < 2)
		{
			this.gridSpacing = 2;
		}
		if (this.gridSpacing > 100)
		{
			this.gridSpacing = 100;
		}
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public Color getGridColor()
	{
		return gridColor;
	}

	public boolean isAntialias()
	{
		return antialias;
	}

	public String getKey()
	{
		return "Diagram";
	}

	public Color getForeground()
	{
		return this.foreground;
	}

	public Color getShadowColor()
	{
		return shadowColor;
	}

	public int getLineWidth()
	{
		return lineWidth;
	}

	public void setLabelHeight(int labelHeight)
	{
		this.labelHeight = labelHeight;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setAutoSize(boolean autoSize)
	{
		this.autoSize = autoSize;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setShadowColor(Color color)
	{
		shadowColor = color;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	/**
	 * Fields are set directly, not through the setters, so building an instance sends no change
	 * notifications.
	 */
	public DiagramProperties()
	{
		super();
		this.visible = false;
		this.showGrid = true;
		this.foreground = DefaultColors.DEFAULT_FOREGROUND;
		this.pageSpacing = 10;
		this.gridSpacing = 10;
		this.lineStyle = 1;
		this.backgroundColor = DefaultColors.DEFAULT_BACKGROUND;
		this.gridColor = DefaultColors.DEFAULT_GRID_COLOR;
		this.shadowColor = DefaultColors.DEFAULT_SHADOW_COLOR;
		this.antialias = true;
		this.locked = false;
		this.penWidth = 1;
		this.gridSize = 11;
		this.labelHeight = 11;
		this.snapEnabled = true;
		this.autoSize = true;
		this.showRulers = true;
		this.margin = 2;
		this.scale = 2;
		this.lineWidth = 1;
		this.visibleNames = true;
		this.editable = true;
	}

	public void setShowGrid(boolean y)
	{
		showGrid = y;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setShowGridLines(boolean y)
	{
		showGridLines = y;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setLineWidth(int lineWidth)
	{
		this.lineWidth = lineWidth;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	/**
	 * Same 2..100 clamp as grid spacing; -5 is stored as 2.
	 */
	public void setPageSpacing(int pageSpacing)
	{
		this.pageSpacing = pageSpacing;
		if (this.pageSpacing < 2)
		{
			this.pageSpacing = 2;
		}
		if (this.pageSpacing > 100)
		{
			this.pageSpacing = 100;
		}
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public int getLabelHeight()
	{
		return labelHeight;
	}

	public void setLocked(boolean locked)
	{
		this.locked = locked;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setLineStyle(int lineStyle)
	{
		this.lineStyle = lineStyle;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public int getMargin()
	{
		return margin;
	}

	public boolean isShowGridLines()
	{
		return showGridLines;
	}

	public Color getBackgroundColor()
	{
		return this.backgroundColor;
	}

	public void setPenWidth(int penWidth)
	{
		this.penWidth = penWidth;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public int getPageSpacing()
	{
		return pageSpacing;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public boolean isEditable()
	{
		return this.editable;
	}

	public boolean isShowRulers()
	{
		return showRulers;
	}

	public boolean isShowGrid()
	{
		return showGrid;
	}

	public int getLineStyle()
	{
		return this.lineStyle;
	}

	public void setShowRulers(boolean isShow)
	{
		this.showRulers = isShow;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setVisibleNames(boolean visibleNames)
	{
		this.visibleNames = visibleNames;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setGridColor(Color gridColor)
	{
		this.gridColor = gridColor;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public boolean isSnapEnabled()
	{
		return snapEnabled;
	}

	public boolean isLocked()
	{
		return locked;
	}

	public void setEditable(boolean b)
	{
		this.editable = b;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	/**
	 * The connection point style new shapes start with: 1, or 2 to follow the centre.
	 */
	private int connectPointStyle = 1;

	public void setConnectPointStyle(int style)
	{
		this.connectPointStyle = style;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public int getDefaultConnectionType()
	{
		return connectPointStyle;
	}

	/**
	 * The style new connectors start with (Connector2.STYLE_STRAIGHT, STYLE_CURVED or
	 * STYLE_ORTHOGONAL).
	 */
	private int defaultConnectorStyle = Connector2.STYLE_STRAIGHT;

	public int getDefaultConnectorStyle()
	{
		return defaultConnectorStyle;
	}
}
