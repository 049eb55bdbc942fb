/*
 * View creator that ignores the XML element and returns a new ViewFactory8 on every call.
 */
package app.ui;

public class ShapeFactory4 extends AbstractViewCreator
{

    public ViewFactory3 createView(XmlElementWrapper xmlelementwrapper)
    {
        return new ViewFactory8();
    }
}
