package app.ui;

import java.util.Vector;

/**
 * Table model for shapes with additional connection point and transparency entries.
 */
public class ShapePropertyModel extends ColorPropertyTableModel {

	/**
	 * Number of additional entries.
	 */
	private static final int styleIndex = 2;

	/**
	 * An array to provide string names for type of styles.
	 */
	private static final String[] STYLE_NAMES = {"Round the shape", "Follow center"};

	/**
	 * Another label index beyond the set of basic labels.
	 */
	private final int transparencyIndex;

	/**
	 * Indicate round style.
	 */
	private static final int ROUND_STYLE = 1;

	/**
	 * Default shape style.
	 */
	private static final int DEFAULT_STYLE = 0;

	/**
	 * The label for showing connection point style
	 */
	private static final String CONNECTION_POINT_LABEL = "Connection point";

	/**
	 * The index of the connection point entry.
	 */
	private final int connectionPointIndex;

	/**
	 * The label for showing object transparency.
	 */
	private static final String TRANSPARENCY_LABEL = "Transparency";

	protected int getLastRowIndex() {
		return super.getLastRowIndex() + 2; // adding 2 rows
	}

	/**
	 * Returns a label or value for the given indices
	 */
	public Object getValueAt(int row, int col) {
		// The base model answers first; the extra rows are filled in only where it returns null.
		Object value = super.getValueAt(row, col);

		if (value == null) {
			if (row == connectionPointIndex) {
				if (col == 0)
					value = CONNECTION_POINT_LABEL;
				else if (col == 1) {
					ShapeElement element = (ShapeElement) owner;
					LabelSet list = new LabelSet();

					list.setLabels(STYLE_NAMES);
					// setSize receives the list index of the current style; for example,
					// connection type 2 maps to index 1.
					list.setSize(toStyleIndex(element.getConnectionType()));
					value = list;
				}
			} else if (row == transparencyIndex) {
				if (col == 0)
					value = TRANSPARENCY_LABEL;
				else if (col == 1) {
					DiagramElement5[] items = null;
					ShapeElement element = (ShapeElement) owner;
					ColorSettings settings = element.getConnectionPoints();
					// Stays null when the shape has no parent or nothing is selected. Only
					// selected ShapeElements contribute.
					ColorSettings[] resources = null;

					if (element.getParent() != null)
						items = element.getParent().getSelectedElements();

					if (items != null) {
						int length = items.length;
						Vector buffer = new Vector();

						for (int i = 0; i < length; i++) {
							DiagramElement5 item = items[i];

							if (item instanceof ShapeElement)
								buffer.add(((ShapeElement) item).getConnectionPoints());
						}

						resources = new ColorSettings[buffer.size()];
						buffer.toArray(resources);
					}

					ResourcePair pair = new ResourcePair(settings, resources);

					value = pair;
				}
			}
		}

		return value;
	}

	public int getRowCount() {
		return super.getRowCount() + 2;
	}

	/**
	 * Creates a new model instance.
	 */
	public ShapePropertyModel() {
		connectionPointIndex = super.getLastRowIndex() + 1;
		transparencyIndex = connectionPointIndex + 1;
	}

	/**
	 * Internal method to map sytle index from setting value
	 */
	private static int toStyleIndex(int value) {
		// Maps setting 1 to index 0 and setting 2 to index 1. Any other value also falls back to
		// index 0.
		int index = DEFAULT_STYLE;

		if (value == 1)
			index = DEFAULT_STYLE;
		else if (value == 2)
			index = ROUND_STYLE;

		return index;
	}

	/**
	 * Internal method to map sytle from setting index
	 */
	private static int toSettingValue(int value) {
		// Inverse of toStyleIndex: index 0 gives setting 1, index 1 gives 2, and anything else
		// gives 0.
		int setting = 0;

		if (value == DEFAULT_STYLE)
			setting = 1;
		else if (value == ROUND_STYLE)
			setting = 2;

		return setting;
	}

	public void setValueAt(Object value, int row, int col) {
		if (col == 1) {
			super.setValueAt(value, row, col);

			// The connection type is written back only when flagged is clear, and the value must
			// be an Integer style index.
			if (!flagged) {
				if (row == connectionPointIndex) {
					((ShapeElement) owner).setConnectionType(toSettingValue(((Integer) value).intValue()));
				}
			}
		}
	}
}
