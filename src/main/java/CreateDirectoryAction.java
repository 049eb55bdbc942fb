/*
 * Creates one directory as an UpdateCommand and exposes its progress through a TextSettings entry.
 * The constructor records the absolute path and sets up the entry with the file name as label and
 * an empty value. Calling isReplace performs the mkdir, after which isConfirmed, getUpdateType and
 * the entry's value report the outcome.
 */
import java.awt.Component;
import java.io.File;

public class CreateDirectoryAction implements UpdateCommand {
    private String message;
    private TextSettings pathEntry;
    private String path;
    private boolean created;
    private String updateType;
    private static final String CREATE_DIR = "Create Directroy";

    /**
     * Returns this only for an exact match with CREATE_DIR, otherwise null; tmpPath must not be
     * null.
     */
    public UpdateCommand withPath(String tmpPath) {
        if (tmpPath.equals(CREATE_DIR)) {
            return this;
        }
        return null;
    }

    public String getUpdateType() {
        return this.updateType;
    }

    public CreateDirectoryAction(Component owner, File file) {
        this.path = file.getAbsolutePath();
        this.updateType = "Create Directory: ";
        this.pathEntry = new TextSettings();
        this.pathEntry.setDescription(this.updateType);
        this.pathEntry.setValue("");
        this.pathEntry.setLabel(file.getName());
    }

    public boolean isConfirmed() {
        return this.created;
    }

    /**
     * This call does the work: mkdir creates only the last path element and returns false if it
     * already exists or its parent is missing, giving the FAILED text.
     */
    public boolean isReplace() {
        try {
            this.created = new File(this.path).mkdir();
            if (this.created) {
                this.updateType = new StringBuffer().append(CREATE_DIR).append(' ').append(this.path).append(" .... DONE").toString();
                this.pathEntry.setValue("Done");
                return this.created;
            }
            this.updateType = new StringBuffer().append(CREATE_DIR).append(' ').append(this.path).append(" .... FAILED").toString();
            this.pathEntry.setValue("Failed");
            return this.created;
        } catch (Exception t) {
            t.printStackTrace();
            return false;
        }
    }

    public TextSettings getPathEntry() {
        return this.pathEntry;
    }
}
