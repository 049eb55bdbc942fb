/*
 * Lazily created singleton that maps a parsed element to one TextNode token by walking its parse
 * tree along a fixed path chosen by the element's runtime type.
 */
package app.ui;

public class ElementResolver {
    private static ElementResolver instance;

    public static ElementResolver getInstance() {
        if (instance == null)
            instance = new ElementResolver();
        return instance;
    }

    private ElementResolver() {
    }

    /**
     * Returns null for any element that is none of the four handled types, and null is also the
     * starting value of result.
     */
    public TextNode resolveRepresentation(ElementBase element) {
        TextNode result = null;
        if (element instanceof ElementNode) {
            // For ElementNode the result is the token following the first token of the node's
            // first child's first child.
            result = ((ParseNode2) ((ParseNode2) ((ParseNode2) ((ElementNode) element).getNode()).getChild2(0)).getChild2(
                    0)).getFirstToken().next;
        } else if (element instanceof ElementNode2) {
            result = ((ParseNode2) ((ParseNode2) ((ParseNode2) ((ParseNode2) ((ElementNode2) element).getNode()).getChild2(0)).findChild(
                    15)).findChild(16)).getFirstToken();
        } else if (element instanceof ModelElementNode4) {
            // For ModelElementNode4 the path depends on the first child's type: a
            // VisitableModelNode is searched two levels deep, an IdentifiedElement one level.
            ParseNode node = (ParseNode2) ((ParseNode2) ((ModelElementNode4) element).getNode()).getChild2(0);
            ParseNode target = null;
            if (node instanceof VisitableModelNode) {
                target = (ParseNode2) ((ParseNode2) node.findChild(19)).findChild(20);
            } else if (node instanceof IdentifiedElement) {
                target = (ParseNode2) node.findChild(20);
            }
            // This branch returns the token before the first token, not the token itself.
            result = target.getFirstToken().previous;
        } else if (element instanceof ElementProxy2) {
            // For ElementProxy2 the result is the first token of the node's matching child itself,
            // with no step forward or back.
            result = ((ParseNode2) ((ParseNode2) ((ElementProxy2) element).getNode()).findChild(
                    16)).getFirstToken();
        }
        return result;
    }
}
