/*
 * Parses XML from files, streams or strings into DOM documents, keeps the current document and its
 * file, and writes the document out as UTF-8. The parse methods only return a Document; a subclass
 * must pass it to setDocument to make it current, and after that toXmlString, write, saveFile and
 * saveAs serialize it. When a parse yields a location mapper, it is recorded in a static map keyed
 * by that Document and shared by every manager. closeDocument removes that entry and clears both
 * the document and the file.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public abstract class XmlDocumentManager {

    private XmlDocument documentWrapper;
    private File file;
    private boolean prettyPrint;

    /**
     * Shared by all instances. An entry is added on each parse that produces a mapper and is
     * removed only through removeInfo, so documents that are never closed stay in this map.
     */
    protected static HashMap documentInfos = new HashMap();

    protected Document parseStream(InputStream iStream, boolean namespaceAware)
            throws WrappedRuntimeException {
        if (iStream == null)
            return null;
        return parseSource(new InputSource(iStream), namespaceAware);
    }

    protected void setFile(File newFile) {
        file = newFile;
    }

    /**
     * A null document is ignored and the previous document stays current; only closeDocument
     * clears it.
     */
    protected void setDocument(Document d) {
        if (d != null) {
            setDocumentWrapper(new XmlDocument(d));
        }
    }

    public void write(OutputStream output) {
        writeTo(output, false);
    }

    public void saveFile(boolean useCanonicalForm) {
        // Needs a file set by setFile or a successful parseFile; saveAs can write a document that
        // has no file.
        if (!hasFile()) throw new RuntimeException("No any xml file is opened.");
        writeFile(getFile(), useCanonicalForm);
    }

    public void setPrettyPrint(boolean value) {
        prettyPrint = value;
    }

    public void writeTo(OutputStream fw, boolean canonical) {
        try {
            String xmlString = toXmlString(canonical);
            // Always encoded as UTF-8 whatever the stream; any failure is logged and rethrown
            // unchecked.
            fw.write(xmlString.getBytes("UTF-8"));
            fw.flush();
        } catch (Exception e) {
            Log.logThrowableError(e);
            throw new RuntimeException("Write error", e);
        }
    }

    /**
     * Returns null if the factory cannot make a parser, and parseSource then treats that as a
     * failed parse.
     */
    protected static AbstractXmlBuilder createBuilder() {
        DocumentBuilderAdapter xb = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            xb = new DocumentBuilderAdapter(factory);
        } catch (ParserConfigurationException e) {
            Log.logThrowableError(e);
        }
        return xb;
    }

    public String toXmlString() {
        return toXmlString(false);
    }

    public void saveFile() {
        saveFile(false);
    }

    public void closeDocument() {
        if (!hasDocument()) throw new RuntimeException("No any xml document is opened.");
        // The map entry goes first because it is keyed by the document, which can no longer be
        // reached once the wrapper is cleared.
        removeInfo(getDocumentWrapper().getDocument());
        setDocumentWrapper(null);
        setFile(null);
    }

    protected Document parseStringDefault(String xml) throws WrappedRuntimeException {
        return parseString(xml, false);
    }

    protected XmlDocument getDocumentWrapper() {
        return documentWrapper;
    }

    protected static AbstractXmlBuilder createNamespaceAwareBuilder()
    {
        NamespaceDomBuilder xb = null;

        try {

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            xb = new NamespaceDomBuilder(factory);
        } catch (ParserConfigurationException e)
        {
            Log.logThrowableError(e);
        }

        return xb;

    }

    public void saveAs(File f) {
        writeFile(f, false);
    }

    public File getFile() {
        return file;
    }

    protected boolean hasDocument() {
        return documentWrapper != null;
    }

    protected Document parseSource(InputSource iSource, boolean namespaceAware)
            throws WrappedRuntimeException {
        if (iSource == null)
            return null;
        Document d = null;

        try {
            AbstractXmlBuilder xb = null;

            // The namespace-aware flag only picks the builder type; each call makes a builder from
            // a fresh factory.
            if (namespaceAware)
                xb = createNamespaceAwareBuilder();
            else
                xb = createBuilder();

            ElementLocationMapper saxElement = null;

            if (xb != null) {
                d = xb.parse(iSource);
                // newResult may return null, and then the document is returned with no location
                // mapper recorded.
                saxElement = xb.newResult();

                if (saxElement != null) {
                    saxElement.mapDocument(d);
                    registerInfo(d, saxElement);
                }
            }
        } catch (Throwable fnfe) {
            throw new WrappedRuntimeException("Parse error", fnfe);
        }

        // A null document here means no builder could be created, and this is reported as an
        // internal parse error instead of being returned.
        if (d != null)
            return d;
        else
            throw new WrappedRuntimeException("Internal parse error");
    }

    public void writeFile(File f, boolean useCanonicalForm) {
        File tempDir = f.getParentFile();
        // Missing parent directories are created first; a bare file name has no parent and is
        // written in the working directory.
        if ((tempDir != null) && !tempDir.exists()) tempDir.mkdirs();
        FileOutputStream fw = null;
        try {
            fw = new FileOutputStream(f);
            try {
                writeTo(fw, useCanonicalForm);
            } catch (Throwable e) {
                // The stream is closed before rethrowing. The outer catch then logs the error
                // again and wraps the RuntimeException a second time.
                Log.logThrowableError(e);
                fw.close();
                throw new RuntimeException("Write error", e);
            }
            fw.close();
        } catch (Exception e) {
            Log.logThrowableError(e);
            throw new RuntimeException("Write error", e);
        }
    }

    private void setDocumentWrapper(XmlDocument w) {
        documentWrapper = w;
    }

    protected void applyInfo(DomNodeDispatcher dispatcher) {
        // With no current document, the dispatcher never runs.
        if (getDocumentWrapper() != null)
            dispatcher.dispatch(getDocumentWrapper().getDocument());
    }

    public void initInfo() {
        applyInfo(new WhitespaceStripper());
    }

    public static void registerInfo(Document d, ElementLocationMapper el) {
        documentInfos.put(d, el);
    }

    protected Document parseStreamDefault(InputStream is) throws WrappedRuntimeException {
        return parseStream(is, false);
    }

    protected Document parseFileDefault(File f) throws WrappedRuntimeException {
        return parseFile(f, false);
    }

    protected Document parseString(String xml, boolean namespaceAware)
            throws WrappedRuntimeException {
        // Null, empty or whitespace-only text returns null instead of failing; a string of three
        // spaces, for example, gives null.
        if ((xml == null) || (xml.trim().length() == 0))
            return null;
        Document d = null;
        StringReader sr = null;
        try {
            sr = new StringReader(xml);
            d = parseSource(new InputSource(sr), namespaceAware);
        } catch (Exception fnfe) {
            throw new WrappedRuntimeException("Parse error", fnfe);
        }
        sr.close();
        return d;
    }

    public static ElementLocationMapper getInfo(Document d) {
        return (ElementLocationMapper) documentInfos.get(d);
    }

    public static void removeInfo(Document d) {
        documentInfos.remove(d);
    }

    protected Document parseFile(File f, boolean namespaceAware)
            throws WrappedRuntimeException {
        // A null or missing file returns null and leaves the stored file unchanged.
        if (f == null || (!f.exists()))
            return null;
        Document d = null;
        FileInputStream fr = null;
        try {
            fr = new FileInputStream(f);
            try {
                // A parse failure here is only logged as a warning: d stays null and setFile is
                // skipped, so the old file is kept and null is returned.
                d = parseSource(new InputSource(fr), namespaceAware);
                setFile(f);
            } catch (Throwable e) {
                Log.logThrowableWarning(e);
            }
            fr.close();
        } catch (Exception fnfe) {
            throw new WrappedRuntimeException("Parse error", fnfe);
        }
        return d;
    }

    public String toXmlString(boolean useCanonicalForm) {
        if (!hasDocument()) throw new RuntimeException("No any xml document is opened.");
        XmlSerializer serializer = null;
        if (useCanonicalForm)
            serializer = new IndentedXmlWriter();
        else
            serializer = new XmlSerializer();
        // The pretty-print flag goes to setStandalone for both serializers; it is false until
        // setPrettyPrint changes it.
        serializer.setStandalone(isPrettyPrint());
        return serializer.serialize(getDocumentWrapper());
    }

    protected boolean hasFile() {
        return file != null;
    }

    public boolean isPrettyPrint() {
        return prettyPrint;
    }
}
