/*
 * Imports a project by building its model from the "VPModel" child and its diagrams from the
 * "UIModel" child, stored as the factory's current view and then its current document. priority
 * adds the size13 of the VPModel node to that of each UIModel child.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

public class ModelImporter extends AbstractElementProcessor {

  ////////////////////////////////////////////////////////////////////////////
  // process

  public void process(DefaultDiagramEditor visitor) {
    if (visitor == null) {
      new DefaultDiagramEditor();
    }
    // The same cache table is passed to both creation calls.
    Hashtable cache = new Hashtable();

    XmlElementWrapper projectNode = element.getOrCreate("VPModel", 0);
    AbstractElementFactory modelFactory = ProjectFactory.getInstance().
      create(projectNode, context);
    factory.setCurrentView(modelFactory.createElement(cache,
      factory));
    // The language character, with 'u' passed as its default, is applied to the view created just
    // above, so this has to follow setCurrentView.
    char lang = element.getCharValue("language", 'u');
    factory.getCurrentView().setKind(lang);

    XmlElementWrapper source = element.getOrCreate("UIModel", 0);
    // The converter is chosen by the UIModel node's version attribute.
    AbstractFactory designElements = ConverterFactory.getInstance().
      createConverter(source, context);
    factory.setCurrentDocument(designElements.create(cache,
      factory));
  }

  ////////////////////////////////////////////////////////////////////////////
  // priority

  public int priority() {
    int result = 0;
    result += element.getOrCreate("VPModel", 0).size13();
    Iterator iter = element.getOrCreate("UIModel", 0).iterateNodes();
    while (iter.hasNext()) {
      result += ((XmlElementWrapper)iter.next()).size13();
    }
    return result;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Constructors

  public ModelImporter(XmlElementWrapper element, Project2 project,
                       ProjectOpenTask context) {
    super(element, project, context);
  }
}
