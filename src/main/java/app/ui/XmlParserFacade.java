/*
 * A singleton that parses an InputSource into a DOM Document with Xerces, picking a
 * location-tracking parser when trackLocation is true. A null source returns null, and any
 * failure, including a null document, surfaces as DiagramException. When the parser supplies an
 * ElementLocationMapper, the mapper is built over the document and registered in XmlDocumentStore
 * with that document.
 */
package app.ui;

import org.apache.xerces.parsers.AbstractDOMParser;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XmlParserFacade {
  private static XmlParserFacade instance;

  private XmlParserFacade() {
    super();
  }
  public Document parse2(InputSource source, boolean trackLocation) throws DiagramException {
    Document result = null;
    if (source == null) {
      return null;
    }
    try {
      XmlModelParser parser;      
      if (trackLocation) {
        parser = new LocationTrackingHandler();
      } else {
        parser = new PlainModelParser();
      }
      // external entities are not resolved
      ((DOMParser) parser).setFeature("http://xml.org/sax/features/external-general-entities", false);
      ((DOMParser) parser).setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      ((DOMParser) parser).parse(source);
      // The casts require both parser classes to extend Xerces DOMParser; a failed cast is caught
      // below and reported as a parse error.
      result = ((AbstractDOMParser) parser).getDocument(); 
      ElementLocationMapper mapper = parser.getDocumentModel();
      if(mapper!=null){
        mapper.build(result);
        XmlDocumentStore.registerInfo(result, mapper);  
      }
    } catch (Throwable t) {
      // Catching Throwable wraps errors as well as exceptions, so callers only ever see
      // DiagramException.
      throw new DiagramException("Parse error", t);
    }    
    if (result == null) {
       throw new DiagramException("Internal parse error.");
    }
    return result;
  }
  public static  XmlParserFacade getInstance() {
    if (instance == null) {
      instance = new XmlParserFacade();
    }
    return instance;
  }
}
