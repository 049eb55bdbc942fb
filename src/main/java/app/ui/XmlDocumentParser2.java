package app.ui;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parses an XML input source into a DOM document
 */

public class XmlDocumentParser2 extends XmlDocumentLoader {

    /**
     * Passes the source and linkSupport unchanged to the shared parser facade.
     */
    protected Document parseSource(InputSource source, boolean linkSupport) throws DiagramException {
        return XmlParserFacade.getInstance().parse2(source, linkSupport);
    }
}
