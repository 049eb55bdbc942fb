/*
 * Declares update final, so subclasses cannot replace the inherited behavior.
 */
package app.ui;

public abstract class AbstractDiagramPanel extends QualifiedNamedElement {
    protected AbstractDiagramPanel(ProviderSet providers) {
        super(providers);
    }

    public final void update() {
        super.update();
    }
}
