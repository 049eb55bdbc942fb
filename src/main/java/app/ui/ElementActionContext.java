package app.ui;

/**
 * The context the ModelAction commands work on (the commands' code named it ModelContext, which is
 * the code-engineering context here): it looks up the command registered for an element key
 * (ObjectKeys) and collects the views the commands build for an element under a name, e.g. the
 * "Use Case Description" view or one per subdiagram (NavigatorPanel.addTab shows such named
 * views).
 */
public interface ElementActionContext {

    /**
     * The command registered for key, or null.
     */
    ModelAction findAction(String key);

    /**
     * Stores the view built for the current element under name.
     */
    void put(String name, AbstractToolPanel view);

    /**
     * Same as put, under the name of a subdiagram.
     */
    void setValue(String name, AbstractToolPanel view);
}
