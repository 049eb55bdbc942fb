/*
 * Copies a cell's title and comment at construction and holds edits to them locally. Nothing
 * reaches the cell until apply writes the description back as the comment and the name as the
 * title.
 */
package app.ui;

public class ProjectSettings3 {
    private String name;
    private String description;
    private ObjectListWrapper source;

    public void setName(String aName) {
        name = aName;
    }

    protected void apply() {
        source.setComment(description);

        source.setTitle(name);
    }

    public ObjectListWrapper getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String desc) {
        description = desc;
    }

    public ProjectSettings3(ObjectListWrapper aModelCell) {
        source = aModelCell;
        description = aModelCell.getComment();
        name = aModelCell.getTitle();
    }
}
