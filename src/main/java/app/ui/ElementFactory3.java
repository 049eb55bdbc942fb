/*
 * Ignores the given element and returns a new DefaultModelFactory2 on each call.
 */
package app.ui;

public class ElementFactory3 extends AbstractViewCreator {

    public ViewFactory3 createView(XmlElementWrapper element) {
        return new DefaultModelFactory2();
    }
}
