/*
 * Xerces DOM parser whose subclasses supply the ElementLocationMapper document model.
 */
package app.ui;

import org.apache.xerces.parsers.DOMParser;

public abstract class XmlModelParser extends DOMParser {
    public abstract ElementLocationMapper getDocumentModel();
}
