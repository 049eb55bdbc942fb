/*
 * Table model presenting a diagram's settings as ten label/value rows: name, parent model, zoom,
 * background, a Grid heading, and its visible, align, width, height and color sub-rows. Column 0
 * gives the row label and column 1 the current value read from the inherited model, wrapped in
 * editor types such as a NameList of zoom choices or a ThreeIntHolder. setValueAt writes edits
 * back and sets the inherited locked flag when it wrote something. isOn maps display rows through
 * computeSize and keeps the parent row read-only.
 */
package app.ui;

import java.awt.Color;

public class PropertyTableModel6 extends DataModelBase
{
	private static final String NAME_HEADER = "Name";
	private static final String PARENT_HEADER = "Parent model";
	private static final String ZOOM_HEADER = "Zoom ratio";
	private static final String BACKGROUND_HEADER = "Background";
	private static final String GRID_HEADER = "Grid";
	/**
	 * The leading tab sets the four grid sub-row labels apart from the Grid heading.
	 */
	private static final String VISIBLE_HEADER = "\tVisible";
	private static final String ALIGN_HEADER = "\tAlign to grid";
	private static final String WIDTH_HEADER = "\tWidth";
	private static final String HEIGHT_HEADER = "\tHeight";
	private static final String COLOR_HEADER = "\tColor";

	/**
	 * Shared heading object returned for both columns of the grid row.
	 */
	private static final ElementRef gridChoices = new ElementRef();
	static
	{
		gridChoices.setLabel(GRID_HEADER);
	}

	/**
	 * Zoom choices from 10% to 200% in steps of ten; setValueAt parses them back by dropping the
	 * trailing percent sign.
	 */
	private static final String[] ZOOM_OPTIONS = {"10%", "20%", "30%", "40%",
			"50%", "60%", "70%", "80%", "90%", "100%", "110%", "120%", "130%",
			"140%", "150%", "160%", "170%", "180%", "190%", "200%"};
	protected NameComparator5 cellEditor = new NameComparator5();
	protected final int nameIndex;
	protected final int parentIndex;
	protected final int zoomIndex;
	protected final int backgroundIndex;
	protected final int gridIndex;
	protected final int visibleIndex;
	protected final int alignIndex;
	protected final int widthIndex;
	protected final int heightIndex;
	protected final int colorIndex;
	private final int[] columnIndexes;

	private int noIndex()
	{
		return -1;
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		Object value = null;
		if (rowIndex == nameIndex)
		{
			if (columnIndex == 0)
				value = NAME_HEADER;
			else
			{
				value = model.getName();
			}
		}
		else if (rowIndex == parentIndex)
		{
			if (columnIndex == 0)
				value = PARENT_HEADER;
			else
			{
				ModelElement5 parent = model.getParentModel();
				String name = parent == null ? "<No parent model>" : parent.getName();
				value = name;
			}
		}
		else if (rowIndex == zoomIndex)
		{
			if (columnIndex == 0)
				value = ZOOM_HEADER;
			else
			{
				double ratio = model.getZoomRatio();
				NameList item = new NameList();
				item.setAliases(ZOOM_OPTIONS);
				StringBuffer buffer = new StringBuffer();
				// The ratio becomes a truncated whole percent: 1.25 gives "125%", 0.333 gives
				// "33%", which is not among the aliases.
				buffer.append((int)(ratio * 100));
				buffer.append("%");
				item.setName(buffer.toString());
				value = item;
			}
		}
		else if (rowIndex == backgroundIndex)
		{
			if (columnIndex == 0)
				value = BACKGROUND_HEADER;
			else
			{
				Color c = model.getBackgroundColor();
				value = c;
			}
		}
		else if (rowIndex == gridIndex)
		{
			// The grid row has no value of its own, so both columns get the same heading object.
			value = gridChoices;
		}
		else if (rowIndex == visibleIndex)
		{
			if (columnIndex == 0)
				value = VISIBLE_HEADER;
			else
			{
				value = model.isGridVisible();
			}
		}
		else if (rowIndex == alignIndex)
		{
			if (columnIndex == 0)
				value = ALIGN_HEADER;
			else
			{
				value = model.isAlignToGrid();
			}
		}
		else if (rowIndex == widthIndex)
		{
			if (columnIndex == 0)
				value = WIDTH_HEADER;
			else
			{
				ThreeIntHolder size = new ThreeIntHolder();
				// First holds the current grid width; second and third are fixed at 100 and 2 on
				// every call.
				size.setFirst(model.getGridWidth());
				size.setThird(2);
				size.setSecond(100);
				value = size;
			}
		}
		else if (rowIndex == heightIndex)
		{
			if (columnIndex == 0)
				value = HEIGHT_HEADER;
			else
			{
				ThreeIntHolder size = new ThreeIntHolder();
				size.setFirst(model.getGridHeight());
				size.setThird(2);
				size.setSecond(100);
				value = size;
			}
		}
		else if (rowIndex == colorIndex)
		{
			if (columnIndex == 0)
				value = COLOR_HEADER;
			else
			{
				value = model.getGridColor();
			}
		}

		return value;
	}

