/*
 * Converts a Package from a legacy project in three calls on one object. loadFromNode builds the
 * model element, restore builds its diagram view, and initialize then links both into their
 * parents through the converter's registry. Both loaders register this object under the XML id and
 * keep the parent ids for the linking step. Load failures are logged and also reported as error
 * entries, while linking failures are only logged.
 */
package app.ui;

public class PackageElement extends ParentConnectorShape {
    private String[] elementIds;
    private String parentId;
    private PackageNode2 packageView;
    private String parentViewId;
    private ModelBase model;

    protected void setModel(ModelBase model) {
        this.model = model;
    }

    /**
     * Returns null until loadFromNode or setModel has supplied a model.
     */
    public ModelElement5 getModelElement() {
        return model;
    }

    public void restore(AbstractDiagram diagram, LegacyProjectConverter converter, XmlElementWrapper xml) {
        try {
            packageView = (PackageNode2) diagram.createLink("Package", true);
            parentViewId = xml.getStringValue("parentId");
            converter.putClass(xml.getStringValue("id"), this);
            readParentConnector(packageView, xml);
            // The view width is forced to 100 after the connector data has been read.
            packageView.setWidth(100);
        } catch (Exception e) {
            Log.logThrowableError(e);
            // A kind 4 entry goes to the shared CompositeStore so the failure is reported beyond
            // the log; any fields set before the exception keep their values.
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in converting the view of Package");
            entry.setKind(4);
            CompositeStore.getInstance().addEntry(entry);
        }
    }

    public void initialize(LegacyProjectConverter converter) {
        // The flag is set before any linking, so every later call returns at once, including a
        // call that reaches this element again while its parents are being initialized.
        if (!loaded) {
            loaded = true;
            try {
                if (packageView != null)
                    packageView.setModelElement(model);
                // If the parent id is missing, or the converter cannot resolve it, the model gets
                // no parent.
                if (parentId != null) {
                    DiagramItemBase2 parentItem = converter.findClass(parentId);
                    if (parentItem != null) {
                        // A parent that is not yet loaded is initialized before this element is
                        // added under it, so the linking result does not depend on the order in
                        // which elements are converted.
                        if (!parentItem.isLoaded())
                            parentItem.initialize(converter);
                        parentItem.getModelElement().addChild(model);
                    }
                }
                // The view is linked only if restore created one and recorded a parent view id.
                if (packageView != null && parentViewId != null) {
                    DiagramItemBase2 parentViewItem = converter.findClass(parentViewId);
                    if (parentViewItem != null) {
                        if (!parentViewItem.isLoaded())
                            parentViewItem.initialize(converter);
                        parentViewItem.getView().addChild(packageView);
                    }
                }
                DiagramItemBase2.linkSubDiagrams(converter, elementIds, model);
            } catch (Exception e) {
                Log.logThrowableError(e);
            }
        }
    }

    public void loadFromNode(DataTypeRepository repository, LegacyProjectConverter converter, XmlElementWrapper xml) {
        try {
            // The model is created first, so a failure in any later step leaves a partly filled
            // model in place.
            model = (ModelBase) repository.createAndAdd("Package", true);
            addFileObjects(repository, model, xml);
            String documentation = xml.getStringValue("document");
            model.setStringProperty("documentation", documentation);
            converter.putClass(xml.getStringValue("id"), this);
            String name = xml.getStringValue("name");
            model.setName(name);
            parentId = xml.getStringValue("parentId");
            String stereotype = xml.getStringValue("stereotype");
            model.setPropertyValue("stereotype", stereotype);
            elementIds = DiagramItemBase2.readSubDiagramIds(xml);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in converting the model of Package");
            entry.setKind(4);
            CompositeStore.getInstance().addEntry(entry);
        }
    }

    public DiagramElement5 getView() {
        return packageView;
    }
}
