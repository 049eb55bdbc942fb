/*
 * Turns a DOM tree into XML text held in one shared StringBuffer. serialize clears the buffer and
 * remembers the wrapper document, so writeDocument can emit its cached doctype. writeNode then
 * dispatches on node type, recursing through documents, elements and, in escape mode, entity
 * references. Text, comments and attribute values always pass through escapeXml, and so does CDATA
 * in escape mode. Because the buffer is an instance field, one serializer must not run two
 * serializations at once.
 */
import org.w3c.dom.Attr;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlSerializer {

    public String serialize(XmlDocument document) {
        // Clearing first matters because output accumulates across every writeNode call; without
        // it, each result would begin with the previous document's text.
        output.setLength(0);
        setDocument(document);
        // writeNode returns the shared buffer itself, so toString is taken only after the whole
        // tree has been appended.
        return (writeNode(document.getDocument()).toString());
    }

    public boolean isStandalone() {
        return(standalone);
    }

    public void setStandalone(boolean standalone) {
        this.standalone = standalone;
    }

    public XmlDocument getDocument() {
        return document;
    }

    protected Attr[] getAttributes(NamedNodeMap attributesNodeMap) {
        // A null map, as DOM returns for non-element nodes, yields an empty array, so the caller
        // can loop without a null check.
        int length = attributesNodeMap != null ? attributesNodeMap.getLength() : 0;
        Attr[] attributes = new Attr[length];
        for (int i = 0; i < length; i++) {
            attributes[i] = (Attr)attributesNodeMap.item(i);
        }
        return(attributes);
    }

    protected final StringBuffer writeNode(Node node) {
        // A null node writes nothing; recursive callers ignore the return value.
        if (node==null) return null;
        short type=node.getNodeType();
        int nodeCount=0;
        switch(type) {
        case Node.COMMENT_NODE:
            writeComment(node);
            break;
        case Node.DOCUMENT_NODE:
            writeDocument(node);
            break;
        case Node.ENTITY_REFERENCE_NODE:
            writeEntityReference(node);
            break;
        case Node.ELEMENT_NODE:
            nodeCount=writeElement(node);
            break;
        case Node.TEXT_NODE:
            writeText(node);
            break;
        case Node.CDATA_SECTION_NODE:
            writeCData(node);
            break;
        case Node.PROCESSING_INSTRUCTION_NODE:
            writeProcessingInstruction(node);
            break;
        case Node.DOCUMENT_TYPE_NODE:
            writeDoctype(node);
            break;
        default:
            // Other node types, such as attribute or entity declaration nodes, add no output, only
            // a console message.
            System.out.println("unhandle type of node: " + type);
        }

        // Must call end tag for element,
        // in order to form valid XML
        if (type==Node.ELEMENT_NODE) writeEndTag(node,nodeCount);
        // Returns the shared buffer, not a copy, holding everything written so far rather than
        // just this node.
        return output;
    }

    /**
     * Every element gets a separate end tag, even when empty: <a></a>, never <a/>. Attribute
     * values are escaped, so a"b becomes a&quot;b.
     */
    protected int writeElement(Node node) {
        NodeList nodeChildren = node.getChildNodes();
        int nodeChildLen = nodeChildren.getLength();
        output.append("<");
        output.append(node.getNodeName());
        Attr attr[] = getAttributes(node.getAttributes());
        int len = attr.length;
        for (int i=0;i<len;i++) {
            Attr a = attr[i];
            output.append(" ");
            output.append(a.getNodeName());
            output.append("=\"");
            // For example, attribute x with value 1<2 is written as x="1&lt;2".
            output.append(escapeXml(a.getNodeValue()));
            output.append('"');
        }
        output.append(">");
        // Call for the processing of the whole collection of
        // any child nodes
        if (nodeChildren!=null) {
            // Children are written in document order between this start tag and the end tag that
            // writeNode appends after this method returns.
            int childLen=nodeChildren.getLength();
            for (int j=0;j<childLen;j++) {
                writeNode(nodeChildren.item(j));
            }
        }
        // End tag will be written only when the entire collection
        // of children is processed
        return nodeChildLen;
    }

    protected void writeEndTag(Node node,int count) {
        output.append("</");
        output.append(node.getNodeName());
        output.append(">");
    }

    /**
     * The constructor turns escapeMode on, so CDATA is written as escaped text: <x> becomes
     * &lt;x&gt;.
     */
    protected void writeCData(Node node) {
        if (escapeMode) {
            output.append(escapeXml(node.getNodeValue()));
        }
        else {
            output.append("<![CDATA[");
            output.append(node.getNodeValue());
            output.append("]]>");
        }
    }

    protected void writeText(Node node) {
        output.append(escapeXml(node.getNodeValue()));
    }

    protected void writeEntityReference(Node node) {
        // In escape mode, the reference is replaced by its child nodes, written with the usual
        // escaping; otherwise it stays as &name;.
        if (escapeMode) {
            NodeList children = node.getChildNodes();
            if (children != null) {
                int len = children.getLength();
                for (int i = 0; i < len; i++) {
                    writeNode(children.item(i));
                }
            }
        }
        else {
            output.append("&");
            output.append(node.getNodeName());
            output.append(";");
        }
    }

    protected void writeDocument(Node node) {
        // The declaration always names UTF-8, whatever encoding the caller later uses for the
        // returned string.
        output.append("<?xml version=\"1.0\" encoding=\"UTF-8\"");
        if (isStandalone()) {
            output.append(" standalone=\"yes\"");
        }
        output.append("?>\n");
        // The doctype comes from the wrapper's cached tree, so it is written only when serialize
        // set a wrapper document that has one.
        if (document != null) {
            DocumentTypeWrapper docType = document.getCachedTree();
            if (docType != null) {
                writeNode(docType.getDocTypeImpl());
            }
        }
        NodeList children = node.getChildNodes();
        int len = children.getLength();
        for (int i = 0; i < len; i++) {
            writeNode(children.item(i));
        }
    }

    /**
     * Comment text is escaped, so a<b is written as <!--a&lt;b-->.
     */
    protected void writeComment(Node node) {
        output.append("<!--");
        output.append(escapeXml(node.getNodeValue()));
        output.append("-->");
    }

    protected void writeProcessingInstruction(Node node) {
        output.append("<?");
        output.append(node.getNodeName());
        String data = node.getNodeValue();
        // Null or empty data writes only the target, for example <?target?>, with no trailing
        // space.
        if (data != null && data.length() > 0) {
            output.append(" ");
            output.append(data);
        }
        // Unlike elements and text, a processing instruction always ends with a newline.
        output.append("?>\n");
    }

    protected void writeDoctype(Node node) {
        DocumentType docType = (DocumentType)node;
        output.append("<!DOCTYPE ");
        output.append(docType.getName());
        String publicId = docType.getPublicId();
        String systemId = docType.getSystemId();
        // The PUBLIC form writes both identifiers. Otherwise the SYSTEM form writes only the
        // system identifier, and only when there is one.
        if (publicId != null) {
            output.append(" PUBLIC \"");
            output.append(publicId);
            output.append("\" \"");
            output.append(systemId);
            output.append('\"');
        }
        else if (systemId != null) {
            output.append(" SYSTEM \"");
            output.append(systemId);
            output.append('\"');
        }
        String internalSubset = docType.getInternalSubset();
        // The internal subset is copied between brackets exactly as is, with no escaping.
        if (internalSubset != null) {
            output.append(" [\n");
            output.append(internalSubset);
            output.append(']');
        }
        output.append(">\n");
    }

    /**
     * Null gives an empty result. CR, LF and tab become numeric references only in escapeMode, so
     * LF becomes &#10;.
     */
    protected String escapeXml(String str) {
        StringBuffer ret = new StringBuffer();
        int len = str != null ? str.length() : 0;
        for (int i = 0; i < len; i++) {
            char ch = str.charAt(i);
            switch(ch) {
                case '<':
                    ret.append("&lt;");
                    break;
                case '>':
                    ret.append("&gt;");
                    break;
                case '&':
                    ret.append("&amp;");
                    break;
                case '"':
                    ret.append("&quot;");
                    break;
                case '\r':
                case '\n':
                case '\t':
                    // When escapeMode is off, the missing break lets CR, LF and tab fall through
                    // to default and be copied unchanged.
                    if (escapeMode) {
                        ret.append("&#");
                        // Integer.toString of the char gives its decimal code, so tab (9) becomes
                        // &#9; and CR (13) becomes &#13;.
                        ret.append(Integer.toString(ch));
                        ret.append(';');
                        break;
                    }
                default:
                    ret.append(ch);
            }
        }
        String result = ret.toString();
        // Handling of non-ASCII characters is delegated to UnicodeEscapes, after the XML entities
        // above are already in place.
        result = UnicodeEscapes.escapeNonAscii(result);
        return result;
    }

    /**
     * escapeMode is private and set only here, so every instance runs in escape mode; standalone
     * starts off until setStandalone(true).
     */
    public XmlSerializer() {
        escapeMode = true;
        standalone = false;
    }

    private void setDocument(XmlDocument document) {
        this.document = document;
    }

    /**
     * Shared by every write method and by recursion; serialize resets it at the start of each run.
     */
    protected StringBuffer output = new StringBuffer();
    private XmlDocument document;
    private boolean escapeMode;
    private boolean standalone;
    private final String ENCODING = "UTF-8";
}
