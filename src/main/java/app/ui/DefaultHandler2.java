/*
 * Concrete AbstractPresentation whose init does nothing; the constructor only forwards the
 * project.
 */
package app.ui;

public class DefaultHandler2 extends AbstractPresentation {

    protected DefaultHandler2(ProviderSet project) {
	super(project);
    }

    public void init() {
    }
}
