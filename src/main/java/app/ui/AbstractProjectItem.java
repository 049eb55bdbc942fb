/*
 * Leaves the host-specific parts (files, model root, provider set and reload) abstract, and keeps
 * four values set from outside: a linked saved project, a name, a description and a note.
 */
package app.ui;

import java.io.File;

/**
 * A code project the model is synchronised with, as an IDE host gives it: its source files, the
 * model root its code goes into, and the factory that makes the model's elements.
 */
public abstract class AbstractProjectItem {
    /**
     * Another project item; null until setSavedProject is called.
     */
    private AbstractProjectItem savedProject;
    private String name;
    private String description;
    /**
     * The three text fields start null and change only through their setters.
     */
    private String note;

    /** The project's source files, or null when the host lists them itself. */
    public abstract File[] getFiles();

    /** The model root that holds the project's code elements. */
    public abstract DefaultRootModel getParentNode();

    public abstract ProviderSet getOwner();

    /** Reads the project again from its host. */
    public abstract void reload();

    /** The project saved from this one, if any. */
    public AbstractProjectItem getSavedProject() {
        return savedProject;
    }

    public void setSavedProject(AbstractProjectItem savedProject) {
        this.savedProject = savedProject;
    }

    /** The project's name, description and note as the host describes it. */
    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
