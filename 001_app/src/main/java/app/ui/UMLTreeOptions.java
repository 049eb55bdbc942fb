package app.ui;

/**
 * Persists tree-view options. Every panel is optional, and each step checks its panel for null, so
 * unattached panels are skipped on reset, load and save.
 */
public class UMLTreeOptions extends AbstractProjectProperties implements
        Persistable, TreeViewLabels {
    private boolean modified;
    private ProjectModel projectProps;
    private StereotypesTreePanel stereotypesTreeView;
    private ClassRepositoryPanel classBrowserView;
    private DiagramTreePanel diagramView;
    private ModelTreePanel modelTreeView;

    public void setModified(boolean paramBoolean) {
        modified = paramBoolean;
    }

    /**
     * Resets only the attached panels, in a fixed order: class browser, model tree, stereotypes,
     * diagram.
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

    public void setDiagramView(DiagramTreePanel paramSQLTypeDescriptor) {
        diagramView = paramSQLTypeDescriptor;
    }

    public void load(XmlElementWrapper paramNode, DefaultDiagramEditor paramGraphics) {
        if (diagramView != null) {
        }
        if (modelTreeView != null) {
            // Only the first ModelTreeView child is read.
            XmlElementWrapper localOrdinalComposition = paramNode.getOrCreate(
                    "ModelTreeView", 0);
            if (localOrdinalComposition != null) {
                XmlElementWrapper ord = localOrdinalComposition.getOrCreate(
                        "FilteredModelTypes", 0);
                if (ord != null) {
                    // This element name must match the one save writes, letter for letter. A count
                    // of zero yields an empty filter.
                    int count = ord.countNamed("FileteredModel");
                    String[] arrayOfString = new String[count];
                    for (int i = 0; i < count; i++) {
                        XmlElementWrapper type = ord.getOrCreate(
                                "FileteredModel", i);
                        arrayOfString[i] = type.getStringValueOrEmpty("modelTypeName");
                    }
                    modelTreeView
                            .setSelectedNode(new StringListFilter(
                                    arrayOfString));
                }
                XmlElementWrapper mode = localOrdinalComposition.getOrCreate("Sorting",
                        0);
                // The Sorting child feeds setDepth and the ShowDataTypes child feeds setMode. Save
                // writes them under a "value" attribute, so both sides must be changed together.
                modelTreeView.setDepth(mode.getIntValue("value"));
                XmlElementWrapper label = localOrdinalComposition.getOrCreate(
                        "ShowDataTypes", 0);
                modelTreeView.setMode(label.getBooleanValue("value"));
            }
        }
        if (classBrowserView != null) {
        }
        if (stereotypesTreeView != null) {
        }
    }

    public void setClassBrowserView(ClassRepositoryPanel paramClassroomList) {
        classBrowserView = paramClassroomList;
    }

    public void save(XmlElementWrapper paramNode, SimpleElement paramPropertyInfo) {
        if ((diagramView != null)
                && (paramNode.getOrCreate("DiagramView", 0) == null)) {
            paramNode.addChild("DiagramView");
        }
        if (modelTreeView != null) {
            XmlElementWrapper localOrderListNumeration = paramNode.getOrCreate(
                    "ModelTreeView", 0);
            if (localOrderListNumeration == null) {
                localOrderListNumeration = paramNode.addChild("ModelTreeView");
            }
            localOrderListNumeration.removeChildren();
            ElementFilter2 localOrdinalComposition = modelTreeView
                    .getSelectedNode();
            String[] arrayOfString = null;
            // Only a StringListFilter contributes type names. Any other filter writes no
            // FileteredModel entries.
            if ((localOrdinalComposition instanceof StringListFilter)) {
                arrayOfString = ((StringListFilter) localOrdinalComposition)
                        .getValues();
            }
            XmlElementWrapper ord = localOrderListNumeration.addChild("FilteredModelTypes");
            if (arrayOfString != null) {
                for (int i = 0; i < arrayOfString.length; i++) {
                    XmlElementWrapper type = ord.addChild("FileteredModel");
                    type.setAttribute2("modelTypeName", arrayOfString[i]);
                }
            }
            XmlElementWrapper mode = localOrderListNumeration.addChild("Sorting");
            mode.setIntAttribute("value", modelTreeView.getMode());

            XmlElementWrapper label = localOrderListNumeration.addChild("ShowDataTypes");
            label.setBooleanAttribute("value", modelTreeView.isMarked());
        }
        if ((classBrowserView != null)
                && (paramNode.getOrCreate("ClassBrowserView", 0) == null)) {
            paramNode.addChild("ClassBrowserView");
        }
        if ((stereotypesTreeView != null)
                && (paramNode.getOrCreate("StereotypesTreeView", 0) == null))
            paramNode.addChild("StereotypesTreeView");
    }

    /**
     * Element name reported through Persistable for these options.
     */
    public String getXMLNodeName() {
        return "VPUMLTreeOptions";
    }

    public void r_setProjectProperties(ProjectModel paramProjectModelRef) {
        projectProps = paramProjectModelRef;
    }

    /**
     * Same as resetToDefault.
     */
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

    public void setModelTreeView(ModelTreePanel paramUserList) {
        modelTreeView = paramUserList;
    }

    public ModelTreePanel getModelTreeView() {
        return modelTreeView;
    }

    public void setStereotypesTreeView(StereotypesTreePanel paramHTMLEntity) {
        stereotypesTreeView = paramHTMLEntity;
    }

    public ClassRepositoryPanel getClassBrowserView() {
        return classBrowserView;
    }
}
