/*
 * A SchemaLoader whose parseSource parses the InputSource with the shared DocumentParserFacade
 * instance and passes the validation flag through.
 */
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XmlDocumentParser extends SchemaLoader {

    protected Document parseSource(InputSource source, boolean validation) throws WrappedRuntimeException {
        return DocumentParserFacade.getInstance().parse(source, validation);
    }
}
