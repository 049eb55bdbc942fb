/*
 * XML model parser whose document model is always absent.
 */
package app.ui;

/**
 * DOM parser that keeps no element locations.
 */
public class PlainModelParser extends XmlModelParser {

    public ElementLocationMapper getDocumentModel() {
        // Always null, so callers get no element positions from this parser.
        return null;
    }
}
