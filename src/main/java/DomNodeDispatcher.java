/*
 * Routes one DOM node to the abstract visit method for its node type, so a subclass writes one
 * handler per kind. dispatch does not walk children; a subclass that wants a whole tree must call
 * dispatch on each child itself.
 */
import org.w3c.dom.Node;

public abstract class DomNodeDispatcher {
    protected boolean enabled;

    public abstract void visitCDATA(Node cdataNode);

    public DomNodeDispatcher() {
        enabled = true;
    }

    public abstract void visitElement(Node element);

    public abstract void visitText(Node textNode);

    public abstract void visitProcessingInstruction(Node processingInstruction);

    public abstract void visitEntityReference(Node node);

    public abstract void visitComment(Node node);

    public abstract void visitDocument(Node document);

    public abstract void visitDocumentType(Node documentType);

    public void dispatch(Node node) {
        // A null node is ignored.
        if (node == null) {
            return;
        }
        short nodeType = node.getNodeType();
        switch (nodeType) {
            case Node.ELEMENT_NODE:
                visitElement(node);
                break;

            case Node.TEXT_NODE:
                visitText(node);
                break;

            case Node.CDATA_SECTION_NODE:
                visitCDATA(node);
                break;

            case Node.ENTITY_REFERENCE_NODE:
                visitEntityReference(node);
                break;

            case Node.PROCESSING_INSTRUCTION_NODE:
                visitProcessingInstruction(node);
                break;

            case Node.COMMENT_NODE:
                visitComment(node);
                break;

            case Node.DOCUMENT_NODE:
                visitDocument(node);
                break;

            case Node.DOCUMENT_TYPE_NODE:
                visitDocumentType(node);
                break;

            // Attribute, entity, notation and document fragment nodes reach no handler; only their
            // type number is printed to standard output.
            default:
                System.out.println("unhandle type of node: " + nodeType);
        }
    }
}
