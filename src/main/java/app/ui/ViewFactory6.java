/*
 * Creates a new ToolProvider as the view for every element, without reading the element.
 */
package app.ui;

public class ViewFactory6 extends AbstractViewCreator {
    public ViewFactory3 createView(XmlElementWrapper element) {
        return new ToolProvider();
    }
}
