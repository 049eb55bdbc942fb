/*
 * Holds one parsed XML document and the file it came from, and parses, serializes and saves it.
 * Every parse goes through parseSource, which builds a fresh DocumentBuilder, parses, and records
 * an ElementLocationMapper for the new Document in a static map shared by every store. setDocument
 * and setFile give a store its document and file; toXmlString, writeTo and the save methods need a
 * document, and saveFile also needs a file. close removes the document's map entry and clears
 * both.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public abstract class XmlDocumentStore {

    /**
     * Null until setDocument gets a non-null Document; isOpen tests this field.
     */
    private DomDocument documentWrapper;
    private File file;
    private boolean prettyPrint;

    /**
     * Keyed by Document and shared by all stores; an entry stays until removeInfo, which close
     * calls.
     */
    protected static HashMap documentInfos = new HashMap();

    protected Document parseInput(InputStream iStream, boolean namespaceAware) {
        // A null stream gives null rather than an exception.
        if (iStream == null)
            return null;
        return parseSource(new InputSource(iStream), namespaceAware);
    }

    protected void setFile(File newFile) {
        file = newFile;
    }

    protected void setDocument(Document d) {
        // A null Document leaves the current one in place; only close clears it.
        if (d != null) {
            setDocumentWrapper(new DomDocument(d));
        }
    }

    public void write(OutputStream output) {
        writeTo(output, false);
    }

    public void saveFile(boolean useCanonicalForm) {
        // Checked first so no write starts without a target file.
        if (!hasFile()) throw new RuntimeException("No any xml file is opened.");
        writeFile(getFile(), useCanonicalForm);
    }

    public void setPrettyPrint(boolean value) {
        prettyPrint = value;
    }

    public void writeTo(OutputStream fw, boolean canonical) {
        try {
            // The whole document is built as one string and written with the platform default
            // encoding, since getBytes is called without a charset.
            String xmlString = toXmlString(canonical);
            fw.write(xmlString.getBytes());
            fw.flush();
        } catch (Exception e) {
            // Any failure is logged and rethrown wrapped, so callers only ever see a
            // RuntimeException.
            Log.logThrowableError(e);
            throw new RuntimeException("Write error", e);
        }
    }

    protected static DocumentBuilder createBuilder() {
        DocumentBuilderWrapper xb = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            xb = new DocumentBuilderWrapper(factory);
        } catch (ParserConfigurationException e) {
            // On a configuration error the exception is logged and null is returned; parseSource
            // then finds no builder and throws "Internal parse error".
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

    public void close() {
        if (!isOpen()) throw new RuntimeException("No any xml document is opened.");
        // The map entry goes before the wrapper is cleared, because the Document is reached only
        // through the wrapper.
        removeInfo(getXmlDocument().getDocument());
        setDocumentWrapper(null);
        setFile(null);
    }

    protected Document parseTextDefault(String xml) {
        return parseText(xml, false);
    }

    protected DomDocument getXmlDocument() {
        return documentWrapper;
    }

    protected static DocumentBuilder createNamespaceAwareBuilder()
    {
        DocumentBuilderWrapper xb = null;

        try {

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is the only difference from createBuilder.
            factory.setNamespaceAware(true);
            xb = new DocumentBuilderWrapper(factory);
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

    protected boolean isOpen() {
        return documentWrapper != null;
    }

    protected Document parseSource(InputSource iSource, boolean namespaceAware) {
        if (iSource == null)
            return null;
        // Stays null when no builder could be made, and the check at the end turns that into an
        // exception.
        Document d = null;

        try {
            DocumentBuilder xb = null;

            if (namespaceAware)
                xb = createNamespaceAwareBuilder();
            else
                xb = createBuilder();

            ElementLocationMapper saxElement = null;

            if (xb != null) {
                d = xb.parse(iSource);
                // If the builder is not a SchemaDocumentBuilder, this cast throws and the catch
                // below reports it as a parse error.
                saxElement = ((SchemaDocumentBuilder) xb).createParser();

                if (saxElement != null) {
                    // The mapper walks the finished Document, and an entry is registered only when
                    // a mapper was created.
                    saxElement.build(d);
                    registerInfo(d, saxElement);
                }
            }
        } catch (Throwable fnfe) {
            // Catching Throwable means parse failures and errors alike reach the caller as a
            // RuntimeException with the cause kept.
            throw new RuntimeException("Parse error", fnfe);
        }

        if (d != null)
            return d;
        else
            throw new RuntimeException("Internal parse error");
    }

    public void writeFile(File f, boolean useCanonicalForm) {
        File tempDir = f.getParentFile();
        // Missing parent folders are created first; a bare file name has no parent and skips this.
        if ((tempDir != null) && !tempDir.exists()) tempDir.mkdirs();
        FileOutputStream fw = null;
        try {
            fw = new FileOutputStream(f);
            try {
                writeTo(fw, useCanonicalForm);
            } catch (Throwable e) {
                // The stream is closed before rethrowing so a failed write still releases the
                // file.
                fw.close();
                throw new RuntimeException("Write error", e);
            }
            fw.close();
        } catch (RuntimeException e) {
            // Failures already wrapped pass through unchanged; only checked exceptions, such as a
            // failed open, are logged and wrapped below.
            throw e;
        } catch (Exception e) {
            Log.logThrowableError(e);
            throw new RuntimeException("Write error", e);
        }
    }

    private void setDocumentWrapper(DomDocument w) {
        documentWrapper = w;
    }

    protected void applyInfo(DomNodeVisitor dispatcher) {
        // With no document open this does nothing.
        if (getXmlDocument() != null)
            dispatcher.dispatchNode(getXmlDocument().getDocument());
    }

    public void applyDefault() {
        applyInfo(new WhitespaceTrimmer());
    }

    public static void registerInfo(Document d, ElementLocationMapper el) {
        documentInfos.put(d, el);
    }

    protected Document parseInputDefault(InputStream is) {
        return parseInput(is, false);
    }

    protected Document openFileDefault(File f) {
        return openFile(f, false);
    }

    protected Document parseText(String xml, boolean namespaceAware) {
        // Null, empty or whitespace-only text gives null; "  " gives null, not a parse error.
        if ((xml == null) || (xml.trim().length() == 0))
            return null;
        Document d = null;
        StringReader sr = null;
        try {
            sr = new StringReader(xml);
            d = parseSource(new InputSource(sr), namespaceAware);
        } catch (Exception fnfe) {
            throw new RuntimeException("Parse error", fnfe);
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

    protected Document openFile(File f, boolean namespaceAware) {
        // A null or missing file gives null and leaves the stored file as it was.
        if (f == null || (!f.exists()))
            return null;
        Document d = null;
        FileInputStream fr = null;
        try {
            fr = new FileInputStream(f);
            try {
                d = parseSource(new InputSource(fr), namespaceAware);
                // Runs only after a successful parse, so a failed open keeps the previous file.
                setFile(f);
            } catch (Throwable e) {
                // Parse failures are only logged as warnings here, so this method returns null for
                // them instead of throwing.
                Log.logThrowableWarning(e);
            }
            fr.close();
        } catch (Exception fnfe) {
            throw new RuntimeException("Parse error", fnfe);
        }
        return d;
    }

    public String toXmlString(boolean useCanonicalForm) {
        if (!isOpen()) throw new RuntimeException("No any xml document is opened.");
        XmlSerializer serializer = null;
        if (useCanonicalForm)
            serializer = new IndentedXmlSerializer();
        else
            serializer = new XmlSerializer();
        // The prettyPrint flag is passed on as the serializer's standalone setting.
        serializer.setStandalone(isPrettyPrint());
        return serializer.serialize(getXmlDocument());
    }

    protected boolean hasFile() {
        return file != null;
    }

    public boolean isPrettyPrint() {
        return prettyPrint;
    }
}
