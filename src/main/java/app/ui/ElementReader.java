/*
 * Base for readers that build an ExportedDocument. readInto copies the element's id, name and path
 * string values into the document's comment, title and location.
 */
package app.ui;

import java.io.InputStream;

public abstract class ElementReader {
    private static final String NAME_KEY = "name";
    private static final String PATH_KEY = "path";
    private static final String ID_KEY = "id";

    public abstract ExportedDocument read(XmlElementWrapper element, InputStream stream);

    public void readInto(XmlElementWrapper element, ExportedDocument document) {
        document.setComment(element.getStringValue(ID_KEY));
        document.setTitle(element.getStringValue(NAME_KEY));
        document.setLocation(element.getStringValue(PATH_KEY));
    }
}
