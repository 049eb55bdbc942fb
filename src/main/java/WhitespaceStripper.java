/*
 * Walks a DOM tree and tidies its text nodes. Within the document, each element and, when the
 * inherited enabled flag is set, each entity reference, any text child that trims to nothing is
 * removed, and any other text child is replaced by its trimmed text. Every child that is not a
 * text node is handed to the inherited dispatch method. CDATA, comments, doctype, processing
 * instructions, and text nodes reached directly are left unchanged.
 */
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Class WhitespaceStripper.
 * <p>
 * Use this to remove whitespace in a dom tree. Must walk the tree and strip out
 * the TextNodes if they satisfy the requirement of being only whitespace. The
 * remaining text nodes are trimmed.
 */
public class WhitespaceStripper extends DomNodeDispatcher {
  public WhitespaceStripper() {
  }

  public void visitCDATA(Node node) {
  }

  public void visitComment(Node node) {
  }

  public void visitDocumentType(Node node) {
  }

  public void visitEntityReference(Node node) {
    if (enabled) {
      NodeList nl = node.getChildNodes();
      if (nl != null) {
        // Children are walked from last to first, so removing one does not shift the indexes still
        // to be visited.
        for (int i = nl.getLength() - 1; i >= 0; --i) {
          Node nd = nl.item(i);
          if (nd.getNodeType() == Node.TEXT_NODE) {
            Text txt = (Text) nd;
            String content = txt.getData();
            // trim removes only leading and trailing whitespace, so text such as "  a b \n"
            // becomes "a b" with its inner space kept.
            content = content.trim();
            if (content.length() == 0) {
              node.removeChild(nd);
            }
            else {
              txt.setData(content);
            }
          }
          else {
            dispatch(nd);
          }
        }
      }
    }
  }

  /**
   * Unlike visitEntityReference, this runs whether or not enabled is set.
   */
  public void visitDocument(Node node) {
    NodeList nl = node.getChildNodes();
    for (int i = nl.getLength() - 1; i >= 0; --i) {
      Node nd = nl.item(i);
      if (nd.getNodeType() == Node.TEXT_NODE) {
        Text txt = (Text) nd;
        String content = txt.getData();
        content = content.trim();
        if (content.length() == 0) {
          node.removeChild(nd);
        }
        else {
          txt.setData(content);
        }
      }
      else {
        dispatch(nd);
      }
    }
  }

  public void visitElement(Node node) {
    NodeList nl = node.getChildNodes();
    // A null child list is skipped, leaving the element unchanged.
    if (nl != null) {
      for (int i = nl.getLength() - 1; i >= 0; --i) {
        Node nd = nl.item(i);
        if (nd.getNodeType() == Node.TEXT_NODE) {
          Text txt = (Text) nd;
          String content = txt.getData();
          content = content.trim();
          if (content.length() == 0) {
            node.removeChild(nd);
          }
          else {
            txt.setData(content);
          }
        }
        else {
          dispatch(nd);
        }
      }
    }
  }

  public void visitProcessingInstruction(Node node) {
  }

  /**
   * Text nodes are trimmed or removed by their parent's loop, so reaching one directly does
   * nothing.
   */
  public void visitText(Node node) {
  }
}
