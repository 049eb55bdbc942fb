/*
 * Holds diagram and main-window settings as plain fields behind getter and setter pairs, with
 * observer notification inherited from ObservableModel. Many public names reach fields with
 * unrelated names, and several fields back two pairs at once. penWidth serves both the connection
 * point style and getDefaultConnectionType, visible also serves text antialiasing, and locked also
 * serves the extra-resource-centric pair. Only the two grid sizes are range-checked; every other
 * value is stored as given. The colours start from Configurable2 defaults, and getTitle and getKey
 * both return "Diagram".
 */
package app.ui;

import java.awt.Color;

/**
 * Diagram options, persisted by DiagramOptions. Every setter stores its value and notifies observers only while the
 * inherited enabled flag is set. Observers are notified even when the value is unchanged.
 */
public class DiagramProperties extends ObservableModel implements LayoutConstants3
{
	private Color foreground;
	/**
	 * Backs only the show-shape-content-when-dragging pair; no setter named editable exists.
	 */
	private boolean editable;
	/**
	 * Shared by isVisible and isTextAntialias, and set through both setVisible and
	 * setTextAntialiasing.
	 */
	private boolean visible;
	/**
	 * Backs the default-show-operation pair; it starts at 11.
	 */
	private int labelHeight;
	/**
	 * Holds the default diagram background colour, not a shadow colour.
	 */
	private Color shadowColor;
	/**
	 * Backs the collaboration-diagram numbering flag.
	 */
	private boolean visibleNames;
	/**
	 * Backs the auto-hide-resource-centric pair; it starts at 2.
	 */
	private int margin;
	/**
	 * Backs the graphics antialias pair and starts false, unlike the other flags.
	 */
	private boolean showGridLines = false;
	private Color gridColor;
	/**
	 * Backs the class visibility style; it starts at 1.
	 */
	private int lineStyle;
	/**
	 * Backs the sequence-diagram numbering flag.
	 */
	private boolean autoSize;
	private Color backgroundColor;
	/**
	 * The horizontal grid size, kept within 2 to 100 by its setter.
	 */
	private int gridSpacing;
	/**
	 * The vertical grid size, kept within 2 to 100 by its setter.
	 */
	private int pageSpacing;
	/**
	 * Backs the align-to-grid pair.
	 */
	private boolean snapEnabled;
	/**
	 * Backs the show-model-assist pair.
	 */
	private boolean showRulers;
	/**
	 * Backs the quick-preview-in-diagram-tree pair; it starts at 2.
	 */
	private int scale;
	/**
	 * Shared by isLocked and isShowExtraResourceCentric, so setting either pair changes both.
	 */
	private boolean locked;
	/**
	 * Backs the show-package-structure-on-model-assist pair.
	 */
	private boolean antialias;
	/**
	 * Backs the default connector style; it starts at 1.
	 */
	private int lineWidth;
	private boolean showGrid;
	/**
	 * Backs the default-show-attribute pair; it starts at 11.
	 */
	private int gridSize;
	/**
	 * Read by both getDefaultConnectionPointStyle and getDefaultConnectionType, and written by
	 * setDefaultConnectionPointStyle and setConnectPointStyle.
	 */
	private int penWidth;

