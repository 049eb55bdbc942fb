package app.ui;

/**
 * An ElementFilter2 implementation that accepts all elements.
 */
public class AcceptAllFilter implements ElementFilter2 {
    /**
     * Returns true even for null elements.
     */
    public boolean accept(ModelElement5 element) {
        return true;
    }
}
