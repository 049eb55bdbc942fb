package app.ui;

import java.util.Hashtable;

/**
 * Maps keys built from diagram, source, connector and target types to link builder class names.
 * Each lookup creates a builder instance.
 */
public class ElementFactoryRegistry
{
    private static String defaultConnectorType = "AnyConnectorType";
    private static String defaultShapeType = "AnyShapeType";
    private static ElementFactoryRegistry instance = new ElementFactoryRegistry();

    /** Fallback factory. Is always called if no other suits better.*/
    private LinkRouter fallbackFactory = new LinkRouter();

    /** Repository of link factories registered with this registry.*/
    private Hashtable factories;

    private ElementFactoryRegistry()
    {
        this.factories = new Hashtable();
        registerDefaults();
    }

    public static ElementFactoryRegistry getInstance()
    {
        if (instance == null)
        {
            instance = new ElementFactoryRegistry();
        }
        return instance;
    }

    /**
    A convenience method for the registration of factories in this registry.
    Assumes the diagram type as key for registration.
    */
    private void registerFactory(String diagramType, String source, String connectorType, String target, String factoryClass)
    {
        // The key is plain concatenation without separators, and a null part becomes its wildcard
        // name. E.g. ("UseCaseDiagram", null, null, null) gives
        // "UseCaseDiagramAnyShapeTypeAnyConnectorTypeAnyShapeType".
        String key = diagramType
                   + (source != null ? source : defaultShapeType)
                   + (connectorType != null ? connectorType : defaultConnectorType)
                   + (target != null ? target : defaultShapeType);

        this.factories.put(key, factoryClass);
    }

    private void registerDefaults()
    {
        registerUseCaseDiagram();
        registerActivityDiagram();
    }

    static Class actorLayoutClass;

    private void registerUseCaseDiagram()
    {
        String diaType = "UseCaseDiagram";

        // The class is resolved once and cached in the static field. A missing class raises
        // NoClassDefFoundError during construction of the registry.
        registerFactory(diaType, null, null, null, (actorLayoutClass == null ? (actorLayoutClass =
                loadClass("v.C04337")) :
                    actorLayoutClass)
                    .getName());
    }

    static Class activityLinkRouterClass;

    private void registerActivityDiagram()
    {
        String diaType = "ActivityDiagram";
        registerFactory(diaType, null, null, null, (activityLinkRouterClass == null ? (activityLinkRouterClass =
                loadClass("v.C08522")) :
                    activityLinkRouterClass).getName());
    }

    /**
    Setup for a rendering episode.
    Gets a  <code>AbstractLinkBuilder</code> from the registry and delegates to it for
    the build of this <code>link</code>.
    */
    public void render(DiagramTarget dia, LayoutItem source, PointedElement element, LayoutItem target)
    {
        String diagramType = dia.getLabel2();
        String[] types = new String[]
                         { source.getLabel(), element.getLabel(), target.getLabel() };
        // The lookup always yields a builder, at worst the fallback.
        lookupFactory(diagramType, types[0], types[1], types[2]).buildLink(dia, source, element, target);
    }

    /**
    Lookup the layouter factory based on the specified types.
    @param dia java.lang.String the diagram type.
    */
    public AbstractLinkBuilder lookupFactory(String dia, String sourceType, String connectorType, String targetType)
    {
        // Four tries from most to least specific: exact, any target, any connector, then any to
        // any. A generic source is only tried together with a generic connector and target.
        String cRef = dia + sourceType + connectorType + targetType;
        String className = (String) this.factories.get(cRef);
        if (className == null)
        { // try generic target type
            cRef = dia + sourceType + connectorType + defaultShapeType;
            className = (String) this.factories.get(cRef);
        }

        // nothing found, try generic connector type
        if (className == null)
        {
            cRef = dia + sourceType + defaultConnectorType + targetType;
            className = (String) this.factories.get(cRef);
        }

        // nothing found, try entirely generic (any-to-any)
        if (className == null)
        {
            cRef = dia + defaultShapeType + defaultConnectorType + defaultShapeType;
            className = (String) this.factories.get(cRef);
        }

        AbstractLinkBuilder f = null;
        if (className != null)
        {
            try
            {
                // Needs a public no-argument constructor. A failure to load, instantiate or cast
                // falls back to the fallback factory.
                f = (AbstractLinkBuilder) Class.forName(className).newInstance();
            }
            catch (Exception e)
            {
                f = this.fallbackFactory;
                Log.logStackTraceDebug(e);
            }
        }
        else
        {
            f = this.fallbackFactory;
        }
        return f;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
     */
    static Class loadClass(String tname)
    {
        try
        {
            return Class.forName(tname);
        }
        catch (ClassNotFoundException cnfex)
        {
            throw new NoClassDefFoundError(cnfex.getMessage());
        }
    }
}
