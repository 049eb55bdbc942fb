/*
 * Wraps a JAXP DocumentBuilder made from the given factory and hands each call straight to it:
 * parsing, document creation, handler setup and feature queries. Callers typed against
 * AbstractXmlBuilder therefore use the standard parser. The builder is created once in the
 * constructor and kept for the object's whole life.
 */
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DocumentBuilderAdapter extends AbstractXmlBuilder {
	private final DocumentBuilder builder;

    /**
     * Parse the content of the given <code>InputSource</code> as an XML document and return a new DOM <code>Document</code>
     * object.
     *
     * @param source
     * @return the parsed document
     * @exception org.xml.sax.SAXException
     * @exception java.io.IOException
     */
	public Document parse(InputSource source) throws SAXException, IOException {
		return builder.parse(source);
	}
	public DOMImplementation getDOMImplementation() {
		return builder.getDOMImplementation();
	}
	public void setErrorHandler(ErrorHandler handler) {
		builder.setErrorHandler(handler);
	}
	public ElementLocationMapper newResult() {
		return null;
	}
    public void setEntityResolver(EntityResolver resolver) {
		builder.setEntityResolver(resolver);
	}
	public Document newDocument() {
		return builder.newDocument();
	}
	public boolean isValidating() {
		return builder.isValidating();
	}
	public boolean isNamespaceAware() {
		return builder.isNamespaceAware();
	}
	public DocumentBuilderAdapter(DocumentBuilderFactory factory)
		throws ParserConfigurationException {
		super();
		// newDocumentBuilder throws ParserConfigurationException when the factory cannot make a
		// builder with its current settings, so construction fails instead of leaving the field
		// unset.
		builder = factory.newDocumentBuilder();
	}
}
