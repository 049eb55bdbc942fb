/*
 * Parses XML input by passing the source and validation flag straight to the shared
 * XmlParserFacade instance and returning the DOM Document it produces.
 */
package app.ui;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XmlDocumentParser
    extends XmlSchemaDocument
{
    protected Document parseSource(InputSource inputsource, boolean validationEnabled)
        throws DiagramException
    {
        return XmlParserFacade.getInstance().parse2(inputsource, validationEnabled);
    }

    public XmlDocumentParser()
    {
    }
}
