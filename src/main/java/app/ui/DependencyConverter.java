/*
 * Converts one legacy dependency record in three passes. loadFromNode creates the model element,
 * copies its documentation, name and stereotype, and keeps the endpoint shape ids. restore creates
 * the diagram link. initialize, which needs both earlier passes, binds the link to the element and
 * attaches its endpoints.
 */
package app.ui;

/**
 * Converts a legacy Dependency into a model element and its diagram link.
 */
public class DependencyConverter extends ConnectorSerializer
{
    private ModelElementSource dependency;
    private DependencyNode dependencyView;
    /**
     * Endpoint shape ids kept from loadFromNode until initialize hands them to applyConnectors.
     */
    private String fromShapeId, toShapeId;

    public void loadFromNode(DataTypeRepository repo, LegacyProjectConverter conv, XmlElementWrapper n)
    {
        try
        {
            dependency = (ModelElementSource)repo.createAndAdd("Dependency", true);
            String temp = n.getStringValue("document");
            dependency.setDescription("documentation", temp);

            fromShapeId = n.getStringValue("fromShapeId");
            toShapeId = n.getStringValue("toShapeId");

            // Registers this converter with the project converter under the node's id.
            conv.putClass(n.getStringValue("id"), this);

            temp = n.getStringValue("name");
            dependency.setName(temp);
            temp = n.getStringValue("stereotype");
            dependency.setStringProperty("stereotype", temp);
        }
        catch (Exception e)
        {
            // Failures are logged and also posted as a kind 4 entry, rather than thrown to the
            // caller.
            Log.logThrowableError(e);
            LogEntry compilerMessage = new BasicCodeBrowser();
            compilerMessage.setName("Error in converting the model of Dependency");
            compilerMessage.setKind(4);
            CompositeStore.getInstance().post(compilerMessage);
        }
    }

    public void restore(AbstractDiagram d, LegacyProjectConverter conv, XmlElementWrapper n)
    {
        try
        {
            dependencyView = (DependencyNode)d.createLink("Dependency", true);

            restoreAttributes(dependencyView, n);
        }
        catch (Exception e)
        {
            Log.logThrowableError(e);
            LogEntry compilerMessage = new BasicCodeBrowser();
            compilerMessage.setName("Error in converting the view of Dependency");
            compilerMessage.setKind(4);
            CompositeStore.getInstance().post(compilerMessage);
        }
    }

    public void initialize(LegacyProjectConverter conv)
    {
        if (!initialized)
        {
            // The flag is set before the work, so a failed attempt is not repeated on a later
            // call.
            initialized = true;
            try
            {
                // If restore did not set the view, this line throws and the exception is only
                // logged.
                dependencyView.setModelElement(dependency);

                ConnectorSerializer.applyConnectors(conv, dependency, dependencyView, fromShapeId, toShapeId);
            }
            catch (Exception e)
            {
                Log.logThrowableError(e);
            }
        }
    }

    public ModelElement5 getModelElement()
    {
        return dependency;
    }

    public DiagramElement5 getView()
    {
        return dependencyView;
    }
}
