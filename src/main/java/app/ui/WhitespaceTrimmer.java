/*
 * Strips whitespace-only text from a DOM tree. In each element, in the document node, and in
 * entity references when enabled, text children are trimmed in place and removed if nothing
 * remains. All other children are dispatched so they are visited in turn. Visits to text, CDATA,
 * comment, processing-instruction and doctype nodes do nothing on their own.
 */
package app.ui;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class WhitespaceTrimmer extends DomNodeVisitor {
  
  public void visitElement(Node node) {

    NodeList nodes = node.getChildNodes();
    if(nodes != null) {
      // Walks backward because removeChild shrinks the live NodeList. Example: with children
      // [space, element, space], index 2 is removed, index 1 is dispatched and index 0 is removed,
      // and none is skipped.
      for(int i = nodes.getLength() - 1; i >= 0; i --) {
        Node childNode = nodes.item(i);
        if(childNode.getNodeType() == Node.TEXT_NODE) {
          Text textNode = (Text) childNode;
          String s = textNode.getData();
          // Text that is not blank keeps only its inner content; for example "  a b  " becomes "a
          // b".
          s = s.trim();
          if(s.length() == 0) {
            node.removeChild(childNode);
          }
          else {
           textNode.setData(s);
          }
        }
        else {
          dispatchNode(childNode);
        }
      }
    }
  }

public void visitText(Node i_node) {
  }

public void visitProcessingInstruction(Node i_node) {
  }

public void visitDocument(Node node) {

    NodeList nodes = node.getChildNodes();
    // Unlike visitElement, this does not check for a null child list.
    for(int i = nodes.getLength() - 1; i >= 0; i --) {
      Node n = nodes.item(i);
      if(n.getNodeType() == Node.TEXT_NODE) {
        Text t = (Text) n;
        String s = t.getData();
        s = s.trim();
        if(s.length() == 0) {
          node.removeChild(n);
        }
        else {
          t.setData(s);
        }
      }
      else {
        dispatchNode(n);
      }
    }
  }

public void visitCDATA(Node i_node) {
  }

public void visitComment(Node i_node) {
  }

public void visitDocumentType(Node i_node) {
  }

public void visitEntityReference(Node node) {

    // enabled is inherited; when it is false, the children of an entity reference are left
    // untouched and nothing below it is visited.
    if(enabled) {
      NodeList nodes = node.getChildNodes();
      if(nodes != null) {
        for(int i = nodes.getLength() - 1; i >= 0; i --) {
          Node childNode = nodes.item(i);
          if(childNode.getNodeType() == Node.TEXT_NODE) {
            Text textNode = (Text) childNode;
            String s = textNode.getData();
            s = s.trim();
            if(s.length() == 0) {
              node.removeChild(childNode);
            }
            else {
             textNode.setData(s);
            }
          }
          else {
            dispatchNode(childNode);
          }
        }
      }
    }
  }

}
