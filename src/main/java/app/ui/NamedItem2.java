/*
 * Holds a name, description, modified flag and index for an item without checking them; they start
 * as null, null, false and 0.
 */
package app.ui;

public class NamedItem2 {
    private String name;

    private String description;

    private boolean modified;

    private int index;

    public boolean isModified() {
        return (modified);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDescription() {
        return (description);
    }

    public int getIndex() {
        return (index);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void setDescription(String d) {
        description = d;
    }

    public String getName() {
        return (name);
    }

}
