/*
 * Holds a parsed DOM document and its element location mapper; only same-package code can set
 * them, and both start null.
 */
import org.w3c.dom.Document;

public class ParseResult {
    private ElementLocationMapper schemaInfo;
    private Document document;

    void setDocument(Document document) {
        this.document = document;
    }

    void setSchemaInfo(ElementLocationMapper schemaInfo) {
        this.schemaInfo = schemaInfo;
    }

    public ElementLocationMapper getSchemaInfo() {
        return schemaInfo;
    }

    public Document getDocument() {
        return document;
    }
}
