/*
 * Xerces XNI parser that records where each element starts and ends in the source text.
 * startElement reads the locator's line and column, registers them with the ElementLocationMapper
 * and pushes the returned object. endElement pops that same object, because the nesting of the
 * stack matches the nesting of the tags, and stores the end position on it. startDocument must run
 * first, since it sets up the locator and the stack that the other callbacks use.
 */
package app.ui;

import java.util.Stack;

import org.apache.xerces.xni.Augmentations;
import org.apache.xerces.xni.NamespaceContext;
import org.apache.xerces.xni.QName;
import org.apache.xerces.xni.XMLAttributes;
import org.apache.xerces.xni.XMLLocator;
import org.apache.xerces.xni.XNIException;

public class LocationTrackingHandler extends XmlModelParser {

	private XMLLocator locator;
	ElementLocationMapper locations = new ElementLocationMapper();
	private Stack elementStack;

	public void startDocument(XMLLocator _locator, String encoding, NamespaceContext namespaceContext, Augmentations augs) throws XNIException {
		super.startDocument(_locator, encoding, namespaceContext, augs);
		// startElement and endElement use the locator and stack set here, so both would fail with
		// NullPointerException if called before startDocument.
		this.locator = _locator;
		elementStack = new Stack();
	}

	public void startElement(QName name, XMLAttributes attributes, Augmentations augs) throws XNIException {
		super.startElement(name, attributes, augs);

		int line = locator.getLineNumber();
		int col = locator.getColumnNumber();
		// The object pushed here is popped by the matching endElement and cast to Box2 there.
		elementStack.push(locations.addLocation(line, col));
	}

	public void endElement(QName name, Augmentations augs) throws XNIException {
		super.endElement(name, augs);
		String tagName = name.rawname;
		int line = locator.getLineNumber();
		int col = locator.getColumnNumber();

		// step back over the end tag "</name>"
		col -= tagName.length() + 3;
		Box2 box2 = (Box2)elementStack.pop();
		// The end line is stored as the width and the adjusted end column as the height.
		box2.setWidth(line);
		box2.setHeight(col);

	}

	public ElementLocationMapper getDocumentModel() {
		return locations;
	}
}
