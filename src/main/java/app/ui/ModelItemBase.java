/*
 * Diagram panel whose layout pass is overridden to do nothing.
 */
package app.ui;

public class ModelItemBase extends AbstractDiagramPanel {
    public void layout() {
    }

    protected ModelItemBase(ProviderSet providerSet) {
      super(providerSet);
    }
}
