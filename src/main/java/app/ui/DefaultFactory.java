package app.ui;

/**
 * Default view factory creating {@link ElementFactory12} views.
 */
public class DefaultFactory extends AbstractViewCreator {

    /**
     * The model is ignored; every call returns a new ElementFactory12.
     */
    public ViewFactory3 createView(XmlElementWrapper model) {
        return new ElementFactory12();
    }
}
