/*
 * Always returns a new EditorFactory2, whatever element it is given.
 */
package app.ui;

/**
 * Creates the view factory for state diagrams.
 */
public class PresentationFactory extends AbstractViewCreator {

    public ViewFactory3 createView(XmlElementWrapper element) {
        return new EditorFactory2();
    }
}
