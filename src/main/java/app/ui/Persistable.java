/*
 * Declares a contract for objects that save to and load from XML element wrappers, track a
 * modified flag, and hold a ProjectModel through getProjectProperties and r_setProjectProperties.
 */
package app.ui;

@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public interface Persistable {
    void r_setProjectProperties(ProjectModel properties);
    void save(XmlElementWrapper element, SimpleElement listener);
    String getXMLNodeName();
    void clear();
    void reset2();
    void validate();
    void resetToDefault();
    void load(XmlElementWrapper parent, DefaultDiagramEditor editor);
    boolean isModified();
    void setModified(boolean modified2);
    void apply();
    ProjectModel getProjectProperties();
    void reset();
}
