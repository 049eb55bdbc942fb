/*
 * Parser extension that records where each element sits in the source. startDocument keeps the
 * locator and starts a fresh stack; each start tag adds a GridCell to the ElementLocationMapper at
 * the locator's current line and column and pushes it, and each end tag pops the innermost open
 * cell and stores the end line and end-tag column in it. createModel returns the mapper.
 */
import java.util.Stack;

import org.apache.xerces.xni.Augmentations;
import org.apache.xerces.xni.NamespaceContext;
import org.apache.xerces.xni.QName;
import org.apache.xerces.xni.XMLAttributes;
import org.apache.xerces.xni.XMLLocator;
import org.apache.xerces.xni.XNIException;

public class ElementPositionHandler extends ModelParser
{
	private XMLLocator locator;
	private Stack elementStack;
	
	ElementLocationMapper tree = new ElementLocationMapper();
	
	public void startDocument(
		XMLLocator locator,
		String encoding,
		NamespaceContext namespaceContext,
		Augmentations augs)
		throws XNIException {
			super.startDocument(locator, encoding, namespaceContext, augs);
			this.locator = locator;
			elementStack = new Stack();
			
	}

	public void startElement(
		QName name,
		XMLAttributes attributes,
		Augmentations augs)
		throws XNIException
	{
		super.startElement(name, attributes, augs);
		int row = locator.getLineNumber();
		int col = locator.getColumnNumber();
		
		GridCell node = tree.addLocation(row, col);	
		elementStack.push(node);
	}
	
	public void endElement(QName name, Augmentations augs)
		throws XNIException
	{
		super.endElement(name, augs);
		
		// rawname keeps any namespace prefix, so the subtracted width is the whole tag: for
		// </item> it is 4 + 3 = 7, and a column of 20 gives an offset of 13.
		String localName = name.rawname;
		
		int endRow = locator.getLineNumber();
		int endColumn = locator.getColumnNumber();
		// column where the end tag starts: "</" + name + ">"
		int offset = endColumn - (localName.length() + 3);
		GridCell curElement = (GridCell)elementStack.pop();
		curElement.setRowSpan(endRow);
		curElement.setColumnSpan(offset);		
	}
	
	/**
	 * Returns the element locations collected while parsing.
	 * @return the element location mapper
	 */
	public ElementLocationMapper createModel() {
		return tree;
	}


}
