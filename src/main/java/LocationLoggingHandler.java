/*
 * SAX handler that prints the locator's line and column at document start (">"), each element
 * start (">>"), each element end ("<<") and document end ("<"). Every callback except
 * setDocumentLocator reads the stored locator, so it relies on the parser supplying one before
 * startDocument; setDocumentLocator also prints the locator it receives.
 */
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class LocationLoggingHandler extends DefaultHandler {
   Locator locator;

   private final XmlEventSink listener;
   
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      super.startElement(uri, localName, qName, attributes);
   	System.out.println(">> "+locator.getLineNumber()+", "+locator.getColumnNumber());     
   }
   
   public void setDocumentLocator(Locator locator) {
      super.setDocumentLocator(locator);
      System.out.println("set setDocumentLocator("+locator+")");     
   	// SAX hands the locator over only in this call, so it is kept in a field for the later
   	// callbacks.
   	this.locator = locator;
   }

   public void startDocument() throws SAXException {
      super.startDocument();      
   	System.out.println(">"+locator.getLineNumber()+", "+locator.getColumnNumber());
   }
   
   LocationLoggingHandler(XmlEventSink source) throws SAXException {
      this.listener = source;
      
   }

   public void endDocument() throws SAXException {
      super.endDocument();
   	System.out.println("<"+locator.getLineNumber()+", "+locator.getColumnNumber());
   }

   public void endElement(String uri, String localName, String qName) throws SAXException {
      super.endElement(uri, localName, qName);
   	System.out.println("<< "+locator.getLineNumber()+", "+locator.getColumnNumber());
   }
}
