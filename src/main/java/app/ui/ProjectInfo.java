package app.ui;

/**
 * Plain mutable record of five settings. No setter validates its input, and every string field is
 * null until set.
 */
public class ProjectInfo implements ConfigurableItem {
    private String name;
    private String title;
    private String path;
    private boolean enabled;
    private String comment;

    /**
     * Accessor method for title property.
     * @return the current title value
     */
    public String getName() {
        return title;
    }

    /**
     * Accessor method for state property.
     * @return the current state value
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Mutator method for name property.
     * @param value the name to set
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Mutator method for state property value.
     * @param value the new state value
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Reset properties to default values.
     */
    public void reset() {
        // Returns every field to its initial state: strings null and enabled false, the same as a
        // new instance.
        path = null;
        enabled = false;
        comment = null;
        name = null;
        title = null;
    }

    /**
     * Accessor method for comment property.
     * @return the comment property
     */
    public String getFilePath() {
        return comment;
    }

    /**
     * Accessot method for name property.
     * @return <tt>String</tt>
     */
    public String getText() {
        return name;
    }

    /**
     * Mutator method for title property.
     * @param title <tt>String</tt>
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Mutator method for comment property.
     * @param comment <tt>String</tt>
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Accessor method for path property.
     * @return the current path value
     */
    public String getCaption() {
        return path;
    }

    /**
     * Mutator method for path property.
     * @param path the path to set
     */
    public void setPath(String path) {
        this.path = path;
    }
}
