/*
 * Rebuilds a CrcCard from saved XML: the inherited applyStyle restores its styling, then each
 * CRCCardRow child becomes a NamedItem2 added to the card in the order the iterator yields them.
 */
package app.ui;

import java.util.Iterator;

/**
 * Handles the opening of the CRC card shape: its style, then the rows that CrcCardUIModel saved
 * (dataId as description, rowHeight as index, visible as the modified flag).
 */
public class CRCCardLoader extends ConnectorStyleApplier {

	public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 context) {
		CrcCard shape = new CrcCard();
		// A failure is logged and recorded as a kind 4 entry. The shape is still returned so
		// loading can continue.
		try {
			applyStyle(element, shape, context);
			XmlElementWrapper rows = element.getOrCreate("CRCCardRows", 0);
			// When rows is null the card keeps no rows, and an empty rows element adds none
			// either.
			if (rows != null) {
				// Only children named CRCCardRow are taken; other children are passed over.
				Iterator it = rows.iterateNamed("CRCCardRow");
				while (it.hasNext()) {
					XmlElementWrapper rowElement = (XmlElementWrapper) it.next();
					NamedItem2 row = new NamedItem2();
					row.setDescription(rowElement.getStringValue("dataId"));
					row.setIndex(rowElement.getIntValue("rowHeight"));
					row.setModified(rowElement.getBooleanValue("visible"));
					shape.addRow(row);
				}
			}
		} catch (Exception e) {
			// An exception in the middle of the loop leaves the rows read so far on the card,
			// which is still returned.
			Log.logThrowableError(e);
			LogEntry err = new BasicCodeBrowser();
			err.setName("Error in opening CRC Card");
			err.setKind(4);
			CompositeStore.getInstance().addEntry(err);
		}
		return shape;
	}
}
