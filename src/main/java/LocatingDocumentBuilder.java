/*
 * Builds a DOM with Crimson's XmlDocumentBuilder while recording where each element sits in the
 * source. Each start tag pushes a GridCell from the owner's gridFactory at the locator's line and
 * column. The matching end tag pops that cell and stores the end position through setRowSpan and
 * setColumnSpan. Because elements nest, the top of the stack is the cell of the element being
 * closed.
 */
import java.util.Stack;

import org.apache.crimson.tree.XmlDocumentBuilder;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

class LocatingDocumentBuilder extends XmlDocumentBuilder {
  Locator locator;
  Stack elementStack;
  LocatingDocumentBuilder(NamespaceDomBuilder owner) throws SAXException {
    super();
    this.owner = owner;
  }
  private final NamespaceDomBuilder owner;
  public void endElement(String uri, String localName, String qName) throws SAXException {
    super.endElement(uri, localName, qName);
    int lineNumber = locator.getLineNumber();
    int columnNumber = locator.getColumnNumber();
    GridCell cell = (GridCell)elementStack.pop();
    cell.setRowSpan(lineNumber);
    cell.setColumnSpan(columnNumber);
  }
  public void setDocumentLocator(Locator locator) {
    super.setDocumentLocator(locator);
    this.locator = locator;
    // Recreates the stack whenever a locator arrives; without a locator, locator and elementStack
    // stay null and the element callbacks throw.
    this.elementStack = new Stack();
  }
  public void startElement(String uri, String localName, String qName, Attributes attrib) throws SAXException {
    super.startElement(uri, localName, qName, attrib);
    int lineNumber = locator.getLineNumber();
    int columnNumber = locator.getColumnNumber();
    GridCell cell = owner.gridFactory.addLocation(lineNumber, columnNumber);
    elementStack.push(cell);
  }
}
