package app.ui;

/**
 * Represents a rename diagram command.
 */
public class RenameDiagramCommand extends AbstractNotWaitCommand {
    /**
     * The id is fixed at construction and has no setter.
     */
    private int id;
    private String newName;

    public int getId() {
        return id;
    }

    /**
     * Obtains the processor key
     *
     * @return the processor key.
     */
    public String getProcessorKey() {
        // Returns the same key for every instance, whatever the id or new name.
        return "RENAME_DIAGRAM_COMMAND";
    }

    /**
     * Sets the diagram title
     * @param title The new diagram title
     */
    public void setNewName(String title) {
        newName = title;
    }

    /**
     * Gets the diagram title
     * @return The diagram title
     */
    public String getNewName() {
        return newName;
    }

    /**
     * Neither callback does anything. The command only carries the id and the new name.
     */
    public void started() {

    }

    public void returned() {

    }

    /**
     * Class constructor.
     *
     * @param id      the id of the diagram.
     */
    public RenameDiagramCommand(int id) {
        this.id = id;
    }
}
