/*
 * Returns a new ModelProvider for every request, without reading the given XML wrapper.
 */
package app.ui;

public class ElementFactory7 extends AbstractViewCreator {

    public ViewFactory3 createView(XmlElementWrapper xmlElementWrapper) {
        return new ModelProvider();
    }

}
