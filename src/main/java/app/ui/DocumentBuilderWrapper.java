/*
 * Exposes a JAXP DocumentBuilder as a SchemaDocumentBuilder by forwarding parsing, document
 * creation, handler setup and the validating and namespace flags to one builder made by the given
 * factory.
 */
package app.ui;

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

public class DocumentBuilderWrapper extends SchemaDocumentBuilder {

	/**
	 * Handlers set through the wrapper stay on this single builder for every later parse.
	 */
	private final DocumentBuilder builder;

	public Document parse(InputSource is) throws SAXException, IOException {
		return this.builder.parse(is);
	}

	public DOMImplementation getDOMImplementation() {
		return this.builder.getDOMImplementation();
	}

	public void setErrorHandler(ErrorHandler error) {
		this.builder.setErrorHandler(error);
	}

	/**
	 * No ElementLocationMapper is built here; callers always get null.
	 */
	public ElementLocationMapper createParser() {
		return null;
	}

	public void setEntityResolver(EntityResolver er) {
		this.builder.setEntityResolver(er);
	}

	public Document newDocument() {
		return this.builder.newDocument();
	}

	public boolean isValidating() {
		return this.builder.isValidating();
	}

	public boolean isNamespaceAware() {
		return this.builder.isNamespaceAware();
	}

	/**
	 * If the factory cannot make a builder with its settings, ParserConfigurationException
	 * propagates and no wrapper is created.
	 */
	public DocumentBuilderWrapper(DocumentBuilderFactory dbf) throws ParserConfigurationException {
		this.builder = dbf.newDocumentBuilder();
	}
}
