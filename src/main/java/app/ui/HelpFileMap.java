/*
 * A single shared instance that registers help-page paths for collaboration-diagram elements into
 * a Hashtable supplied by the caller. fillHelpTable writes three groups of entries. The first
 * group maps element names prefixed with "CollaborationDiagram-" to pages, and the second maps the
 * same names without the prefix. The third maps each chapter 4 page path to itself, so a page path
 * can also serve as a key. Because Hashtable.put replaces an existing value, entries written here
 * override earlier entries with the same keys. The only way to obtain the object is through
 * getInstance.
 */
package app.ui;

import java.util.Hashtable;

class HelpFileMap implements HelpRegistrant, CollaborationConstants, HelpTopicIndex {

	/**
	 * Private, so the eagerly created instance below is the only one this class makes.
	 */
	private HelpFileMap() {
		super();
	}

	/**
	 * Built during class initialisation and shared by every caller of getInstance.
	 */
	private static HelpFileMap instance = new HelpFileMap();

	/**
	 * helpTable must be non-null. Every key and value written here is a non-null literal, which
	 * Hashtable requires. Calling this method after another registrant replaces that registrant's
	 * values for any keys they share.
	 */
	public void fillHelpTable(Hashtable helpTable) {
		// NOTE and Anchor both resolve to the chapter 1 introduction page rather than to a chapter
		// 4 page.
		helpTable.put("CollaborationDiagram-NOTE", "Chapter1\\Chapter_1_Introduction.htm");
		helpTable.put("CollaborationDiagram-Anchor", "Chapter1\\Chapter_1_Introduction.htm");
		helpTable.put("CollaborationDiagram-Constraint", "Chapter4\\Constraint.htm");
		helpTable.put("CollaborationDiagram-Subsystem", "Chapter4\\Subsystem.htm");
		helpTable.put("CollaborationDiagram-Package", "Chapter4\\Package.htm");
		helpTable.put("CollaborationDiagram-Dependency", "Chapter4\\Dependency.htm");
		helpTable.put("CollaborationDiagram-CollaborationObject", "Chapter4\\Object.htm");
		helpTable.put("CollaborationDiagram-ClassifierRole", "Chapter4\\Classifier_Role.htm");
		helpTable.put("CollaborationDiagram-CollaborationLink", "Chapter4\\Link.htm");
		helpTable.put("CollaborationDiagram-AssociationRole", "Chapter4\\Association_Role.htm");
		helpTable.put("CollaborationDiagram-CollaborationMessageTo", "Chapter4\\Message_To.htm");
		helpTable.put("CollaborationDiagram-CollaborationMessageFrom", "Chapter4\\Message_From.htm");
		helpTable.put("CollaborationDiagram-CollaborationActor", "Chapter4\\Actor.htm");
		helpTable.put("CollaborationDiagram-Generalization", "Chapter4\\Generalization.htm");
		helpTable.put("CollaborationDiagram-CollaborationSwimLane", "Chapter4\\Swimlane.htm");
		// Unprefixed names map to the same pages as their prefixed forms. For example,
		// "CollaborationLink" and "CollaborationDiagram-CollaborationLink" both give
		// Chapter4\Link.htm.
		helpTable.put("Constraint", "Chapter4\\Constraint.htm");
		helpTable.put("Subsystem", "Chapter4\\Subsystem.htm");
		helpTable.put("Package", "Chapter4\\Package.htm");
		helpTable.put("Dependency", "Chapter4\\Dependency.htm");
		helpTable.put("Object", "Chapter4\\Object.htm");
		helpTable.put("ClassifierRole", "Chapter4\\Classifier_Role.htm");
		helpTable.put("CollaborationLink", "Chapter4\\Link.htm");
		helpTable.put("AssociationRole", "Chapter4\\Association_Role.htm");
		helpTable.put("CollaborationMessageTo", "Chapter4\\Message_To.htm");
		helpTable.put("CollaborationMessageFrom", "Chapter4\\Message_From.htm");
		// Here the key "Action" resolves to the actor page, the same page as the prefixed
		// "CollaborationDiagram-CollaborationActor" entry.
		helpTable.put("Action", "Chapter4\\Actor.htm");
		helpTable.put("Generalization", "Chapter4\\Generalization.htm");
		helpTable.put("SwimLane", "Chapter4\\Swimlane.htm");
		
		// The bare diagram name opens the chapter overview page.
		helpTable.put("CollaborationDiagram","Chapter4\\Chapter_4_Working_with_Collaboration_Diagrams.htm");
		// From here on, each page path is its own key, so a lookup by page path returns that same
		// path. This group includes pages that no element name points to, such as the
		// Resource_Centric_Interface pages, the Setting_ pages,
		// Creating_Collaboration_Diagrams.htm and Sub-diagrams.htm.
		helpTable.put("Chapter4\\Chapter_4_Working_with_Collaboration_Diagrams.htm","Chapter4\\Chapter_4_Working_with_Collaboration_Diagrams.htm");
		helpTable.put("Chapter4\\Creating_Collaboration_Diagrams.htm","Chapter4\\Creating_Collaboration_Diagrams.htm");
		helpTable.put("Chapter4\\Editing_Collaboration_Diagrams.htm","Chapter4\\Editing_Collaboration_Diagrams.htm");
		helpTable.put("Chapter4\\Constraint.htm","Chapter4\\Constraint.htm");
		helpTable.put("Chapter4\\Subsystem.htm","Chapter4\\Subsystem.htm");
		helpTable.put("Chapter4\\Subsystem_Resource_Centric_Interface.htm","Chapter4\\Subsystem_Resource_Centric_Interface.htm");
		helpTable.put("Chapter4\\Package.htm","Chapter4\\Package.htm");
		helpTable.put("Chapter4\\Package_Resource_Centric_Interface.htm","Chapter4\\Package_Resource_Centric_Interface.htm");
		helpTable.put("Chapter4\\Sub-diagrams.htm","Chapter4\\Sub-diagrams.htm");
		helpTable.put("Chapter4\\Dependency.htm","Chapter4\\Dependency.htm");
		helpTable.put("Chapter4\\Object.htm","Chapter4\\Object.htm");
		helpTable.put("Chapter4\\Object_Resource_Centric_Interface.htm","Chapter4\\Object_Resource_Centric_Interface.htm");
		helpTable.put("Chapter4\\Setting_Multiplicity.htm","Chapter4\\Setting_Multiplicity.htm");
		helpTable.put("Chapter4\\Setting_Active.htm","Chapter4\\Setting_Active.htm");
		helpTable.put("Chapter4\\Classifier_Role.htm","Chapter4\\Classifier_Role.htm");
		helpTable.put("Chapter4\\Classifier_Role_Resource_Centric_Interface.htm","Chapter4\\Classifier_Role_Resource_Centric_Interface.htm");
		helpTable.put("Chapter4\\Setting_Base_Classifier.htm","Chapter4\\Setting_Base_Classifier.htm");
		helpTable.put("Chapter4\\Setting_Multiplicity1.htm","Chapter4\\Setting_Multiplicity1.htm");
		helpTable.put("Chapter4\\Link.htm","Chapter4\\Link.htm");
		helpTable.put("Chapter4\\Setting_stereotype.htm","Chapter4\\Setting_stereotype.htm");
		helpTable.put("Chapter4\\Association_Role.htm","Chapter4\\Association_Role.htm");
		helpTable.put("Chapter4\\Setting_role.htm","Chapter4\\Setting_role.htm");
		helpTable.put("Chapter4\\Message_To.htm","Chapter4\\Message_To.htm");
		helpTable.put("Chapter4\\Message_From.htm","Chapter4\\Message_From.htm");
		helpTable.put("Chapter4\\Actor.htm","Chapter4\\Actor.htm");
		helpTable.put("Chapter4\\Actor_Resource_Centric_Interface.htm","Chapter4\\Actor_Resource_Centric_Interface.htm");
		helpTable.put("Chapter4\\Generalization.htm","Chapter4\\Generalization.htm");
		helpTable.put("Chapter4\\Swimlane.htm","Chapter4\\Swimlane.htm");
		helpTable.put("Chapter4\\Setting_Base_Classifier1.htm","Chapter4\\Setting_Base_Classifier1.htm");
	}
	
	/**
	 * Returns the instance created during class initialisation; no new object is created per call.
	 */
	public static HelpFileMap getInstance() {
		return instance;
	}

}
