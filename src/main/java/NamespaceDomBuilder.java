/*
 * Builds DOM documents by running a namespace-aware SAX parse into a LocatingDocumentBuilder that
 * gets this builder as context, while a fresh ElementLocationMapper is made for each parse. The
 * wrapped DocumentBuilder is used only for the DOM implementation, new empty documents and the
 * validating flag, not for parsing. The error handler and entity resolver are applied to each new
 * reader, so they must be set before parse to take effect.
 */
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Namespace-aware builder that records where each element starts and ends. The locations of the
 * last parse are handed out by newResult.
 */
public class NamespaceDomBuilder extends AbstractXmlBuilder {
    private final DocumentBuilder builder;
    private final SAXParserFactory parserFactory = SAXParserFactory.newInstance();
    private ErrorHandler errorHandler;
    private EntityResolver entityResolver;
    /**
     * Package-private and replaced at the start of every parse, so newResult must be called before
     * the next parse to keep these locations; it is null before the first parse.
     */
    ElementLocationMapper gridFactory;

    public NamespaceDomBuilder(DocumentBuilderFactory factory) throws ParserConfigurationException {
        factory.setNamespaceAware(true);
        builder = factory.newDocumentBuilder();
        parserFactory.setNamespaceAware(true);
    }

    public Document parse(InputSource source) throws SAXException, IOException {
        gridFactory = new ElementLocationMapper();
        LocatingDocumentBuilder handler = new LocatingDocumentBuilder(this);
        XMLReader reader;
        try {
            reader = parserFactory.newSAXParser().getXMLReader();
        } catch (ParserConfigurationException e) {
            // Reader creation failures are wrapped so callers only handle SAXException and
            // IOException.
            throw new SAXException(e);
        }
        reader.setContentHandler(handler);
        if (errorHandler != null)
            reader.setErrorHandler(errorHandler);
        if (entityResolver != null)
            reader.setEntityResolver(entityResolver);
        reader.parse(source);
        return handler.getDocument();
    }

    public ElementLocationMapper newResult() {
        return gridFactory;
    }

    public DOMImplementation getDOMImplementation() {
        return builder.getDOMImplementation();
    }

    public void setErrorHandler(ErrorHandler handler) {
        errorHandler = handler;
    }

    public void setEntityResolver(EntityResolver resolver) {
        entityResolver = resolver;
    }

    public Document newDocument() {
        return builder.newDocument();
    }

    public boolean isValidating() {
        return builder.isValidating();
    }

    public boolean isNamespaceAware() {
        return true;
    }
}
