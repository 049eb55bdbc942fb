/*
 * Writes an activity diagram as XML: the inherited buildDiagramNode creates the shared diagram
 * node, then each scenario element is added as a ScenarioInfo child (id from getDefaultName, name
 * from getTitle) under one container node.
 */
package app.ui;

import java.util.Vector;

public class ActivityDiagramXmlExporter extends DiagramSerializer
{
    public XmlElementWrapper writeDiagram(XmlElementWrapper parent,
            AbstractDiagram currentItem, DiagramElement5[] views, Vector filters)
    {
        XmlElementWrapper diagramWrapper = null;
        try
        {
            diagramWrapper = buildDiagramNode(parent, currentItem, views,
                filters);
            // A diagram that is not an ActivityDiagramType fails this cast, and the catch below
            // handles it.
            ActivityDiagramType diagram = (ActivityDiagramType) currentItem;
            DiagramSettings2[] scenarioInfos = diagram.getElements();
            if (scenarioInfos != null)
            {
                int scenarioCount = scenarioInfos.length;
                // A null or empty array adds no container node.
                if (scenarioCount > 0)
                {
                    XmlElementWrapper scenariosWrapper = diagramWrapper
                            .addChild("ActivityDiagramScenarioInfos");
                    for (int i = 0; i < scenarioCount; i++)
                    {
                        DiagramSettings2 info = scenarioInfos[i];
                        XmlElementWrapper wrapper = scenariosWrapper
                                .addChild("ScenarioInfo");
                        wrapper.setAttribute2("id", info.getDefaultName());
                        wrapper.setAttribute2("name", info.getTitle());
                    }
                }
            }
        }
        catch (Throwable t)
        {
            // Errors are logged, not rethrown; the result is null if buildDiagramNode failed,
            // otherwise the node as far as it got.
            Log.logThrowableError(t);
        }
        return diagramWrapper;
    }
}