	/**
	 * Unlike the grid sizes, no range is enforced. The default show attribute and the horizontal
	 * grid size are separate values, 11 and 10 by default.
	 */
	public void setDefaultShowAttribute(int size)
	{
		this.gridSize = size;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public boolean isShowNumInSequenceDiagram()
	{
		return this.autoSize;
	}

	public int getDefaultConnectionPointStyle()
	{
		return penWidth;
	}

	public int getHorizontalGridSize()
	{
		return this.gridSpacing;
	}

	public void setAutoHideResourceCentric(int margin)
	{
		this.margin = margin;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setAlignToGrid(boolean isSnapEnabled)
	{
		this.snapEnabled = isSnapEnabled;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setDefaultShapeForeground(Color color)
	{
		this.foreground = color;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public boolean isShowNumInCollaborationDiagram()
	{
		return this.visibleNames;
	}

	public int getDefaultShowAttribute()
	{
		return this.gridSize;
	}

	public void setShowQuickPreviewInDiagramTree(int scale)
	{
		this.scale = scale;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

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

	public int getShowQuickPreviewInDiagramTree()
	{
		return scale;
	}

	public void setShowPackageStructOnModelAssist(boolean antialias)
	{
		this.antialias = antialias;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setDefaultShapeBackground(Color color)
	{
		this.backgroundColor = color;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setHorizontalGridSize(int spacing)
	{
		this.gridSpacing = spacing;
		// The value is clamped before observers hear of it: 1 is stored as 2, 150 as 100, and 40
		// is kept.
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

	public boolean isShowPackageStructOnModelAssist()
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

	public Color getDefaultDiagramBackground()
	{
		return shadowColor;
	}

	public int getDefaultConnectorStyle()
	{
		return lineWidth;
	}

	public void setDefaultShowOperation(int labelHeight)
	{
		this.labelHeight = labelHeight;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setShowNumInSequenceDiagram(boolean autoSize)
	{
		this.autoSize = autoSize;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setDefaultDiagramBackground(Color color)
	{
		shadowColor = color;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public DiagramProperties()
	{
		// The defaults are assigned directly, bypassing the setters, so no notifications fire
		// here; both grid sizes start at 10, inside the clamp range.
		super();
		this.visible = false;
		this.showGrid = true;
		this.foreground = Configurable2.DEFAULT_SHAPE_FOREGROUND;
		this.pageSpacing = 10;
		this.gridSpacing = 10;
		this.lineStyle = 1;
		this.backgroundColor = Configurable2.DEFAULT_SHAPE_BACKGROUND;
		this.gridColor = Configurable2.DEFAULT_GRID_COLOR;
		this.shadowColor = Configurable2.DEFAULT_DIAGRAM_BACKGROUND;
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

	public void setGraphicsAntialiasing(boolean y)
	{
		showGridLines = y;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setDefaultConnectorStyle(int lineWidth)
	{
		this.lineWidth = lineWidth;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	/**
	 * Same 2..100 clamp as the horizontal grid size; -5 is stored as 2.
	 */
	public void setVerticalGridSize(int pageSpacing)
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

	public int getDefaultShowOperation()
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

	public void setClassVisibilityStyle(int lineStyle)
	{
		this.lineStyle = lineStyle;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public int getAutoHideResourceCentric()
	{
		return margin;
	}

	public boolean isGraphicsAntialias()
	{
		return showGridLines;
	}

	public Color getBackgroundColor()
	{
		return this.backgroundColor;
	}

	public void setDefaultConnectionPointStyle(int penWidth)
	{
		this.penWidth = penWidth;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public int getVerticalGridSize()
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

	public boolean isShowModelAssist()
	{
		return showRulers;
	}

	public boolean isShowGrid()
	{
		return showGrid;
	}

	public int getClassVisibilityStyle()
	{
		return this.lineStyle;
	}

	public void setShowModelAssist(boolean isShow)
	{
		this.showRulers = isShow;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setShowNumInCollaborationDiagram(boolean visibleNames)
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

	public boolean isAlignToGrid()
	{
		return snapEnabled;
	}

	public boolean isLocked()
	{
		return locked;
	}

	public void setShowShapeContentWhenDragging(boolean b)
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
	public void setConnectPointStyle(int style)
	{
		// Goes through the other setter, so penWidth is written and observers are notified exactly
		// as there.
		setDefaultConnectionPointStyle(style);
	}

	public int getDefaultConnectionType()
	{
		return penWidth;
	}

	public boolean isTextAntialias()
	{
		return visible;
	}

	public void setTextAntialiasing(boolean y)
	{
		// Goes through setVisible, so it also changes what isVisible returns.
		setVisible(y);
	}

	public boolean isShowExtraResourceCentric()
	{
		return locked;
	}

	public void setShowExtraResourceCentric(boolean y)
	{
		// Goes through setLocked, so it also changes what isLocked returns.
		setLocked(y);
	}

	public boolean isShowShapeContentWhenDragging()
	{
		return editable;
	}

	public Color getDefaultShapeBackground()
	{
		return backgroundColor;
	}

	public Color getDefaultShapeForeground()
	{
		return foreground;
	}

	// The main window's screen settings, as the "capture" start sets them.
	private boolean fullScreen;
	private boolean toolbarVisible = true;
	private boolean statusBarVisible = true;
	private boolean menuVisible = true;

	public void setFullScreen(boolean y)
	{
		fullScreen = y;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setToolbarVisible(boolean y)
	{
		toolbarVisible = y;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setStatusBarVisible(boolean y)
	{
		statusBarVisible = y;
		if (enabled)
		{
			super.notifyChanged();
		}
	}

	public void setMenuVisible(boolean y)
	{
		menuVisible = y;
		if (enabled)
		{
			super.notifyChanged();
		}
	}
}
