/*
 * Loads one XML document into the state inherited from XmlDocumentManager, from a file, stream,
 * string or URL, or creates an empty one, and returns its XmlDocument wrapper. Each shorter
 * overload passes false for validating and namespace awareness. A loader holds one document at a
 * time: every load method and createEmptyDocument throws while one is held, so the document must
 * be closed first. The static helpers use a fresh loader for each call and close it after taking
 * the wrapper.
 */
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;

public class XmlDocumentLoader extends XmlDocumentManager {
    public XmlDocumentLoader() {
    }

    public XmlDocument getDocumentWrapper() {
        return super.getDocumentWrapper();
    }

    // LOADING METHODS

    public XmlDocument loadFile(final File dd, final boolean validating, final boolean ns) {
        // Parsing starts only after this check, so a held document is never replaced.
        if (hasDocument()) throw new RuntimeException("Xml document is opened.");

        setDocument(parseFile(dd, ns));
        // initInfo runs only for validating loads.
        if (validating) initInfo();
        return getDocumentWrapper();
    }

    public XmlDocument loadStream(final InputStream in, final boolean validating, final boolean ns) {
        if (hasDocument()) throw new RuntimeException("Xml document is opened.");

        setDocument(parseStream(in, ns));
        if (validating) initInfo();
        return getDocumentWrapper();
    }

    public XmlDocument loadString(final String s, final boolean validating, final boolean ns) {
        if (hasDocument()) throw new RuntimeException("Xml document is opened.");

        setDocument(parseString(s, ns));
        if (validating) initInfo();
        return getDocumentWrapper();
    }

    public XmlDocument loadStream(final InputStream in, final boolean validating) {
        return loadStream(in, validating, false);
    }

    public XmlDocument loadString(final String s, final boolean validating) {
        return loadString(s, validating, false);
    }

    public XmlDocument loadFile(final File dd, final boolean validating) {
        return loadFile(dd, validating, false);
    }

    public XmlDocument loadStream(final InputStream in) {
        return loadStream(in, false, false);
    }

    public XmlDocument loadUrl(final URL url) {
        return loadUrl(url, false, false);
    }
    public XmlDocument loadString(final String s) {
        return loadString(s, false, false);
    }

    public XmlDocument loadFile(final File dd) {
        return loadFile(dd, false, false);
    }

    public XmlDocument loadUrl(final URL url, final boolean validating) {
        return loadUrl(url, validating, false);
    }    

    public XmlDocument loadUrl(final URL url, final boolean validating, final boolean ns) {
        XmlDocument xml = null;

        try {
            // Any exception, including failures opening the URL and the already-open
            // RuntimeException from loadStream, is logged as a warning and null is returned.
            InputStream in = url.openStream();
            xml = loadStream(in, validating, ns);
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }

        return xml;
    }

    public XmlDocument createEmptyDocument() {
        if (hasDocument()) throw new RuntimeException("Xml document is opened.");

        DocumentBuilder db = createBuilder();
        // If createBuilder returns null, no document is set and the wrapper is returned as it
        // stands.
        if (db != null) {
            setDocument(db.newDocument());
        }

        return getDocumentWrapper();
    }

    //////////////////////////////////////

    public static XmlDocument parseFile(final File file) {
        return parseFile2(file, false);
    }

    public static XmlDocument parseFile2(final File file, final boolean ns) {
        // Because the loader is fresh, the already-open check never fires here.
        XmlDocumentLoader child = new XmlDocumentLoader();

        XmlDocument xml = child.loadFile(file, false, ns);
        // The wrapper is taken before closing and holds its own final Document reference, so the
        // caller keeps the parsed document while the temporary loader is released.
        if (xml != null) child.closeDocument();
        return xml;
    }

    public static XmlDocument parseString(final String xmlString) {
        return parseString2(xmlString, false);
    }

    public static XmlDocument parseString2(final String xmlString, final boolean ns) {
        XmlDocumentLoader child = new XmlDocumentLoader();

        XmlDocument xml = child.loadString(xmlString, false, ns);
        // Same pattern as parseFile2, for a string source.
        if (xml != null) child.closeDocument();
        return xml;
    }
}
