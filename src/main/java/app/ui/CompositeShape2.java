package app.ui;

public class CompositeShape2 extends CompositeStyle implements DiagramChangeListener {
    private ElementVisitor2 delegate;

    public void onElementAdded(RenderTarget newTarget) {
        if (delegate!=null) delegate.visit(newTarget, this);
    }

    /**
     * The visitor becomes the delegate for later additions. Until one is set, additions
     * are ignored.
     */
    public void setVisitor(ElementVisitor2 visitor) {
        this.delegate = visitor;
    }
}
