/*
 * Tracks a source element and the span of text nodes linked to it. assignEndpoint widens the span
 * so that start and end stay the outermost nodes seen so far. getSourceNode finds the owning
 * element node for whichever kind of source is set.
 */
package app.ui;

/**
 * Holds a source element together with the first and last text nodes assigned to it.
 */
public class RelationEndpoints {

    private ElementBase source;

    private TextNode startPoint;

    private TextNode endPoint;

    /**
     * Set the source element.
     * @param source the source element.
     */
    public void setSource(ElementBase source) {
        this.source = source;
    }

    public TextNode getStartPoint() {
        return startPoint;
    }

    /**
     * An ElementNode2 or model element node goes up one level, and a proxy goes up two owner
     * levels. Any other source, including null, gives null.
     */
    public ElementNode getSourceNode() {
        if (source instanceof ElementNode) {
            return (ElementNode) source;
        }
        else if (source instanceof ElementNode2) {
            return ((ElementNode2) source).getParent();
        }
        else if (source instanceof ModelElementNode4) {
            return ((ModelElementNode4) source).getOwner();
        }
        else if (source instanceof ElementProxy2) {
            return ((ElementProxy2) source).getOwner().getOwner();
        }
        return null;
    }

    public void setStartPoint(TextNode startPoint) {
        this.startPoint = startPoint;
    }

    public void assignEndpoint(TextNode textNode) {
        // The first node fills both ends. After that, a node replaces the start when
        // comparePosition holds against it, and replaces the end when isHigherThan holds.
        if (getStartPoint() == null || LinkedNodes.comparePosition(textNode, getStartPoint())) {
            setStartPoint(textNode);
        }
        if (getEndPoint() == null || LinkedNodes.isHigherThan(textNode, getEndPoint())) {
            setEndPoint(textNode);
        }
    }

    public TextNode getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(TextNode endPoint) {
        this.endPoint = endPoint;
    }
}
