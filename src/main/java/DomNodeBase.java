/*
 * Abstract base that only hands its DOM node to WrappedNode.
 */
import org.w3c.dom.Node;

public abstract class DomNodeBase extends WrappedNode {

    protected DomNodeBase(Node n) {
        super(n);
    }


}
