package app.ui;

import java.util.Iterator;

/**
 * Loads activity diagrams together with their scenario infos.
 */
public class ActivityScenarioReader extends AbstractDiagramLoader {

  /**
   * Default constructor for the scenario diagram loader.
   */
  public ActivityScenarioReader() {
    super();
  }

  /**
   * Creates a new activity diagram.
   * 
   * @param parent The xml parent element.
   * @param raw Passed on when loading the diagram attributes.
   * @param manager Passed on when loading the diagram attributes.
   * @param factory Passed on when loading the diagram attributes.
   * @return The generated activity diagram.
   */
  public AbstractDiagram createDiagram(XmlElementWrapper parent,
      ProjectOpenTask raw, ItemCollection7 manager,
      ItemCollection24 factory) {
    ActivityDiagramType diagram = null;
    DiagramSettings2 settings = null;
    XmlElementWrapper data = null;
    Iterator children = null;
    diagram = new ActivityDiagramType();
    // Common attributes load first, so each scenario info is attached to a loaded diagram.
    loadDiagramAttributes(parent, diagram, raw, manager, factory);
    data = parent.getOrCreate("ActivityDiagramScenarioInfos", 0);
    // With no scenario info element, the diagram gets no infos.
    if (data != null) {
      children = data.iterateNamed("ScenarioInfo");
      if (children != null) {
        while (children.hasNext()) {
          // data is reused for each child because the container is no longer needed.
          data = (XmlElementWrapper)children.next();
          settings = new DiagramSettings2();
          settings.setOwner(diagram);
          // The "id" attribute becomes the default name and "name" becomes the title.
          settings.setDefaultName(data.getStringValue("id"));
          settings.setTitle(data.getStringValue("name"));
          diagram.add(settings);
        }
      }
    }
    return diagram;
  }
}
