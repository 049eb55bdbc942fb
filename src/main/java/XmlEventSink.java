/*
 * The constructor parses tutorials/TestScript.xml, relative to the working directory, with a SAX
 * parser. Events go to a LocationLoggingHandler built with this object. main builds one and prints
 * any failure.
 */
import java.io.File;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.crimson.parser.XMLReaderImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * an example.
 */
public class XmlEventSink extends XMLReaderImpl {

	/**
	 * Field initializers run before the constructor body, so the handler exists when parsing
	 * starts.
	 */
	DefaultHandler handler = new LocationLoggingHandler(this);

	public static void main(String[] args) {
		try {
			new XmlEventSink();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public XmlEventSink() throws Throwable {
		// Use the default (non-validating) parser
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// The factory's defaults also leave the parser without namespace awareness.
		SAXParser saxParser = factory.newSAXParser();
		// Parse the input
		saxParser.parse(new File("tutorials/TestScript.xml"), handler);
	}

}
