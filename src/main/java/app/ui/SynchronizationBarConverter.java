/*
 * Converts a vertical synchronization bar from the legacy project format in three steps.
 * loadFromNode creates the model element, copies its documentation, name and stereotype, and keeps
 * the parent id. restore creates the diagram view and reads its parent connector. initialize then
 * links the view to the model and connects the parent; the loaded flag lets its body run once, and
 * it needs both earlier steps to have set the model and the view. Failures in the first two steps
 * are logged and reported as error entries instead of being thrown.
 */
package app.ui;

public class SynchronizationBarConverter extends ParentConnectorShape {
    private VerticalSyncBar view;private ModelBase model;private String parentId;public void loadFromNode(final DataTypeRepository repository,final LegacyProjectConverter converter,
        final XmlElementWrapper xmlElement) {
        try {
            model = (ModelBase)repository.
                        createAndAdd("Synchronizationbar",true);
            
            final String documentation = xmlElement.getStringValue("document");
            model.setDescription("documentation",documentation);
            // The converter is registered under the element's legacy id before the remaining
            // fields are read, so the id stays recorded even if a later read fails.
            converter.putClass(xmlElement.getStringValue("id"),this);
            addFileObjects(repository,model,xmlElement);
            final String name = xmlElement.getStringValue("name");
            model.setName(name);
            
            parentId = xmlElement.getStringValue("parentId");
            final String stereotype =
                xmlElement.getStringValue("stereotype");
            model.setStringProperty(
                "stereotype",stereotype);
        } catch (final Exception e) {
            Log.logThrowableError(e);
            final LogEntry errorLog = new BasicCodeBrowser();
            errorLog.setName(
                "Error in converting the model of Vertical Synchronization Bar");
            errorLog.setKind(4);
            CompositeStore.getInstance().report(errorLog);
        }
    }

    public void restore(final AbstractDiagram diagram,final LegacyProjectConverter converter,
        final XmlElementWrapper xmlElement) {
        try {
            view = (VerticalSyncBar)diagram.createLink(
                        "VerticalSynchronizationbar",true);
            readParentConnector(view,xmlElement);
        } catch (final Exception e) {
            Log.logThrowableError(e);
            final LogEntry errorLog = new BasicCodeBrowser();
            errorLog.setName(
                "Error in converting the view of Vertial Synchronization Bar");
            errorLog.setKind(4);
            CompositeStore.getInstance().report(errorLog);
        }
    }

    public void initialize(final LegacyProjectConverter converter) {
        // loaded is set before the linking, so a failed attempt is not retried on later calls.
        if (loaded) return;
        loaded = true;

        try {
            // If either earlier step failed, the model or the view may still be null; any
            // exception raised here is only logged.
            view.setModelElementValue(model);
            ParentConnectorShape.connectParent(converter,model,view,parentId);
        } catch (final Exception e) {
            Log.logThrowableError(e);
        }
    }

    public ModelElement5 getModelElement() {
        return model;
    }

    public DiagramElement5 getView() {
        return view;
    }
}
