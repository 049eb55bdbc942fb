package app.ui;

/**
 * Keep all NamedElement Property functionality here.
 */
public class ElementLookup2 extends AbstractPropertyAccessor {
    private ElementBase source;
    /**
     * One shared instance is pointed at a new source on every forSource call. A holder of the
     * instance therefore sees the source from the latest call.
     */
    private static ElementLookup2 instance;

    private ElementLookup2() {
        super();
        // Prevent from external instantiation
    }

    /**
     * Get the current source.
     * @return ElementBase
     */
    protected ElementBase getHolder() {
        return source;
    }

    /**
     * Get the model title.
     * @param element ModelElement.
     * @return title
     */
    public static String getTitle(ElementBase element) {
        return element.getModel().getName();
    }
    /**
     * Get element name.
     * @param element ModelElement.
     * @return element name.
     */
    public static String getName(ElementBase element) {
        // Returns null when the element has no name node.
        NamedElementNode holder = forSource(element).getDocumentationFeature(element.getModel(), "name");
        if (holder != null) {
            return holder.getLabel();
        } 
        return null;
    }

    /**
     * Bind given source to the shared instance and return it.
     * @param source ElementBase
     * @return shared ElementLookup2 instance.
     */
    private static ElementLookup2 forSource(ElementBase source) {
        // Created lazily on first use.
        if (instance == null) {
            instance = new ElementLookup2();
        }
        instance.source = source;
        return instance;
    }
}
