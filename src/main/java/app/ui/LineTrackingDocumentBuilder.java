/*
 * Builds a DOM with the crimson XmlDocumentBuilder while recording, for each element, the locator
 * positions reported at its start and end tags. startElement asks the owner's location store for a
 * new Box2 at the current line and column and pushes it; endElement pops the matching Box2 and
 * stores the end line in its width and the end column in its height. Because elements nest, the
 * top of the stack is always the element being closed.
 */
package app.ui;

import java.util.Stack;

import org.apache.crimson.tree.XmlDocumentBuilder;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
* Records the line and column where each element starts and ends.
*/
class LineTrackingDocumentBuilder
extends XmlDocumentBuilder
{
	/**
	 * Created in setDocumentLocator, so the parser must supply a locator before the first element,
	 * or startElement fails with a null pointer.
	 */
	Stack elementStack;
	Locator locator;
	private final LocationTrackingHandler owner;

	public void endElement( String namespaceURI, String localName, String qName )
	throws SAXException
	{
		super.endElement( namespaceURI, localName, qName  );

		int line = locator.getLineNumber();
		int col = locator.getColumnNumber();

		Box2 hit = (Box2)elementStack.pop();
		hit.setWidth( line );
		hit.setHeight( col );
	}

	public void startElement( String namespaceURI, String localName, String qName, Attributes atts )
	throws SAXException
	{
		super.startElement( namespaceURI, localName, qName, atts  );

		int line = locator.getLineNumber();
		int col = locator.getColumnNumber();

		Box2 hit = this.owner.locations.addLocation( line, col );
		elementStack.push( hit );

	}

	LineTrackingDocumentBuilder( LocationTrackingHandler owner )
	throws SAXException
	{
		this.owner = owner;
	}

	public void setDocumentLocator( Locator locator )
	{
		super.setDocumentLocator( locator );
		this.locator = locator;
		elementStack = new Stack();
	}
}
