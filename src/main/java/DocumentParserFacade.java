/*
 * Parses XML from an InputSource into a DOM Document through one shared instance, picking one of
 * two ModelParser implementations by the flag. When the parser builds a location mapper, the
 * document is mapped and registered with XmlDocumentManager before it is returned.
 */
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class DocumentParserFacade {
    private static DocumentParserFacade instance;

    private DocumentParserFacade() {
    }

    public Document parse(InputSource source, boolean parserFlag) throws WrappedRuntimeException {
        // A null source returns null without parsing; any failure while parsing, Errors included,
        // is rethrown as WrappedRuntimeException, and a parser that yields no document also
        // throws.
        if (source == null) {
            return null;
        } else {
            Document document;
            try {
                ModelParser parser;
                if (parserFlag) {
                    parser = new ElementPositionHandler();
                } else {
                    parser = new DefaultSchemaItem();
                }

                parser.parse(source);
                document = parser.getDocument();
                ElementLocationMapper locationMapper = parser.createModel();
                if (locationMapper != null) {
                    locationMapper.mapDocument(document);
                    XmlDocumentManager.registerInfo(document, locationMapper);
                }
            } catch (Throwable e) {
                throw new WrappedRuntimeException("Parse error", e);
            }

            if (document != null) {
                return document;
            } else {
                throw new WrappedRuntimeException("Internal parse error.");
            }
        }
    }

    public static DocumentParserFacade getInstance() {
        if (instance == null) {
            instance = new DocumentParserFacade();
        }

        return instance;
    }
}
