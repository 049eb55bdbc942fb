/*
 * Maps model element classes to the popup menu class shown for them in a tree and builds the menu
 * for a node's user object. Classes are loaded by name and cached in static fields. The
 * constructor registers the element-to-menu pairs in a table. createPopupMenu picks a fixed menu
 * for non-model objects, finds a registered class for model elements and instantiates it
 * reflectively. Failures fall back to a default diagram menu. One eagerly created instance is
 * shared through getInstance.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.JPopupMenu;

public class PopupMenuFactory3 {
    static Class editorClass = null;
    static Class nodeClass = null;
    static Class figClass = null;
    static Class edgeClass = null;
    /**
     * Static fields initialize in textual order. This constructor therefore runs before the caches
     * declared below it, whose own null initializers then run afterward. Only the four caches
     * declared above keep the classes it loaded.
     */
    private static PopupMenuFactory3 instance = new PopupMenuFactory3();
    static Class portClass = null;
    static Class stateClass = null;
    static Class noteClass = null;
    private Hashtable popupMenuClasses = new Hashtable();
    static Class compartmentClass = null;
    static Class portFigClass = null;
    static Class modelClass = null;
    static Class diagramClass = null;
    static Class modelFigClass = null;
    static Class linkFigClass = null;
    static Class umlFigClass = null;
    static Class figureClass = null;

    public static PopupMenuFactory3 getInstance() {
        return instance;
    }

    /**
     * Turns a missing class into NoClassDefFoundError. Because that is an Error, it escapes the
     * Exception handlers in this class.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PopupMenuFactory3() {
        // Each argument loads its class on first use and reuses the cached value after that.
        // Several element classes share the same menu class.
        register(modelFigClass == null ? (modelFigClass = loadClass("app.ui.ModelBase")) : modelFigClass,
                modelClass == null ? (modelClass = loadClass("app.ui.DefaultEditor")) : modelClass);
        register(diagramClass == null ? (diagramClass = loadClass("app.ui.ConnectedElement2")) : diagramClass,
                modelClass == null ? (modelClass = loadClass("app.ui.DefaultEditor")) : modelClass);
        register(umlFigClass == null ? (umlFigClass = loadClass("app.ui.RelationshipOwner")) : umlFigClass,
                modelClass == null ? (modelClass = loadClass("app.ui.DefaultEditor")) : modelClass);
        register(linkFigClass == null ? (linkFigClass = loadClass("app.ui.ElementContainer4")) : linkFigClass,
                figureClass == null ? (figureClass = loadClass("app.ui.EmptyDiagramPanel")) : figureClass);
        register(portClass == null ? (portClass = loadClass("app.ui.CompositeNode")) : portClass,
                figureClass == null ? (figureClass = loadClass("app.ui.EmptyDiagramPanel")) : figureClass);
        register(editorClass == null ? (editorClass = loadClass("app.ui.CompositeClassifier")) : editorClass,
                figureClass == null ? (figureClass = loadClass("app.ui.EmptyDiagramPanel")) : figureClass);
        register(nodeClass == null ? (nodeClass = loadClass("app.ui.ModelElementSource")) : nodeClass,
                compartmentClass == null ? (compartmentClass = loadClass("app.ui.EmptyPanel")) : compartmentClass);
        register(edgeClass == null ? (edgeClass = loadClass("app.ui.ComponentGroup")) : edgeClass,
                compartmentClass == null ? (compartmentClass = loadClass("app.ui.EmptyPanel")) : compartmentClass);
        register(figClass == null ? (figClass = loadClass("app.ui.ElementRuleSet")) : figClass,
                compartmentClass == null ? (compartmentClass = loadClass("app.ui.EmptyPanel")) : compartmentClass);
        register(portFigClass == null ? (portFigClass = loadClass("app.ui.Relationship2")) : portFigClass,
                stateClass == null ? (stateClass = loadClass("app.ui.ModelItemMenu")) : stateClass);
        register(noteClass == null ? (noteClass = loadClass("app.ui.OperationImpl")) : noteClass,
                modelClass == null ? (modelClass = loadClass("app.ui.DefaultEditor")) : modelClass);
    }

    private void register(Class elementClass, Class popupClass) {
        // Registering an element class again replaces its earlier menu class.
        this.popupMenuClasses.put(elementClass, popupClass);
    }

    /**
     * Matches the exact runtime class only, so subclasses of a registered class find nothing. A
     * null argument makes Hashtable.get throw, which is caught, and null is returned.
     */
    public Class findPopupClass(Class cls) {
        Class popupClass = null;
        try {
            popupClass = (Class) this.popupMenuClasses.get(cls);
        } catch (Exception e) {
        }
        return popupClass;
    }

    public JPopupMenu createPopupMenu(ExpandableTree expandableTree, Object userObject) {
        try {
            if (!(userObject instanceof ModelElement5)) {
                // For non-model objects: data type repositories get a tab menu, multi-selection
                // gets a delete menu, and anything else gets the diagram menu.
                if (userObject instanceof DataTypeRepository) {
                    return new TabPopupMenu(expandableTree, (DataTypeRepository) userObject);
                }
                if (expandableTree.getSelectionCount() > 1) {
                    return new ShapeDeleteMenu(expandableTree);
                }
                return new DiagramPopupMenu5(expandableTree);
            } else if ("DataType".equals(((ModelElement5) userObject).getElementType())) {
                // Model elements of type "DataType" never get a popup menu.
                return null;
            } else {
                Class popupClass = findPopupClass(userObject.getClass());
                if (popupClass == null) {
                    return null;
                }
                // Needs a public no-argument constructor and a ModelItemMenu subtype. A failure on
                // either throws and leads to the fallback below.
                ModelItemMenu modelItemMenu = (ModelItemMenu) popupClass.newInstance();
                modelItemMenu.setup((ModelElement5) userObject, expandableTree);
                return modelItemMenu;
            }
        } catch (Exception e) {
            // Any failure is logged with the object's class name and replaced by the plain diagram
            // menu instead of null.
            Log.logLine(new StringBuffer().append("cannot create popup menu for: ").append(userObject.getClass().getName()).toString());
            Log.logStackTraceDebug(e);
            return new DiagramPopupMenu5(expandableTree);
        }
    }
}
