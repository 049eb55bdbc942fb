/*
 * Fills a caller's Hashtable with help page paths for component diagram elements, through one
 * shared instance created when the class loads. Keys take three shapes: element keys with a
 * diagram prefix, element keys repeated on both sides of a dash, and page paths that map to
 * themselves. Each put replaces any earlier value for its key, so populating the same table twice
 * leaves it unchanged.
 */
package app.ui;

import java.util.Hashtable;

/**
 * The help topic map for component diagram elements.
 */
class HelpTopicMap implements HelpRegistrant, ComponentTypes, HelpTopicIndex {

  /** The singleton map of element topics */
  private static HelpTopicMap instance = new HelpTopicMap();

  /** Construct the singleton diagram element map */
  private HelpTopicMap() {
    // does nothing
  }

  /** @return the singleton topic map instance */
  public static HelpTopicMap getInstance() {
    // Always returns the instance created at class initialisation, because the private constructor
    // permits no other.
    return instance;
  }

  /**
   * Populate the map with component diagram element topics, keyed by
   * element name and by topic page.
   */
  public void populate(Hashtable topicMap) {

    // General OVERVIEW topic
    topicMap.put("ComponentDiagram-NOTE",
                 "Chapter1\\Chapter_1_Introduction.htm");
    // The note key and the anchor key share the introduction page, and every other value lies
    // under the chapter seven folder.
    topicMap.put("ComponentDiagram-Anchor",
                 "Chapter1\\Chapter_1_Introduction.htm");
    // Subsystem topic
    topicMap.put("ComponentDiagram-Subsystem",
                 "Chapter7\\Subsystem.htm");
    // Each doubled backslash in a literal is a single backslash in the stored string, so every
    // value is a relative folder and page path.
    topicMap.put("ComponentDiagram-Package",
                 "Chapter7\\Package.htm");
    topicMap.put("ComponentDiagram-Dependency",
                 "Chapter7\\Dependency.htm");
    topicMap.put("ComponentDiagram-Component",
                 "Chapter7\\Component.htm");
    topicMap.put("ComponentDiagram-ComponentInstance",
                 "Chapter7\\Component_Instance.htm");
    // The interface key reuses the component instance page, not the interface page that is
    // registered further down.
    topicMap.put("ComponentDiagram-ComponentInterface",
                 "Chapter7\\Component_Instance.htm");
    topicMap.put("ComponentDiagram-ComponentObject",
                 "Chapter7\\Object.htm");
    topicMap.put("ComponentDiagram-Constraint",
                 "Chapter7\\Constraint.htm");
    // Element key mappings for diagram SPECIFIC topics
    topicMap.put("Subsystem-Subsystem",
                 "Chapter7\\Subsystem.htm");
    topicMap.put("Package-Package",
                 "Chapter7\\Package.htm");
    topicMap.put("Dependency-Dependency",
                 "Chapter7\\Dependency.htm");
    topicMap.put("Component-Component",
                 "Chapter7\\Component.htm");
    topicMap.put("ComponentInstance-ComponentInstance",
                 "Chapter7\\Component_Instance.htm");
    // Here the key's first part is Interface rather than ComponentInterface, but the value matches
    // the ComponentInterface entry that has the diagram prefix.
    topicMap.put("Interface-ComponentInterface",
                 "Chapter7\\Component_Instance.htm");
    topicMap.put("ComponentObject-ComponentObject",
                 "Chapter7\\Object.htm");
    topicMap.put("Constraint-Constraint",
                 "Chapter7\\Constraint.htm");
    // The bare diagram name maps to the chapter overview page, and the next entry also registers
    // that page under its own path.
    topicMap.put("ComponentDiagram",
                 "Chapter7\\Chapter_7_Working_with_Component_Diagrams.htm");
    topicMap.put("Chapter7\\Chapter_7_Working_with_Component_Diagrams.htm",
                 "Chapter7\\Chapter_7_Working_with_Component_Diagrams.htm");
    // TASK topics
    topicMap.put("Chapter7\\Creating_Component_Diagrams.htm",
                 "Chapter7\\Creating_Component_Diagrams.htm");
    // Like the other page-path keys, these map to themselves, so looking up a page path returns
    // the same path.
    topicMap.put("Chapter7\\Editing_Component_Diagrams.htm",
                 "Chapter7\\Editing_Component_Diagrams.htm");
    // DIAGRAM ELEMENT topics
    topicMap.put("Chapter7\\Constraint.htm",
                 "Chapter7\\Constraint.htm");
    topicMap.put("Chapter7\\Dependency.htm",
                 "Chapter7\\Dependency.htm");
    topicMap.put("Chapter7\\Component.htm",
                 "Chapter7\\Component.htm");
    // The resource centric interface pages have only these self-mapped entries; no element key
    // points at them.
    topicMap.put("Chapter7\\Component_Resource_Centric_Interface.htm",
                 "Chapter7\\Component_Resource_Centric_Interface.htm");
    topicMap.put("Chapter7\\Setting_Visibility.htm",
                 "Chapter7\\Setting_Visibility.htm");
    topicMap.put("Chapter7\\Component_Instance.htm",
                 "Chapter7\\Component_Instance.htm");
    topicMap.put("Chapter7\\Component_Instance_Resource_Centric_Interface.htm",
                 "Chapter7\\Component_Instance_Resource_Centric_Interface.htm");
    // Interface.htm can be reached only by its own path, because both interface element keys point
    // at the component instance page.
    topicMap.put("Chapter7\\Interface.htm",
                 "Chapter7\\Interface.htm");
    topicMap.put("Chapter7\\Object.htm",
                 "Chapter7\\Object.htm");
    topicMap.put("Chapter7\\Setting_Multiplicity.htm",
                 "Chapter7\\Setting_Multiplicity.htm");
    topicMap.put("Chapter7\\Package.htm",
                 "Chapter7\\Package.htm");
    topicMap.put("Chapter7\\Package_Resource_Centric_Interface.htm",
                 "Chapter7\\Package_Resource_Centric_Interface.htm");
    topicMap.put("Chapter7\\Subsystem.htm",
                 "Chapter7\\Subsystem.htm");
    topicMap.put("Chapter7\\Subsystem_Resource_Centric_Interface.htm",
                 "Chapter7\\Subsystem_Resource_Centric_Interface.htm");
  }
}
