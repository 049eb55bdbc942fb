/*
 * Panel that passes its provider set to the base panel and overrides layout with an empty method.
 */
package app.ui;

public class DefaultComponent extends AbstractDiagramPanel {
    protected DefaultComponent(ProviderSet validator) {
        super(validator);
    }

    public void layout() {
    }
}
