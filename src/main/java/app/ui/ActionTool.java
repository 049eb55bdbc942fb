/*
 * Presentation built from a provider set, whose init step does nothing.
 */
package app.ui;

public class ActionTool extends AbstractPresentation {
    public ActionTool(ProviderSet providers) {
        super(providers);
    }

    public void init() {

    }
}
