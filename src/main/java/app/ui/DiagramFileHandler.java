/*
 * Persists diagram settings under the XML node named by getXMLNodeName: load and save each build a
 * fresh ModelSerializer2 over the current EntryManager to read from or write to the given element.
 * createElement and both createElementFor variants look up or create a TableSettings entry by an
 * element or diagram id plus a type. setModel and setComponent keep the project and the AWT
 * component here and also push them into the EntryManager. The remaining Persistable methods keep
 * no state: isModified is always false and getProjectProperties returns null.
 */
package app.ui;

import java.awt.Component;

/**
 * Loads and saves the diagram settings under the DiagramGenerator node
 */
public class DiagramFileHandler extends AbstractProjectProperties implements Persistable {

    private EntryManager entryManager;

    private Component component = null;

    private Project2 project = null;

    public TableSettings createElementFor(DiagramElement5 element, String type) {
        return (DiagramFileHandler.this.createElement(element.getId(), type));
    }

    public void load(XmlElementWrapper element, DefaultDiagramEditor loader) {
        if (CommandLineFlags.modelGen) {
            Log.logLine("Start loading...");
        }

        new ModelSerializer2(entryManager).read(element);
    }

    public void setModel(Project2 model) {
        project = model;
        entryManager.setOwner(model);
    }

    public void reset() {
    }

    public DiagramFileHandler() {
        component = null;
        // The manager must exist before setModel or setComponent run, since both call into it.
        entryManager = new EntryManager();
    }

    public EntryManager getDiagramRoot() {
        return entryManager;
    }

    public TableSettings createElementFor(AbstractDiagram diagram, String type) {
        return (DiagramFileHandler.this.createElement(diagram.getId(), type));
    }

    public Project2 getModel() {
        return project;
    }

    public String getXMLNodeName() {
        return "DiagramGenerator";
    }

    public DiagramFileHandler(Project2 model) {
        component = null;
        entryManager = new EntryManager();
        setModel(model);
    }

    public void resetToDefault() {
    }

    public java.awt.Component getComponent() {
        return component;
    }

    public void setComponent(java.awt.Component component) {
        this.component = component;
        entryManager.setComponent(component);
    }

    public boolean isModified() {
        return false;
    }

    public void setDiagramRoot(EntryManager director) {
        // Replaces the manager without passing it the current project or component; it only
        // receives them on later setModel or setComponent calls.
        entryManager = director;
    }

    public void setModified(boolean modified) {
    }

    public void save(XmlElementWrapper element, SimpleElement documentHandler) {
        if (CommandLineFlags.modelGen) {
            Log.logLine("Start Saving...");
        }
        new ModelSerializer2(entryManager).write(element);
    }

    public ProjectModel getProjectProperties() {
        return null;
    }

    public TableSettings createElement(String id, String type) {
        // The entry found or created for this id and type is returned through finish().
        return entryManager.findOrCreate(id, type, true).finish();
    }

    public void r_setProjectProperties(ProjectModel model) {
    }

    public DiagramFileHandler(Project2 model, java.awt.Component component) {
        // component starts as null and is set only by setComponent below, which also forwards it
        // to the entry manager.
        this.component = null;
        entryManager = new EntryManager();
        setModel(model);
        setComponent(component);
    }

}
