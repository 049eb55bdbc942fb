package app.ui;

/**
 * Holds the settings of a diagram.
 */
public class DiagramSettings2 {

    /**
     * Each instance starts with a freshly generated id as its name until setDefaultName replaces
     * it.
     */
    private String defaultName = IdGenerator2.nextBase64Id();
    /**
     * Null until setTitle is called.
     */
    private String title;
    /**
     * Null until setOwner is called; nothing here keeps it consistent with the diagram.
     */
    private ActivityDiagramType owner;

    /**
     * Sets the diagram represented by this settings object.
     *
     * @param source the diagram this settings object represents.
     */
    public void setOwner(ActivityDiagramType source) {
        owner = source;
    }

    /**
     * Retrieves the diagram represented by this settings object.
     *
     * @return the diagram this settings object represents.
     */
    public ActivityDiagramType getOwner() {
        return owner;
    }

    /**
     * Sets the title for this diagram.
     *
     * @param newTitle the title for this diagram.
     */
    public void setTitle(String newTitle) {
        title = newTitle;
    }

    /**
     * Retrieves the diagram's default name, a generated id unless set.
     *
     * @return the diagram's default name.
     */
    public String getDefaultName() {
        return defaultName;
    }

    /**
     * Retrieves this diagram's title.
     *
     * @return the diagram's title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the diagram's default name.
     *
     * @param newName the default name.
     */
    public void setDefaultName(String newName) {
        // Replaces the generated id; null is stored and returned as given.
        defaultName = newName;
    }

}
