/*
 * Project item whose parent node is a NamedElement, at first the one taken from its own
 * ElementFactory15 and later replaceable through setProject. It reports no files, and reload only
 * clears name, description and note.
 */
package app.ui;

import java.io.File;

public class ProjectHolder2 extends AbstractProjectItem {
    private NamedElement project = null;
    private ElementFactory15 factory = null;

    public ProjectHolder2() {
        this.factory = new ElementFactory15();
        this.project = (NamedElement) this.factory.getDialogFactory();
    }

    @Override
    public File[] getFiles() {
        return null;
    }

    public void setProject(DefaultRootModel rootModel) {
        // The cast means a root model that is not a NamedElement throws ClassCastException.
        this.project = (NamedElement) rootModel;
    }

    @Override
    public DefaultRootModel getParentNode() {
        return this.project;
    }

    @Override
    public ProviderSet getOwner() {
        return this.factory;
    }

    @Override
    public void reload() {
        setName((String) null);
        setDescription(null);
        setNote(null);
    }
}
