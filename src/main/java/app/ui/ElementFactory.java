/*
 * Keeps one shared registry that maps string keys to element factories and builds a diagram
 * element for a parsed object by looking one up. The private constructor registers four default
 * factories, and the single instance is made on the first getInstance call. create tries the
 * object's full key, then its prefix, and returns null if neither matches.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Registry for the element factories.
 *
 */
public class ElementFactory {
    static Class holderClass;
    private static ElementFactory self = null;
    private Hashtable factories = new Hashtable();

    private void registerDefaults() {
        register("DM_", new ViewFactory9());
        register("MMUseCaseDescriptionItemContainer", new ElementFactory18());
        register("MMFlowOfEventItemContainer", new ElementWrapperFactory());
        // The key is the class's name; the Class is loaded once and cached in holderClass.
        register((holderClass == null ? (holderClass = ElementFactory.loadClass("app.ui.DocumentHolder2")) : holderClass).getName(), new NodeFactory2());
    }

    public void register(String discriminator, ElementFactory20 factory) {
        factories.put(discriminator, factory);
    }

    public static ElementFactory getInstance() {
      if (self == null) {
        self = new ElementFactory();
      }
      return self;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so a missing class fails hard.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private ElementFactory() {
        registerDefaults();
    }

    /**
     * Creates a diagram element for the given object.
     *
     * @param petalObject   The generated object.
     * @return The created diagram element.
     */
    public AbstractToolPanel create(Object petalObject) {
        // An exact key wins over a prefix, so a specific type can override its family's factory.
        ElementFactory20 factory = (ElementFactory20) factories.get(ObjectKeys.keyOf(petalObject));

        if (factory != null) {
            return factory.create(petalObject);
        }

        factory = (ElementFactory20) factories.get(ObjectKeys.prefixOf(petalObject));

        if (factory != null) {
            return factory.create(petalObject);
        }

        return null;
    }
}
