/*
 * Holds a single, eagerly created instance whose job is to load help lookup entries into a
 * Hashtable that the caller supplies. Keys are use case element type names, either prefixed with
 * UseCaseDiagram and a hyphen or bare, plus help page paths. Each key maps to a relative help page
 * path. The class keeps no map of its own, so entries exist only in maps that callers pass to
 * fillHelpMap.
 */
package app.ui;

import java.util.Hashtable;

/**
 * <p/>
 * Links<br>
 * between the help system
 * and elements
 */

class HelpLinks implements DiagramConstants2, UseCaseXmlTags, HelpTopicIndex {

  /**
   * Created during class initialisation, so getInstance never returns null and needs no locking.
   */
  private static HelpLinks instance = new HelpLinks();


  /**
   * Private, so the static field holds the only instance; there is no state to set up.
   */
  private HelpLinks() {


  }


  /**
   * Gets the singleton.
   *
   * @return the singleton instance
   */
  public static HelpLinks getInstance() {

    // Every call returns the same object created at class load.
    return instance;
  }


  /**
   * Fills the map of help keys to help pages.
   *
   * @param helpMap the map to fill
   */
  public void fillHelpMap(Hashtable helpMap) {

     // map of model element types and help pages to help pages

     helpMap.put("UseCaseDiagram-NOTE", "Chapter1\\Chapter_1_Introduction.htm");
     // Diagram-qualified keys are the diagram name, a hyphen and the element type. Anchors, like
     // notes, have no page of their own and lead to the chapter introduction.
     helpMap.put("UseCaseDiagram-Anchor", "Chapter1\\Chapter_1_Introduction.htm");
     helpMap.put("UseCaseDiagram-Constraint", "Chapter1\\Constraint.htm");
     helpMap.put("UseCaseDiagram-Package", "Chapter1\\Package.htm");
     helpMap.put("UseCaseDiagram-Subsystem", "Chapter1\\Subsystem.htm");
     helpMap.put("UseCaseDiagram-Dependency", "Chapter1\\Dependency.htm");
     helpMap.put("UseCaseDiagram-UseCase", "Chapter1\\Use_Case.htm");
     helpMap.put("UseCaseDiagram-Actor", "Chapter1\\Actor.htm");
     helpMap.put("UseCaseDiagram-System", "Chapter1\\System_Boundary.htm");
     helpMap.put("UseCaseDiagram-Association", "Chapter1\\Association.htm");
     helpMap.put("UseCaseDiagram-Include", "Chapter1\\Include.htm");
     helpMap.put("UseCaseDiagram-Extend", "Chapter1\\Extend.htm");
     helpMap.put("UseCaseDiagram-Generalization", "Chapter1\\Generalization.htm");
     helpMap.put("UseCaseDiagram-Realization", "Chapter1\\Realization.htm");
     helpMap.put("UseCaseDiagram-Collaboration", "Chapter1\\Collaboration.htm");
     // The same element types without the diagram prefix map to the same pages as their prefixed
     // forms. A lookup by bare type name therefore resolves too.
     helpMap.put("Constraint", "Chapter1\\Constraint.htm");
     helpMap.put("Package", "Chapter1\\Package.htm");
     helpMap.put("Subsystem", "Chapter1\\Subsystem.htm");
     helpMap.put("Dependency", "Chapter1\\Dependency.htm");
     helpMap.put("UseCase", "Chapter1\\Use_Case.htm");
     helpMap.put("Actor", "Chapter1\\Actor.htm");
     helpMap.put("System", "Chapter1\\System_Boundary.htm");
     helpMap.put("Association", "Chapter1\\Association.htm");
     helpMap.put("Include", "Chapter1\\Include.htm");
     helpMap.put("Extend", "Chapter1\\Extend.htm");
     helpMap.put("Generalization", "Chapter1\\Generalization.htm");
     helpMap.put("Realization", "Chapter1\\Realization.htm");
     helpMap.put("Collaboration", "Chapter1\\Collaboration.htm");
     // The bare diagram name leads to the chapter page about working with use case diagrams.
     helpMap.put("UseCaseDiagram", "Chapter1\\Chapter_1_Working_with_Use_Case_Diagrams.htm");
     // From here on, each page path maps to itself. A key that is already a page path therefore
     // resolves to that same page. Each doubled backslash in a literal is a single backslash in
     // the string.
     helpMap.put("Chapter1\\Performing_Use_Case_Scheduling.htm", "Chapter1\\Performing_Use_Case_Scheduling.htm");
     helpMap.put("Chapter1\\Chapter_1_Working_with_Use_Case_Diagrams.htm",
             "Chapter1\\Chapter_1_Working_with_Use_Case_Diagrams.htm");
     helpMap.put("Chapter1\\Creating_Use_Case_Diagrams.htm", "Chapter1\\Creating_Use_Case_Diagrams.htm");
     helpMap.put("Chapter1\\Editing_Use_Case_Diagrams.htm", "Chapter1\\Editing_Use_Case_Diagrams.htm");
     // Package, subsystem, use case, actor, system and collaboration each also get a
     // resource-centric interface page, which is reachable only by its own path.
     helpMap.put("Chapter1\\Package.htm", "Chapter1\\Package.htm");
     helpMap.put("Chapter1\\Package_Resource_Centric_Interface.htm",
             "Chapter1\\Package_Resource_Centric_Interface.htm");
     helpMap.put("Chapter1\\Subdiagrams.htm", "Chapter1\\Subdiagrams.htm");
     helpMap.put("Chapter1\\Subsystem.htm", "Chapter1\\Subsystem.htm");
     helpMap.put("Chapter1\\Subsystem_Resource_Centric_Interface.htm",
             "Chapter1\\Subsystem_Resource_Centric_Interface.htm");
     helpMap.put("Chapter1\\Use_Case.htm", "Chapter1\\Use_Case.htm");
     helpMap.put("Chapter1\\Use_Case_Resource_Centric_Interface.htm",
             "Chapter1\\Use_Case_Resource_Centric_Interface.htm");
     helpMap.put("Chapter1\\Subdiagrams1.htm", "Chapter1\\Subdiagrams1.htm");
     helpMap.put("Chapter1\\Actor.htm", "Chapter1\\Actor.htm");
     helpMap.put("Chapter1\\Actor_Resource_Centric_Interface.htm",
             "Chapter1\\Actor_Resource_Centric_Interface.htm");
     helpMap.put("Chapter1\\System_Boundary.htm", "Chapter1\\System_Boundary.htm");
     helpMap.put("Chapter1\\System_Resource_Centric_Interface.htm",
             "Chapter1\\System_Resource_Centric_Interface.htm");
     helpMap.put("Chapter1\\Collaboration.htm", "Chapter1\\Collaboration.htm");
     helpMap.put("Chapter1\\Collaboration_Resource_Centric_Interface.htm",
             "Chapter1\\Collaboration_Resource_Centric_Interface.htm");
     helpMap.put("Chapter1\\Constraint.htm", "Chapter1\\Constraint.htm");
     helpMap.put("Chapter1\\Dependency.htm", "Chapter1\\Dependency.htm");
     helpMap.put("Chapter1\\Association.htm", "Chapter1\\Association.htm");
     helpMap.put("Chapter1\\Include.htm", "Chapter1\\Include.htm");
     helpMap.put("Chapter1\\Extend.htm", "Chapter1\\Extend.htm");
     helpMap.put("Chapter1\\Generalization.htm", "Chapter1\\Generalization.htm");
     helpMap.put("Chapter1\\Realization.htm", "Chapter1\\Realization.htm");
     helpMap.put("Chapter1\\Editing_Use_Case_Description.htm", "Chapter1\\Editing_Use_Case_Description.htm");
     // Hashtable.put replaces the value of a key that is already present. Repeating a key leaves
     // one entry, and keys the caller stored earlier are overwritten.
     helpMap.put("Chapter1\\Performing_Use_Case_Scheduling.htm", "Chapter1\\Performing_Use_Case_Scheduling.htm");
  }

}
