/*
 * Extends a colour property table with four rows for a Connector2 owner: connector style, a pin
 * label and from-point and to-point check rows placed after the superclass rows. getValueAt fills
 * only cells the superclass leaves null, setValueAt writes column 1 edits to the connector and
 * sets the shared flagged field, and getIndexedColumn reorders rows through columnMap in mode 0.
 */
package app.ui;

/**
 * Edit properties of a Connector
 */
public class PinConnector extends ColorPropertyTableModel{
	/**
	 * In mode 0, positions 0 to 6 map to the name, fill, style, line, pin, from and to rows, so a
	 * position above 6 falls outside the array.
	 */
	private final int[] columnMap;
	/**
	 * Must equal the number of rows the constructor assigns, since getRowCount and getLastRowIndex
	 * both add it.
	 */
	private static final int EXTRA_COUNT = 4;
	private static final ElementRef pinRef = new ElementRef();
	static{
		pinRef.setLabel("Pin");
	}
	private static final String CONNECTOR_STYLE_LABEL = "Connector style";
	private static final String FROM_POINT_LABEL = "\tFrom point";
	private static final String TO_POINT_LABEL = "\tTo point";
	protected final int pinColumn;
	protected final int connectorStyleColumn;
	protected final int fromPointColumn;
	protected final int toPointColumn;

	public int getRowCount(){
		return super.getRowCount() + EXTRA_COUNT;
	}

	public Object getValueAt(int row, int column){
		Object result = super.getValueAt(row, column);
		if(result == null){
			if(row == pinColumn){
				if(column == 0)
					result = pinRef;
			}else if(row == fromPointColumn){
				if(column == 0)
					result = FROM_POINT_LABEL;
				else if(column == 1){
					Connector2 connector = (Connector2) owner;
					boolean active = false;
					// Pin type 2 shows as a checked box; any other type shows unchecked.
					if(connector.getFromPinType() == 2)
						active = true;
					result = active;
				}
			}else if(row == connectorStyleColumn){
				if(column == 0)
					result = CONNECTOR_STYLE_LABEL;
				else if(column == 1){
					int style = ((Connector2) owner).getConnectorStyle();
					// Both styles are offered, and only the entry whose value equals the current
					// style is enabled; for style 1, Rectilinear (0) is off and Oblique (1) is on.
					NamedValue2[] details = new NamedValue2[2];
					NamedValue2 entry = new NamedValue2();
					entry.setName(LanguageManager.getInstance().translate("Rectilinear"));
					entry.setValue(new Integer(0));
					entry.setEnabled(style == 0);
					details[0] = entry;
					entry = new NamedValue2();
					entry.setName(LanguageManager.getInstance().translate("Oblique"));
					entry.setValue(new Integer(1));
					entry.setEnabled(style == 1);
					details[1] = entry;
					result = details;
				}
			}else if(row == toPointColumn){
				if(column == 0)
					result = TO_POINT_LABEL;
				else if(column == 1){
					Connector2 connector = (Connector2) owner;
					boolean active = false;
					if(connector.getToPinType() == 2)
						active = true;
					result = active;
				}
			}
		}
		return result;
	}

	public PinConnector(){
		// The extra rows follow the superclass ones. With 3 as its last row, style is 4, pin 5,
		// from 6 and to 7.
		int column = super.getLastRowIndex() + 1;
		connectorStyleColumn = column++;
		pinColumn = column++;
		fromPointColumn = column++;
		toPointColumn = column++;
		columnMap = new int[]{nameRow, fillRow, connectorStyleColumn, lineRow, pinColumn, fromPointColumn, toPointColumn};
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex){
		if(columnIndex == 1){
			super.setValueAt(aValue, rowIndex, columnIndex);
			// Once flagged is true, later edits reach only the superclass; a null style still sets
			// flagged without touching the connector.
			if(!flagged){
				if(rowIndex == connectorStyleColumn){
					if(aValue != null){
						int style = ((Integer) aValue).intValue();
						((Connector2) owner).setConnectorStyle(style);
					}
					flagged = true;
				}else if(rowIndex == fromPointColumn){
					boolean active = ((Boolean) aValue).booleanValue();
					Connector2 connector = (Connector2) owner;
					if(active)
						connector.setFromPinType(2);
					else
						connector.setFromPinType(1);
					flagged = true;
				}else if(rowIndex == toPointColumn){
					boolean active = ((Boolean) aValue).booleanValue();
					Connector2 connector = (Connector2) owner;
					if(active)
						connector.setToPinType(2);
					else
						connector.setToPinType(1);
					flagged = true;
				}
			}
		}
	}

	protected int getLastRowIndex(){
		return super.getLastRowIndex() + EXTRA_COUNT;
	}

	protected int getIndexedColumn(int source){
		int result = source;
		if(mode == 0)
			result = columnMap[source];
		return result;
	}
}
