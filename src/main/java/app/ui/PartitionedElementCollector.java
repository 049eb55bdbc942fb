package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Generates a report for partitioned elements: one row is laid out for each element
 * found in the data source.<br/>
 */
public class PartitionedElementCollector
	extends GridRow
{

	public PartitionedElementCollector ()
	{
		registry = new Hashtable ();
	}

	
	/**
	 * Returns the registry of named elements.
	 *
	 * @return a Hashtable containing the registered elements
	 */
	protected Hashtable getRegistry ()
	{
		return registry;
	}

	
	/**
	 * Formats this section into the specified output.
	 *
	 * @param out current output section
	 */
	public void layoutInto (ExportSection out)
	{
		// The base layout runs first; rows are added only to a CellTable output with a data
		// source.
		super.layoutInto (out);
		if (out == null) return;
		if (! (out instanceof CellTable)) return;
		if (getDataSource () == null) return;

		Object currentElement = null;
		ElementList18 iterator = getDataSource ().bind (getDataSource ().getText (), getValue ());

		GridRow dataRow    = null;
		DocumentRow tableRow = null;
		Iterator iterator4Notes = null;
		ReportCell cell  = null;

		if (iterator != null)
		{
			while (iterator.hasMore ())
			{
				boolean hasEmptyCell = false;
				currentElement = iterator.nextItem ();
				dataRow = findRowFor (currentElement);
				// findRowFor in this class always returns null, so rows are produced only when a
				// subclass supplies them.
				if (dataRow == null) continue;
				iterator4Notes = dataRow.iterateCells ();
				tableRow = new DocumentRow ();
				while (iterator4Notes.hasNext ()) {
					cell = (ReportCell) iterator4Notes.next ();
					cell.setParent (this);
					// Parent and value must be set before layoutInto, which lays out the
					// current element.
					cell.setValue (currentElement);

					cell.layoutInto (tableRow);
					if (cell.isEmpty ()) {
						hasEmptyCell = true;
					}
				}
				// With isDependOnAllCell, a row that has any empty cell is dropped; otherwise
				// every row is added.
				if (! (isDependOnAllCell () && hasEmptyCell))  ((CellTable) out).addRow (tableRow.getCells ());

			}

		}
	}

	
	/**
	 * search for registered elements using the specified key.
	 *
	 * @param currentElement the current element
	 * @return GridRow found
	 */
	public GridRow findRowFor (Object currentElement) {	return null;	}

	/**
	 * Adds a child to this section.
	 *
	 * @param docnode the docnode
	 */
	public void assignChild (DiagramNodeView docnode) {
		if (docnode instanceof 	DefaultDiagramPanel) {
			setDataSource ((DefaultDiagramPanel) docnode);
		}
		else if (docnode instanceof NamedElementLoader) {
			// A later loader with the same text replaces the earlier one; a null text throws,
			// since Hashtable rejects null keys.
			registry.put (docnode.getText (), docnode);
		}
	}

	public boolean isHeader () { return false; }
	
	/** Registered named elements, keyed by their text. */
	protected Hashtable registry;
	
	private static final String PARTITION_NAME = "Partition";
}
