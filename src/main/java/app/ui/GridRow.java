/*
 * A table row of report cells that lays itself out into a CellTable, either once or once per item
 * from a data source. load reads the header, isShowWhenEmpty and dependOnAllCell settings from XML
 * configuration, and assignChild sorts child nodes into cells or the data source. layoutInto
 * either binds the data source to the row's value and emits one table row per bound item, or emits
 * a single row from the row's own value. When dependOnAllCell is set, a row in which any cell is
 * empty is dropped. Cells get this row as parent both when they are added and at layout time.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class GridRow extends AbstractElement {
	private boolean dependOnAllCell;
	private DefaultDiagramPanel dataSource;
	private Vector cells = new Vector();
	private boolean header = false;

	public void setHeader(boolean header) {
		this.header = header;
	}

	public void setDependOnAllCell(boolean dependOnAllCell) {
		this.dependOnAllCell = dependOnAllCell;
	}

	/**
	 * The header flag is set only for the exact string "true"; a missing or different value clears
	 * it.
	 */
	public void load(XmlElementWrapper configElement) {
		super.load(configElement);
		String isHeader = configElement.getStringValue("header");
		if ("true".equals(isHeader)) {
			setHeader(true);
		} else {
			setHeader(false);
		}

		// The row is disabled only for the exact string "false"; a missing value enables it.
		String showWhenempty = configElement.getStringValue("isShowWhenEmpty");
		if ("false".equals(showWhenempty)) {
			setEnabled(false);
		} else {
			setEnabled(true);
		}
		
		// For any value other than exactly "true" or "false", including a missing one, the current
		// setting is left as it was.
		String dependOnAllCell = configElement.getStringValue("dependOnAllCell");
		if("true".equals(dependOnAllCell)){
			setDependOnAllCell(true);
		}else if("false".equals(dependOnAllCell)){
			setDependOnAllCell(false);
		}
	}
	public void removeCell(ReportCell cell){
		try{
			cells.remove(cell);
		}catch (Exception e) {
			Log.logLine("cell is not found in row");
		}
	}
	public int getCellCount(){
		return cells.size();
	}
	public GridRow() {
		dependOnAllCell = false;
	}

	public boolean isDependOnAllCell() {
		return dependOnAllCell;
	}

	/**
	 * Children of any other type are ignored, and a later DefaultDiagramPanel replaces an earlier
	 * data source.
	 */
	public void assignChild(DiagramNodeView child) {
		if (child instanceof ReportCell)
			addCell((ReportCell) child);
		else if (child instanceof DefaultDiagramPanel)
			setDataSource((DefaultDiagramPanel) child);
	}

	/**
	 * The b argument is ignored; the data source's own text is bound to o. Any exception,
	 * including the one from a null data source, yields an empty ElementList18.
	 */
	public ElementList18 bind(String b, Object o) {
		try {
			return dataSource.bind(dataSource
					.getText(), o);
		} catch (Exception e) {
			return new ElementList18();
		}
	}
	/**
	 * An out-of-range index throws inside Vector.remove; the exception is caught and logged, and
	 * the row is left unchanged.
	 */
	public void removeCellAt(int idx){
		try{
			cells.remove(idx);			
		}catch (Exception e) {
			Log.logLine("cell with index " + idx + " not found in row");
		}
	}

	public void setDataSource(DefaultDiagramPanel dataSource) {
		this.dataSource = dataSource;
	}

	public void layoutInto(ExportSection gt) {
		super.layoutInto(gt);
		if (gt instanceof CellTable && gt != null) {
			
			if (dataSource != null) {
				// Each bound item in turn becomes the value of every cell and fills a fresh
				// DocumentRow. For example, three items and two cells give up to three table rows
				// of two cells each.
				ElementList18 ex = dataSource.bind(
					dataSource.getText(), getValue());
				setBinding(ex);
				if (ex != null) {
					while (ex.hasMore()) {
						// isBlank is reset for each item, so one empty item does not suppress the
						// items after it.
						boolean isBlank = false;
						Object bo = ex.nextItem();
						Iterator k = cells.iterator();
						DocumentRow rws = new DocumentRow();
						while (k.hasNext()) {
							ReportCell cell = (ReportCell) k.next();
							cell.setParent(this);
							cell.setValue(bo);
							cell.layoutInto(rws);
							if (cell.isEmpty())
								isBlank = true;
						}
						// A single empty cell is enough to drop this item's row when
						// dependOnAllCell is set.
						if (dependOnAllCell && isBlank)
							continue;
						((CellTable) gt).addRow(rws.getCells());
					}
				}
			} else {
				// Without a data source, the row's own value fills every cell and at most one
				// table row is added.
				Iterator k = cells.iterator();

				DocumentRow rws = new DocumentRow();
				boolean isBlank = false;
				while (k.hasNext()) {
					ReportCell cell = (ReportCell) k.next();
					cell.setValue(getValue());
					cell.setParent(this);
					cell.layoutInto(rws);
					if (cell.isEmpty())
						isBlank = true;
				}
				if (dependOnAllCell && isBlank)
					return;
				
				((CellTable) gt).addRow(rws.getCells());
			}
		}
	}

	/**
	 * Also pushes the value down to every current cell; cells added later keep their own value
	 * until layout sets it.
	 */
	public void setValue(Object val) {
		super.setValue(val);
		Iterator i = iterateCells();
		while (i.hasNext()) {
			((ReportCell) i.next()).setValue(val);
		}
	}

	/**
	 * Logs and returns null when the index is out of range.
	 */
	public ReportCell getCell(int index) {
		try {
			return ((ReportCell) cells.get(index));
		} catch (Exception e) {
			Log.logLine("cell with index " + index + "not found in row");
		}
		return null;
	}

	public Iterator children() {
		return iterateCells();
	}

	public DefaultDiagramPanel getDataSource() {
		return dataSource;
	}

	/**
	 * Null cells and cells already present are ignored, so each cell appears at most once.
	 */
	public void addCell(ReportCell cell) {
		if (!cells.contains(cell) && cell != null) {
			cells.add(cell);
			cell.setParent(this);
		}
	}

	public boolean isHeader() {
		return header;
	}

	public Iterator iterateCells() {
		return cells.iterator();
	}
}
