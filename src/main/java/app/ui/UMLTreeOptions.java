/*
 * Ties four optional tree panels and a ProjectModel to persisted options. resetToDefault, also
 * reached through reset, refreshes or clears each attached panel. save writes the model tree's
 * filter list, Sorting and ShowDataTypes under ModelTreeView and adds placeholder elements for the
 * other views. load reads the same ModelTreeView elements back into modelTreeView, and every step
 * for a null panel is skipped.
 */
package app.ui;

public class UMLTreeOptions extends AbstractProjectProperties implements
        Persistable, TreeViewLabels {
    /**
     * Changed only through setModified; load and save here leave it as is.
     */
    private boolean modified;
    private ProjectModel projectProps;
    private StereotypesTreePanel stereotypesTreeView;
    private ClassRepositoryPanel classBrowserView;
    private DiagramTreePanel diagramView;
    private ModelTreePanel modelTreeView;

    public void setModified(boolean changed) {
        modified = changed;
    }

    /**
     * Each panel is checked on its own, so any subset can be attached.
     */
    public void resetToDefault() {
        if (classBrowserView != null)
            classBrowserView.clearItems();
        if (modelTreeView != null)
            modelTreeView.onRefresh();
        if (stereotypesTreeView != null)
            stereotypesTreeView.refresh();
        if (diagramView != null)
            diagramView.reset();
    }

    public void setDiagramView(DiagramTreePanel view) {
        diagramView = view;
    }

    /**
     * Only the model tree's settings are read; the diagram, class browser and stereotypes views
     * get nothing restored here.
     */
    public void load(XmlElementWrapper root, DefaultDiagramEditor editor) {
        if (diagramView != null) {
        }
        if (modelTreeView != null) {
            XmlElementWrapper treeView = root.getOrCreate(
                    "ModelTreeView", 0);
            if (treeView != null) {
                XmlElementWrapper ord = treeView.getOrCreate(
                        "FilteredModelTypes", 0);
                if (ord != null) {
                    // count comes from countNamed and the i-th entry is fetched by position, so
                    // types load in the order save wrote them; a missing modelTypeName yields an
                    // empty string.
                    int count = ord.countNamed("FileteredModel");
                    String[] modelTypes = new String[count];
                    for (int i = 0; i < count; i++) {
                        XmlElementWrapper type = ord.getOrCreate(
                                "FileteredModel", i);
                        modelTypes[i] = type.getStringValueOrEmpty("modelTypeName");
                    }
                    // The type names reach the model tree wrapped in a StringListFilter.
                    modelTreeView
                            .setSelectedNode(new StringListFilter(
                                    modelTypes));
                }
                XmlElementWrapper mode = treeView.getOrCreate("Sorting",
                        0);
                modelTreeView.setDepth(mode.getIntValue("value"));
                XmlElementWrapper label = treeView.getOrCreate(
                        "ShowDataTypes", 0);
                modelTreeView.setMode(label.getBooleanValue("value"));
            }
        }
        if (classBrowserView != null) {
        }
        if (stereotypesTreeView != null) {
        }
    }

    public void setClassBrowserView(ClassRepositoryPanel view) {
        classBrowserView = view;
    }

    /**
     * The diagram, class browser and stereotype views only get an empty element of their name when
     * none exists yet.
     */
    public void save(XmlElementWrapper root, SimpleElement element) {
        if ((diagramView != null)
                && (root.getOrCreate("DiagramView", 0) == null)) {
            root.addChild("DiagramView");
        }
        if (modelTreeView != null) {
            XmlElementWrapper treeView = root.getOrCreate(
                    "ModelTreeView", 0);
            if (treeView == null) {
                treeView = root.addChild("ModelTreeView");
            }
            // Cleared before the new children are added, so earlier settings are not kept next to
            // the new ones.
            treeView.removeChildren();
            ElementFilter2 filter = modelTreeView
                    .getSelectedNode();
            String[] modelTypes = null;
            // Only a StringListFilter has its values stored; any other filter, or null, leaves
            // FilteredModelTypes empty.
            if ((filter instanceof StringListFilter)) {
                modelTypes = ((StringListFilter) filter)
                        .getValues();
            }
            XmlElementWrapper ord = treeView.addChild("FilteredModelTypes");
            if (modelTypes != null) {
                for (int i = 0; i < modelTypes.length; i++) {
                    XmlElementWrapper type = ord.addChild("FileteredModel");
                    type.setAttribute2("modelTypeName", modelTypes[i]);
                }
            }
            // Sorting holds getMode and ShowDataTypes holds isMarked, each in a value attribute.
            XmlElementWrapper mode = treeView.addChild("Sorting");
            mode.setIntAttribute("value", modelTreeView.getMode());

            XmlElementWrapper label = treeView.addChild("ShowDataTypes");
            label.setBooleanAttribute("value", modelTreeView.isMarked());
        }
        if ((classBrowserView != null)
                && (root.getOrCreate("ClassBrowserView", 0) == null)) {
            root.addChild("ClassBrowserView");
        }
        if ((stereotypesTreeView != null)
                && (root.getOrCreate("StereotypesTreeView", 0) == null))
            root.addChild("StereotypesTreeView");
    }

    public String getXMLNodeName() {
        return "VPUMLTreeOptions";
    }

    public void r_setProjectProperties(ProjectModel props) {
        projectProps = props;
    }

    public void reset() {
        resetToDefault();
    }

    public StereotypesTreePanel getStereotypesTreeView() {
        return stereotypesTreeView;
    }

    public DiagramTreePanel getDiagramView() {
        return diagramView;
    }

    public ProjectModel getProjectProperties() {
        return projectProps;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModelTreeView(ModelTreePanel view) {
        modelTreeView = view;
    }

    public ModelTreePanel getModelTreeView() {
        return modelTreeView;
    }

    public void setStereotypesTreeView(StereotypesTreePanel view) {
        stereotypesTreeView = view;
    }

    public ClassRepositoryPanel getClassBrowserView() {
        return classBrowserView;
    }
}
