/*
 * SAX handler that traces parsing positions to standard output. Each callback first delegates to
 * DefaultHandler, then prints the locator's current line and column. The markers are ">" at
 * document start, "<" at document end, ">>" at each element start and "<<" at each element end.
 * The owner is stored but not read here.
 */
package app.ui;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class TraceHandler
    extends DefaultHandler {

    private final TestScriptParser owner;

    /**
     * Supplied through setDocumentLocator. Every print dereferences it, so the parser must call
     * setDocumentLocator before startDocument.
     */
    Locator locator;

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    public void startElement(String namespaceURI, String localName,
        String qName, Attributes atts) throws SAXException {
        
        super.startElement(namespaceURI, localName, qName, atts);
        // Printed after the superclass call, so the position reported is wherever the parser's
        // locator stands for this start tag.
        System.out.println(">> "+locator.getLineNumber()
        		+", "+locator.getColumnNumber());        
    }
    
    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#setDocumentLocator(org.xml.sax.Locator)
     */
    public void setDocumentLocator(final Locator locator) {
        super.setDocumentLocator(locator);
        System.out.println("set setDocumentLocator("+locator+")");
        // Kept for all later callbacks. A later call replaces it.
        this.locator=locator;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#startDocument()
     */
    public void startDocument() throws SAXException {
        
        super.startDocument();
        // The first position printed for a document. It fails if no locator has been set.
        System.out.println(">"+locator.getLineNumber()
        		+", "+locator.getColumnNumber());
    }


    TraceHandler(TestScriptParser owner)
        throws SAXException {
        super();
        this.owner = owner;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#endDocument()
     */
    public void endDocument() throws SAXException {
        
        super.endDocument();
        System.out.println("<"+locator.getLineNumber()
        		+", "+locator.getColumnNumber());
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    public void endElement(String uri, String localName, String name)
        throws SAXException {        
        
        super.endElement(uri, localName, name);
        System.out.println("<< "+locator.getLineNumber()
        		+", "+locator.getColumnNumber());        
    }

}
