/*
 * A CellFile whose getName always returns a fixed table name, while setName stores the given id in
 * a separate field that getName26 reads back, so the two never meet.
 */
package app.ui;

import java.util.Date;

/**
 * Document entry of a composite file: a project (.vpp) attached to a process cell. It is kept
 * like a cell file, under its own table name, and its bytes are stored with the process project.
 */
public class CompositeFile extends CellFile {

    public CompositeFile() {
        super();
    }

    public CompositeFile(String path, String owner, Date lastSaved) {
        super(path, owner, lastSaved);
    }

    public String getName() {
        return "ECellCompositFile";
    }

    private String name26;

    public void setName(String id) {
        this.name26 = id;
    }

    public String getName26() {
        return name26;
    }
}