	public int getRowCount()
	{
		// Fixed at ten, matching the ten row indexes assigned in the constructor.
		return 10;
	}

	public boolean isOn(int row, int col)
	{
		int i = computeSize(row);
		boolean enabled = super.isOn(i, col);
		// The parent model row is never editable, whatever the superclass reports.
		if (enabled && i == parentIndex)
		{
			enabled = false;
		}

		return enabled;
	}

	/**
	 * When the inherited index equals -1, rows pass through unchanged; otherwise the display row
	 * is looked up in columnIndexes, so row 1 maps to backgroundIndex, 3. Rows above 9 throw
	 * ArrayIndexOutOfBoundsException there.
	 */
	protected int computeSize(int row)
	{
		int i = noIndex();
		if (index == i)
		{
			i = row;
		}
		else
			i = this.columnIndexes[row];
		return i;
	}

	public PropertyTableModel6()
	{
		super();
		int i = noIndex();
		// Indexes count up from -1, giving 0 for name through 9 for color in declaration order.
		nameIndex = ++i;
		parentIndex = ++i;
		zoomIndex = ++i;
		backgroundIndex = ++i;
		gridIndex = ++i;
		visibleIndex = ++i;
		alignIndex = ++i;
		widthIndex = ++i;
		heightIndex = ++i;
		colorIndex = ++i;

		// Alternative row order used by computeSize when the inherited index is not -1.
		columnIndexes = new int[]{nameIndex, backgroundIndex, gridIndex, alignIndex,
				colorIndex, heightIndex, visibleIndex, widthIndex, parentIndex,
				zoomIndex};
	}

	public void setValueAt(Object value, int rowIndex, int columnIndex)
	{
		// locked is cleared on entry, so it ends true only when this call wrote a value; only
		// column 1 is ever written.
		locked = false;
		if (columnIndex != 1 || locked)
			return;
		// Rows without a branch here, parent and grid, change nothing.
		if (rowIndex == nameIndex)
		{
			String name = (String) value;
			model.setName(name);
			locked = true;
		}
		else if (rowIndex == zoomIndex)
		{
			String ratio = (String) value;
			// Drops the last character and parses the rest as an integer percent: "150%" gives 150
			// and a zoom of 1.5.
			double zoom = Integer.parseInt(ratio.substring(0, ratio.length() - 1)) / 100.0;
			model.setZoomRatio(zoom);
			locked = true;
		}
		else if (rowIndex == backgroundIndex)
		{
			Color c = (Color) value;
			model.setBackgroundColor(c);
			locked = true;
		}
		else if (rowIndex == visibleIndex)
		{
			boolean visible = ((Boolean) value).booleanValue();
			model.setGridVisible(visible);
			locked = true;
		}
		else if (rowIndex == alignIndex)
		{
			boolean align = ((Boolean) value).booleanValue();
			model.setAlignToGrid(align);
			locked = true;
		}
		else if (rowIndex == widthIndex)
		{
			ThreeIntHolder size = (ThreeIntHolder) value;
			// A null holder is ignored and leaves locked false.
			if (size != null)
			{
				model.setGridWidth(size.getFirst());
				locked = true;
			}
		}
		else if (rowIndex == heightIndex)
		{
			ThreeIntHolder size = (ThreeIntHolder) value;
			if (size != null)
			{
				model.setGridHeight(size.getFirst());
				locked = true;
			}
		}
		else if (rowIndex == colorIndex)
		{
			Color c = (Color) value;
			model.setGridColor(c);
			locked = true;
		}
	}
}
