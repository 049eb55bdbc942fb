/*
 * Every call goes through the current view of the project held by the main controller's static
 * instance, looked up anew each time. This means the calls follow a project switch, but they need
 * a project to be open. Several methods are plain aliases of others.
 */
package app.ui;

/**
 * Static access to the model elements of the project open in the main window: lookups by model
 * type and name, and creation of new elements in it.
 */
public class DiagramLoader3 {

    private DiagramLoader3() {
    }

    /**
     * Not cached, so each call sees whichever project is open at that moment.
     */
    private static DataTypeRepository repository() {
        return MainController.instance.getProject().getCurrentView();
    }

    /**
     * Creates an element of the given model type, added to the project when add is set.
     */
    public static ModelElement5 createElement(String modelType, boolean add) {
        return repository().createAndAdd(modelType, add);
    }

    /**
     * Alias of createElement.
     */
    public static ModelElement5 create(String modelType, boolean add) {
        return createElement(modelType, add);
    }

    /**
     * The first element with the given name; the flag is kept for the callers' signature.
     */
    public static ModelElement5 findModel(String name, boolean flag) {
        return repository().findElement(name);
    }

    public static ModelElement5 findByNameInFolder(String modelType, String name) {
        return repository().findByNameInFolder(modelType, name);
    }

    public static int countByName(String modelType) {
        return repository().countByName(modelType);
    }

    public static ModelElement5 getElementAt(String modelType, int index) {
        return repository().getElementAt(modelType, index);
    }

    /**
     * Alias of countByName.
     */
    public static int getTypeCount(String modelType) {
        return countByName(modelType);
    }

    /**
     * Alias of getElementAt.
     */
    public static ModelElement5 getType(String modelType, int index) {
        return getElementAt(modelType, index);
    }
}
