/*
 * Declares the contract for a persistable project-properties editor: subclasses bind to a
 * ProjectModel, track a modified flag, reset to defaults, and save or load themselves under their
 * own XML node name.
 */
package app.ui;

public abstract class AbstractProjectProperties implements Persistable {

    public abstract void r_setProjectProperties(ProjectModel pp);

    public abstract void resetToDefault();

    public abstract void setModified(boolean b);

    public abstract boolean isModified();

    public abstract ProjectModel getProjectProperties();

    /**
     * These four hooks do nothing by default, so a subclass overrides only the ones it needs.
     */
    public void apply() {

    };

    public void reset2() {
    };

    public void validate() {
    };

    public void clear() {
    };

    public abstract void reset();

    public abstract void save(XmlElementWrapper n, SimpleElement listener);

    public abstract void load(XmlElementWrapper n, DefaultDiagramEditor worker);

    public abstract String getXMLNodeName();


}
