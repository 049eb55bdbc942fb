package app.ui;

import org.w3c.dom.Node;

/**
 * Visitor over DOM nodes that dispatches by node type.
 */

public abstract class DomNodeVisitor {
  protected boolean enabled = true;

  /*
   * Handle the CDATA node
   */
  public abstract void visitCDATA(Node node);

  /*
   * Handle element node
   */
  public abstract void visitElement(Node node);

  /*
   * Handle text node
   */
  public abstract void visitText(Node node);

  /*
   * Handle processing instruction node
   */
  public abstract void visitProcessingInstruction(Node node);

  /*
   * Handle entity reference node
   */
  public abstract void visitEntityReference(Node node);

  /*
   * Handle comment node
   */
  public abstract void visitComment(Node node);

  /*
   * Handle document node
   */
  public abstract void visitDocument(Node node);

  /*
   * Handle document type node
   */
  public abstract void visitDocumentType(Node node);

  /**
   * Dispatch to individual node according to node type
   */
  public void dispatchNode(Node node) {
    // A null node is ignored without output.
    if (node == null)
      return;

    // Each node type goes to exactly one visit method, and children are not visited here.
    // Attribute, entity, notation and fragment nodes reach the default branch, which only prints
    // the numeric type.
    switch (node.getNodeType()) {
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
    default:
      System.out.println("unhandle type of node: " + node.getNodeType());
      break;
    }
  }
}
