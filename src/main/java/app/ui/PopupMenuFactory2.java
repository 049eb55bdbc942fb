/*
 * Maps model classes to popup menu classes and builds the matching menu for a tree node. The
 * constructor registers each pair, loading the class objects by name into static fields that are
 * filled on first use. createPopupMenu looks up the node's exact runtime class, instantiates the
 * registered menu and passes it the node and tree. Otherwise it falls back to a TreeFilterMenu.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.JPopupMenu;

public class PopupMenuFactory2 {
    /**
     * Keys are model Class objects and values are the menu classes to instantiate; lookup is by
     * exact class, so a subclass of a registered type finds no entry.
     */
    private Hashtable popupClasses = new Hashtable();
    /**
     * Shared cache of loaded classes; each field stays null until the constructor first needs it.
     */
    static Class modelBaseClass;
    static Class elementMenuBuilderClass;
    static Class connectedElementClass;
    static Class relationshipOwnerClass;
    static Class elementContainerClass;
    static Class compositeNodeClass;
    static Class compositeClassifierClass;
    static Class modelElementSourceClass;
    static Class componentGroupClass;
    static Class elementRuleSetClass;
    static Class operationImplClass;
    static Class elementPopupMenuClass;
    static Class modelItemListClass;
    /**
     * Created during class initialization, so a registered class that cannot be loaded makes the
     * factory class itself fail to initialize.
     */
    private static PopupMenuFactory2 instance = new PopupMenuFactory2();

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            // Rewraps the checked exception as an unchecked error, so the constructor needs no try
            // block.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    private void register(Class modelClass, Class popupClass) {
        popupClasses.put(modelClass, popupClass);
    }

    public Class getPopupClass(Class modelClass) {
        Class menuClass = null;
        try {
            // Hashtable throws NullPointerException for a null key; it is caught here, so a null
            // class yields null.
            menuClass = (Class) popupClasses.get(modelClass);
        } catch (Exception e) {
            return menuClass;
        }
        return menuClass;
    }

    public JPopupMenu createPopupMenu(ExpandableTree tree, Object object) {
        Class menuClass = null;
        JPopupMenu menu = null;

        try {
            if (object != null) {
                // Only the runtime class is matched, and a null result means nothing is registered
                // for it.
                menuClass = getPopupClass(object.getClass());
                if (menuClass != null) {
                    // The registered class needs an accessible no-argument constructor and must be
                    // an EventHandler2; handleEvent then receives the node and the tree.
                    menu = (EventHandler2) menuClass.newInstance();
                    ((EventHandler2) menu).handleEvent(object, tree);
                } else {
                    menu = new TreeFilterMenu(tree);
                }
            } else {
                menu = new TreeFilterMenu(tree);
            }
        } catch (Exception e) {
            // A failing instantiation or handleEvent still yields a TreeFilterMenu rather than no
            // menu.
            Log.logLine("cannot create popup menu for: " + object.getClass().getName());
            Log.logStackTraceDebug(e);
            menu = new TreeFilterMenu(tree);
        }

        return menu;
    }

    public static PopupMenuFactory2 getInstance() {
        return instance;
    }

    public PopupMenuFactory2() {
        // Each ternary reuses the cached class or loads and stores it, so ElementMenuBuilder is
        // loaded once and shared by the first ten registrations.
        register(modelBaseClass == null ? (modelBaseClass = loadClass("app.ui.ModelBase")) : modelBaseClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        register(connectedElementClass == null ? (connectedElementClass = loadClass("app.ui.ConnectedElement2")) : connectedElementClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        register(relationshipOwnerClass == null ? (relationshipOwnerClass = loadClass("app.ui.RelationshipOwner")) : relationshipOwnerClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        register(elementContainerClass == null ? (elementContainerClass = loadClass("app.ui.ElementContainer4")) : elementContainerClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        register(compositeNodeClass == null ? (compositeNodeClass = loadClass("app.ui.CompositeNode")) : compositeNodeClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        register(compositeClassifierClass == null ? (compositeClassifierClass = loadClass("app.ui.CompositeClassifier")) : compositeClassifierClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        register(modelElementSourceClass == null ? (modelElementSourceClass = loadClass("app.ui.ModelElementSource")) : modelElementSourceClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        register(componentGroupClass == null ? (componentGroupClass = loadClass("app.ui.ComponentGroup")) : componentGroupClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        register(elementRuleSetClass == null ? (elementRuleSetClass = loadClass("app.ui.ElementRuleSet")) : elementRuleSetClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        register(operationImplClass == null ? (operationImplClass = loadClass("app.ui.OperationImpl")) : operationImplClass,
                elementMenuBuilderClass == null ? (elementMenuBuilderClass = loadClass("app.ui.ElementMenuBuilder")) : elementMenuBuilderClass);
        // This last registration is the only one mapped to ElementPopupMenu3.
        register(modelItemListClass == null ? (modelItemListClass = loadClass("app.ui.ModelItemList")) : modelItemListClass,
                elementPopupMenuClass == null ? (elementPopupMenuClass = loadClass("app.ui.ElementPopupMenu3")) : elementPopupMenuClass);
    }
}
