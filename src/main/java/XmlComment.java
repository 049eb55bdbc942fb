/*
 * Gives typed access to a wrapped DOM node; getCommentNode casts the node passed to the
 * package-private constructor, so that node has to be a Comment.
 */
import org.w3c.dom.Comment;
import org.w3c.dom.Node;

/**
 * Wraps a DOM comment node.
 */
public class XmlComment extends DomNodeBase {

    XmlComment(Node node) {
        super(node);
    }

    public Comment getCommentNode() {
        return (Comment) getNode();
    }
}
