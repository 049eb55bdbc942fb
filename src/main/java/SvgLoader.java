/*
 * Delegates to loadFile of XmlDocumentLoader with the same two flags and keeps only the root
 * element of the result.
 */
import java.io.File;

/**
 * Loads an SVG file as XML and hands out its root element.
 */
public class SvgLoader extends XmlDocumentLoader {

    public XmlElementWrapper load(File file, boolean validating, boolean namespaceAware) {
        return loadFile(file, validating, namespaceAware).getRootElement();
    }
}
