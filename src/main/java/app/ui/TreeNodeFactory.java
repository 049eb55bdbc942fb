/*
 * Singleton that maps model value classes to tree node classes and builds a CaptionTreeNode for a
 * value. The instance is created in the static initializer, whose constructor registers every
 * mapping through register. Each class it needs is loaded by name once and cached in a static
 * field. createTreeNode asks nodeClassFor for the node class, creates it with its no-argument
 * constructor and hands it the value. Lookup uses the value's exact runtime class, except that any
 * AbstractDiagram uses the AbstractDiagram entry, so a subclass of any other registered type finds
 * no entry.
 */
package app.ui;

import java.util.Hashtable;

/**
* This class builds tree nodes
**/
public class TreeNodeFactory
{
    /**
     * Keys are value classes and values are the node classes to create for them; a second put for
     * the same key replaces the earlier mapping.
     */
    private Hashtable nodeClasses;
    /**
     * Set once by the static initializer and returned unchanged by getInstance.
     */
    private static TreeNodeFactory instance;
    /**
     * Static class cache fields all start null and are filled on first use by the "field == null ?
     * (field = loadClass(...)) : field" pattern, so each name is resolved at most once.
     */
    static Class fallbackClass;
    static Class renderClass;
    static Class selectionClass;
    static Class cellClass;
    static Class iconClass;
    static Class viewClass;
    static Class labelClass;
    static Class nodeClass;
    static Class columnClass;
    static Class menuClass;
    static Class actionClass;
    static Class editorClass;
    static Class modelClass;
    static Class dataClass;
    static Class dialogClass;
    static Class panelClass;
    static Class factoryClass;
    static Class listenerClass;
    static Class containerClass;
    static Class rendererClass;

    /**
     * Every AbstractDiagram instance, whatever its subclass, gets the node class registered for
     * AbstractDiagram. Other values match only their exact class, so an unregistered class gives
     * null. Any exception, such as a null value, also gives null.
     */
    public Class nodeClassFor (Object value)
    {
        try
        {
            if ((value instanceof AbstractDiagram))
            {
                return (Class)nodeClasses.get(nodeClass == null ? (nodeClass = loadClass("app.ui.AbstractDiagram")) : nodeClass);
            } else
            {
                return (Class)nodeClasses.get(value.getClass());
            }
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an Error. When thrown during the
     * static initializer it ends class initialization and so is not caught by the Exception
     * handlers in this class.
     */
    static Class loadClass (String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private TreeNodeFactory ()
    {
        // Runs during class initialization, when all the static class fields are still null, so
        // each expression below loads its class by name.
        nodeClasses = new Hashtable();
        register(containerClass == null ? (containerClass = loadClass("app.ui.DiagramManager")) : containerClass,
                 listenerClass == null ? (listenerClass = loadClass("app.ui.AnalysisNode")) : listenerClass);
        register(modelClass == null ? (modelClass = loadClass("app.ui.ModelItemList")) : modelClass,
                 dialogClass == null ? (dialogClass = loadClass("app.ui.DiagramTreeNode")) : dialogClass);
        // AbstractDiagram maps to ResultNode; this is the entry that nodeClassFor uses for every
        // AbstractDiagram subclass.
        register(nodeClass == null ? (nodeClass = loadClass("app.ui.AbstractDiagram")) : nodeClass,
                 rendererClass == null ? (rendererClass = loadClass("app.ui.ResultNode")) : rendererClass);
        register(dataClass == null ? (dataClass = loadClass("app.ui.DataTypeRepository")) : dataClass,
                 factoryClass == null ? (factoryClass = loadClass("app.ui.DataTypeTreeNode")) : factoryClass);
        // From here on, each value class maps to the shared fallback node class ModelTreeNode3,
        // loaded on this line and read from the cache on the later ones.
        register(cellClass == null ? (cellClass = loadClass("app.ui.ModelBase")) : cellClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(labelClass == null ? (labelClass = loadClass("app.ui.ConnectedElement2")) : labelClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(editorClass == null ? (editorClass = loadClass("app.ui.RelationshipOwner")) : editorClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(iconClass == null ? (iconClass = loadClass("app.ui.OperationImpl")) : iconClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(menuClass == null ? (menuClass = loadClass("app.ui.ModelElementSource")) : menuClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(actionClass == null ? (actionClass = loadClass("app.ui.ElementRuleSet")) : actionClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(panelClass == null ? (panelClass = loadClass("app.ui.ComponentGroup")) : panelClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(selectionClass == null ? (selectionClass = loadClass("app.ui.ElementContainer4")) : selectionClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(renderClass == null ? (renderClass = loadClass("app.ui.CompositeClassifier")) : renderClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(columnClass == null ? (columnClass = loadClass("app.ui.CompositeNode")) : columnClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        // Puts the CompositeClassifier pair a second time; put replaces the entry with an
        // identical one, so the table is unchanged.
        register(renderClass == null ? (renderClass = loadClass("app.ui.CompositeClassifier")) : renderClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
        register(viewClass == null ? (viewClass = loadClass("app.ui.Relationship2")) : viewClass,
                 fallbackClass == null ? (fallbackClass = loadClass("app.ui.ModelTreeNode3")) : fallbackClass);
    }

    /**
     * Needs a node class with an accessible no-argument constructor that is a CaptionTreeNode. A
     * missing mapping makes nodeClassFor return null and the newInstance call throw. Any failure
     * is logged with the value's class name and gives null.
     */
    public CaptionTreeNode createTreeNode (Object value)
    {
        try
        {
            CaptionTreeNode node;
            node = (CaptionTreeNode)nodeClassFor(value).newInstance();
            node.setValue(value);
            return node;
        }
        catch (Exception e)
        {
            Log.logLine((new StringBuffer()).append("cannot create tree node for: ").append(value.getClass().getName()).toString());
            Log.logStackTraceDebug(e);
        }
        return null;
    }

    /**
     * Public, so mappings can be added or overridden after startup; the last registration for a
     * class wins.
     */
    public void register (Class valueClass, Class nodeClass)
    {
        nodeClasses.put(valueClass, nodeClass);
    }

    public static TreeNodeFactory getInstance ()
    {
        return instance;
    }

    /**
     * Creates the singleton when the class is first initialized, so every mapping is in place
     * before getInstance can return it.
     */
    static
    {
        instance = new TreeNodeFactory();
    }
}
