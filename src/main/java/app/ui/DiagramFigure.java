/*
 * Presentation whose setters each forward unchanged to AbstractPresentation and whose init does
 * nothing; only classes in the same package can construct it, through a ProviderSet.
 */
package app.ui;

public class DiagramFigure extends AbstractPresentation {
    DiagramFigure(ProviderSet ctx) {
        super(ctx);
    }
    
	public void setLinkedItem(TypedElementSupport  ref) {
    	super.setLinkedItem(ref);
    }

    public void setRenderer(ElementRenderer layout) {
        super.setRenderer(layout);
    }

    public void setName(String title) {
        super.setName(title);
    }

    public void setParent(CodeElement container) {
        super.setParent(container);
    }

    public void setLevel(int level) {
        super.setLevel(level);
    }

    public void init() {}
}
