package app.ui;

/**
 * Keys for model properties.
 */
public interface ModelPropertyKeys {
    /**
     * The property to multiplicity.
     */
    public static final String MULTIPLICITY_KEY = "multiplicity";

    /**
     * The property to documentation.
     */
    public static final String DOCUMENTATION_KEY = "documentation";

    /**
     * The property to active (whether an element is active or not).
     */
    public static final String ACTIVE_KEY = "active";

    /**
     * The property to abstract (whether an element is abstract or not).
     */
    public static final String ABSTRACT_KEY = "abstract";

    /**
     * The property to navigable.
     */
    public static final String NAVIGABLE_KEY = "navigable";
} // end of interface ModelPropertyKeys
