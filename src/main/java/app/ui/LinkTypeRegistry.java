/*
 * Builds the palette of link entries for class diagrams and stores them in a NamedRegistry2. Each
 * add method creates one ItemInfo and sets on it a description, an icon loaded through the given
 * ResourceLoader, a name, an id, a label and a selected flag, then passes it to tempReg.addEntry
 * keyed by that name. The name is the source element kind, such as "ClassDiagramClass", the id is
 * the link kind and the label is the target kind, so every link that starts from the same element
 * is added under the same key. Three self-link methods build a DefaultSetup and every other method
 * builds a ToolboxEntry, all through the same setter sequence. registerAllLinkTypes fetches the
 * ResourceLoader once and calls 70 of the add methods in source-element groups, passing true as
 * the selected flag for 15 of them. The class declares no fields, so each call works only on its
 * arguments and a freshly created item.
 */
package app.ui;

public class LinkTypeRegistry implements ElementKinds, DiagramIcons {

	/**
	 * Adds a Generalization link from a Model to a Package under the key "ClassDiagramModel". Like
	 * every add method here, it builds the item completely before handing it to the registry, and
	 * it stores the selected argument unchanged. Its icon file is the same one used by
	 * addGeneralizationToPackageInPackage, so the two entries look alike in the palette and differ
	 * only by key.
	 */
	public static void addGeneralizationToPackageInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		// Typed as ItemInfo so the self-link methods can fill a DefaultSetup through the
		// same setter sequence.
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Generalization -> Package");
		// The icon is resolved at build time, so a null loader throws a NullPointerException here,
		// before anything reaches the registry.
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_package.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Generalization");
		item.setLabel("Package");
		item.setSelected(selected);
		// The key is read back from the item instead of being repeated as a literal, which keeps
		// the registry key equal to the stored name. For that reason setName must run before this
		// call.
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Package to a Class, keyed "ClassDiagramPackage". registerAllLinkTypes
	 * passes true for this one. It reuses the abstraction_to_class icon, which is also set in the
	 * Class, Collaboration, Subsystem and Model variants.
	 */
	public static void addAbstractionToClassInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_class.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Abstraction");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Generalization where both the source and the target are a Collaboration, keyed
	 * "ClassDiagramCollaboration". registerAllLinkTypes calls it with false in the collaboration
	 * group. Its icon file name uses "from_collaboration", following the other generalization
	 * icons.
	 */
	public static void addGeneralizationToCollaborationInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Generalization -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_collaboration.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Generalization");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Package to a Collaboration. The key "ClassDiagramPackage" places it next
	 * to the other package-started links, with "Collaboration" as the target label.
	 */
	public static void addDependencyToCollaborationInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Dependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Collaboration to a Subsystem. The id is the single token
	 * "BindingDependency", while the description spells the words apart. Lookups by id must
	 * therefore use the joined form.
	 */
	public static void addBindingDependencyToSubsystemInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_subsystem.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("BindingDependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Package to a Collaboration, keyed "ClassDiagramPackage". It shares
	 * its icon file with the other binding-dependency-to-collaboration entries in Collaboration,
	 * Subsystem, Class and Model.
	 */
	public static void addBindingDependencyToCollaborationInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_collaboration.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("BindingDependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Collaboration to a Package, keyed "ClassDiagramCollaboration". The
	 * target label "Package" selects the binding_dependency_to_package icon.
	 */
	public static void addBindingDependencyToPackageInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_package.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("BindingDependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Collaboration to a Class. For example, the item built here ends up with
	 * the key "ClassDiagramCollaboration", the id "Permission" and the label "Class", together
	 * with the permission_to_class icon.
	 */
	public static void addPermissionToClassInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_class.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Permission");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Aggregation from a Class to an N-ary association. The label is the token "NARY", the same
	 * one that ends the "ClassDiagramNARY" key, while the description spells "N-ary Association".
	 * registerAllLinkTypes calls it with false.
	 */
	public static void addAggregationToNaryInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Aggregation -> N-ary Association");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/aggregation_from_nary.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Aggregation");
		item.setLabel("NARY");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Subsystem to a Package. It uses the realization_from_package icon, which
	 * is also set by the Model, Package, Class and Collaboration variants.
	 */
	public static void addRealizationToPackageInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Realization");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Model to a Class, keyed "ClassDiagramModel". The description and
	 * icon match addBindingDependencyToClassInSubsystem exactly, so the key is the only field that
	 * tells them apart.
	 */
	public static void addBindingDependencyToClassInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_class.gif"));
		item.setName("ClassDiagramModel");
		item.setId("BindingDependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Subsystem to a Class. It is identical to the Model variant above
	 * except for the key "ClassDiagramSubsystem".
	 */
	public static void addBindingDependencyToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("BindingDependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Model to a Package, keyed "ClassDiagramModel". Apart from the key, it is
	 * built exactly like addRealizationToPackageInSubsystem.
	 */
	public static void addRealizationToPackageInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Realization");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction where both ends are a Subsystem. registerAllLinkTypes calls it with false, as
	 * part of the nine-call subsystem group.
	 */
	public static void addAbstractionToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Abstraction");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Package to a Collaboration, keyed "ClassDiagramPackage". It uses the
	 * permission_to_collaboration icon, which the Class, Model, Subsystem and Collaboration
	 * variants also use.
	 */
	public static void addPermissionToCollaborationInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_collaboration.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Permission");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Class to a Package. registerAllLinkTypes passes true, and this is the last
	 * of the ten true calls in the class group.
	 */
	public static void addPermissionToPackageInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_package.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Permission");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Class to a Package, keyed "ClassDiagramClass".
	 * registerAllLinkTypes passes true for it.
	 */
	public static void addBindingDependencyToPackageInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency  -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_package.gif"));
		item.setName("ClassDiagramClass");
		item.setId("BindingDependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment where both ends are a Subsystem. Containment icons use the "contain_" prefix
	 * followed by the target kind, so this one loads contain_subsystem. It is called with false.
	 */
	public static void addContainmentToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Containment");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission where both ends are a Model, keyed "ClassDiagramModel". registerAllLinkTypes
	 * calls it with false, as the last link before the model anchor.
	 */
	public static void addPermissionToModelInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_model.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Permission");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Subsystem to a Package. It loads the usage_to_package icon, the same file set
	 * by the Package, Class, Model and Collaboration variants.
	 */
	public static void addUsageToPackageInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_package.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Usage");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage where both ends are a Subsystem. It is called with false in the subsystem group,
	 * between the abstraction and binding-dependency calls.
	 */
	public static void addUsageToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Usage");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Class to a Subsystem, keyed "ClassDiagramClass". It loads the
	 * realization_from_subsystem icon.
	 */
	public static void addRealizationToSubsystemInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Realization");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Subsystem with the target label "Package", keyed "ClassDiagramSubsystem".
	 * It loads the permission_to_package icon.
	 */
	public static void addPermissionToPackageInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_package.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Permission");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Model to a Class. Worked through the setters, it yields the key
	 * "ClassDiagramModel", the id "Usage" and the label "Class".
	 */
	public static void addUsageToClassInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_class.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Usage");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Package to a Model, keyed "ClassDiagramPackage". It loads the
	 * abstraction_to_model icon, which is shared with the Model, Class, Subsystem and
	 * Collaboration variants.
	 */
	public static void addAbstractionToModelInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_model.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Abstraction");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Model to a Subsystem. It is keyed "ClassDiagramModel" and loads the
	 * permission_to_subsystem icon.
	 */
	public static void addPermissionToSubsystemInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_subsystem.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Permission");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Composition from a Subsystem to a Class. It loads the composition_from_class icon, the same
	 * file used by the Class and NARY composition entries.
	 */
	public static void addCompositionToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Composition -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/composition_from_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Composition");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Association from a Class to an N-ary association. Like the other N-ary targets, it uses the
	 * label "NARY" rather than the spelled-out description. registerAllLinkTypes calls it with
	 * false, right after the self association.
	 */
	public static void addAssociationToNaryInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Association -> N-ary Association");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_nary.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Association");
		item.setLabel("NARY");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Anchor from a Collaboration to a Note. Anchor entries use the upper-case label "NOTE" while
	 * the description reads "Note". The anchor_with_note icon is shared by all six anchor methods.
	 * This one is the last call in registerAllLinkTypes.
	 */
	public static void addAnchorToNoteInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Model to a Subsystem, keyed "ClassDiagramModel". Apart from the key, it
	 * matches addRealizationToSubsystemInClass.
	 */
	public static void addRealizationToSubsystemInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Realization");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Class to a Model. It loads the dependency_to_model icon, which the Model,
	 * Subsystem, Collaboration and Package variants also use.
	 */
	public static void addDependencyToModelInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_model.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Dependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Collaboration to a Model, keyed "ClassDiagramCollaboration". It has the
	 * same description and icon as addPermissionToModelInModel.
	 */
	public static void addPermissionToModelInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_model.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Permission");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Package to a Collaboration. It loads the usage_to_collaboration icon under the
	 * key "ClassDiagramPackage".
	 */
	public static void addUsageToCollaborationInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_collaboration.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Usage");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction where both ends are a Package. It is called with false in the package group,
	 * between the anchor and usage calls.
	 */
	public static void addAbstractionToPackageInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_package.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Abstraction");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Subsystem to a Class. It has the same description and icon as
	 * addDependencyToClassInClass, so only the key separates them.
	 */
	public static void addDependencyToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Dependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency where both ends are a Class. It is the fourth call in registerAllLinkTypes and is
	 * passed false.
	 */
	public static void addDependencyToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Dependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment where both ends are a Package, using the contain_package icon. It is called with
	 * false.
	 */
	public static void addContainmentToPackageInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_package.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Containment");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency where both ends are a Model. It is called with false in the model group.
	 */
	public static void addBindingDependencyToModelInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_model.gif"));
		item.setName("ClassDiagramModel");
		item.setId("BindingDependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Subsystem to a Model. It matches the Model-to-Model entry except
	 * for the key "ClassDiagramSubsystem".
	 */
	public static void addBindingDependencyToModelInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_model.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("BindingDependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Class to a Collaboration, keyed "ClassDiagramClass". It loads the
	 * permission_to_collaboration icon.
	 */
	public static void addPermissionToCollaborationInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_collaboration.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Permission");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	// Registers the default link entries, grouped by the diagram element they start from.
	public static void registerAllLinkTypes(NamedRegistry2 tempReg) {
		// The loader is fetched once and the same reference is passed to all 70 add calls below,
		// so each icon is resolved through one ResourceLoader instance. Calling this method again
		// calls addEntry again for every entry, because nothing here checks what tempReg already
		// holds.
		ResourceLoader loader = ResourceLoader.getInstance();
		// The class group comes first. It covers 24 calls, from here through the
		// permission-to-package call, and all of them use the key "ClassDiagramClass". The first
		// 14 are passed false.
		addAssociationToClassInClass(tempReg, loader, false);
		addGeneralizationToClassInClass(tempReg, loader, false);
		addRealizationToClassInClass(tempReg, loader, false);
		addDependencyToClassInClass(tempReg, loader, false);
		// Self association shares name, id and label with the plain association two calls up. Only
		// its DefaultSetup type and icon differ.
		addSelfAssociationToClassInClass(tempReg, loader, false);
		addAssociationToNaryInClass(tempReg, loader, false);
		addAggregationToClassInClass(tempReg, loader, false);
		addCompositionToClassInClass(tempReg, loader, false);
		addContainmentToClassInClass(tempReg, loader, false);
		// Self aggregation and self composition mirror the aggregation and composition calls three
		// and four lines up. Each shares name, id and label with its plain counterpart, and
		// differs only in being a DefaultSetup with its own description and icon.
		addSelfAggregationToClassInClass(tempReg, loader, false);
		addSelfCompositionToClassInClass(tempReg, loader, false);
		addAggregationToNaryInClass(tempReg, loader, false);
		addCompositionToNaryInClass(tempReg, loader, false);
		addAnchorToNoteInClass(tempReg, loader, false);
		// This starts a run of ten calls that pass true as the selected flag: four links to a
		// Class, then six to a Package. These are the only true flags in the class group.
		addAbstractionToClassInClass(tempReg, loader, true);
		addUsageToClassInClass(tempReg, loader, true);
		addBindingDependencyToClassInClass(tempReg, loader, true);
		addPermissionToClassInClass(tempReg, loader, true);
		addRealizationToPackageInClass(tempReg, loader, true);
		addDependencyToPackageInClass(tempReg, loader, true);
		addAbstractionToPackageInClass(tempReg, loader, true);
		addUsageToPackageInClass(tempReg, loader, true);
		addBindingDependencyToPackageInClass(tempReg, loader, true);
		addPermissionToPackageInClass(tempReg, loader, true);
		// The package group has 15 calls keyed "ClassDiagramPackage". The first ten pass false,
		// and the last five, which target a Class, pass true.
		addContainmentToClassInPackage(tempReg, loader, false);
		addGeneralizationToPackageInPackage(tempReg, loader, false);
		addRealizationToPackageInPackage(tempReg, loader, false);
		addDependencyToPackageInPackage(tempReg, loader, false);
		addContainmentToPackageInPackage(tempReg, loader, false);
		addAnchorToNoteInPackage(tempReg, loader, false);
		addAbstractionToPackageInPackage(tempReg, loader, false);
		addUsageToPackageInPackage(tempReg, loader, false);
		addBindingDependencyToPackageInPackage(tempReg, loader, false);
		addPermissionToPackageInPackage(tempReg, loader, false);
		// These five true flags repeat, for a Package source, the dependency, abstraction, usage,
		// binding-dependency and permission links to a Class.
		addDependencyToClassInPackage(tempReg, loader, true);
		addAbstractionToClassInPackage(tempReg, loader, true);
		addUsageToClassInPackage(tempReg, loader, true);
		addBindingDependencyToClassInPackage(tempReg, loader, true);
		addPermissionToClassInPackage(tempReg, loader, true);
		// The subsystem and model groups each make nine calls, all with false. They cover the same
		// eight link kinds with a same-kind target, and each ends with the anchor to a Note.
		addGeneralizationToSubsystemInSubsystem(tempReg, loader, false);
		addRealizationToSubsystemInSubsystem(tempReg, loader, false);
		addDependencyToSubsystemInSubsystem(tempReg, loader, false);
		addContainmentToSubsystemInSubsystem(tempReg, loader, false);
		addAbstractionToSubsystemInSubsystem(tempReg, loader, false);
		addUsageToSubsystemInSubsystem(tempReg, loader, false);
		addBindingDependencyToSubsystemInSubsystem(tempReg, loader, false);
		addPermissionToSubsystemInSubsystem(tempReg, loader, false);
		addAnchorToNoteInSubsystem(tempReg, loader, false);
		addGeneralizationToModelInModel(tempReg, loader, false);
		addRealizationToModelInModel(tempReg, loader, false);
		addDependencyToModelInModel(tempReg, loader, false);
		addContainmentToModelInModel(tempReg, loader, false);
		addAbstractionToModelInModel(tempReg, loader, false);
		addUsageToModelInModel(tempReg, loader, false);
		addBindingDependencyToModelInModel(tempReg, loader, false);
		addPermissionToModelInModel(tempReg, loader, false);
		addAnchorToNoteInModel(tempReg, loader, false);
		// The four calls keyed "ClassDiagramNARY" cover association, aggregation and composition
		// to a Class, plus the anchor.
		addAssociationToClassInNary(tempReg, loader, false);
		addAggregationToClassInNary(tempReg, loader, false);
		addCompositionToClassInNary(tempReg, loader, false);
		addAnchorToNoteInNary(tempReg, loader, false);
		// The collaboration group makes nine calls with false. It starts with three realizations
		// to Package, Subsystem and Model.
		addRealizationToPackageInCollaboration(tempReg, loader, false);
		addRealizationToSubsystemInCollaboration(tempReg, loader, false);
		addRealizationToModelInCollaboration(tempReg, loader, false);
		addGeneralizationToCollaborationInCollaboration(tempReg, loader, false);
		addDependencyToCollaborationInCollaboration(tempReg, loader, false);
		addUsageToCollaborationInCollaboration(tempReg, loader, false);
		addBindingDependencyToCollaborationInCollaboration(tempReg, loader, false);
		addPermissionToCollaborationInCollaboration(tempReg, loader, false);
		addAnchorToNoteInCollaboration(tempReg, loader, false);
	}

	/**
	 * Usage from a Class to a Subsystem. It loads the usage_to_subsystem icon, which is also set
	 * in the Subsystem, Collaboration, Package and Model variants.
	 */
	public static void addUsageToSubsystemInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_subsystem.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Usage");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Anchor from a Model to a Note, with the same "NOTE" label and icon as the other anchors. It
	 * is called with false as the last entry of the model group.
	 */
	public static void addAnchorToNoteInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Model to a Package, keyed "ClassDiagramModel". It is built with the same
	 * setter sequence and the permission_to_package icon.
	 */
	public static void addPermissionToPackageInModel2(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_package.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Permission");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

    /**
     * Usage from a Collaboration to a Class. It has the same description and icon as the other
     * usage-to-class entries, with the key "ClassDiagramCollaboration".
     */
    public static void addUsageToClassInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
        ItemInfo item = new ToolboxEntry();
        item.setDescription("Usage -> Class");
        item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_class.gif"));
        item.setName("ClassDiagramCollaboration");
        item.setId("Usage");
        item.setLabel("Class");
        item.setSelected(selected);
        tempReg.addEntry(item.getName(), item);
    }

	/**
	 * Realization from a Collaboration to a Subsystem. It is the second call of the collaboration
	 * group in registerAllLinkTypes and is passed false.
	 */
	public static void addRealizationToSubsystemInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Realization");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Class to a Subsystem, keyed "ClassDiagramClass". It loads the
	 * dependency_to_subsystem icon.
	 */
	public static void addDependencyToSubsystemInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Dependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage where both ends are a Model. It is called with false in the model group, after the
	 * abstraction call.
	 */
	public static void addUsageToModelInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_model.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Usage");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission where both ends are a Subsystem. It is called with false, just before the
	 * subsystem anchor.
	 */
	public static void addPermissionToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Permission");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Package to a Class. registerAllLinkTypes passes true, and it is the last
	 * call of the package group.
	 */
	public static void addPermissionToClassInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_class.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Permission");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Subsystem to a Model. It uses the contain_model icon, which the Model and
	 * Package containment entries also use.
	 */
	public static void addContainmentToModelInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_model.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Containment");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Package to a Subsystem, keyed "ClassDiagramPackage". It loads the
	 * abstraction_to_subsystem icon.
	 */
	public static void addAbstractionToSubsystemInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_subsystem.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Abstraction");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Subsystem to a Class. It loads the contain_class icon, which is shared
	 * with the Class, Model and Package containment entries.
	 */
	public static void addContainmentToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Containment");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency where both ends are a Package. It is called with false in the package
	 * group.
	 */
	public static void addBindingDependencyToPackageInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency  -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_package.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("BindingDependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Association from a Class to a Subsystem. Association icons use "with" rather than "to", so
	 * this one loads association_with_subsystem.
	 */
	public static void addAssociationToSubsystemInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Association -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_subsystem.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Association");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Collaboration to a Subsystem, keyed "ClassDiagramCollaboration". Apart from the
	 * key, it matches addUsageToSubsystemInClass.
	 */
	public static void addUsageToSubsystemInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_subsystem.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Usage");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Subsystem to a Collaboration. It loads the
	 * binding_dependency_to_collaboration icon under the key "ClassDiagramSubsystem".
	 */
	public static void addBindingDependencyToCollaborationInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_collaboration.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("BindingDependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Subsystem to a Model, with the dependency_to_model icon. Only the key
	 * differs from the Model and Class variants.
	 */
	public static void addDependencyToModelInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_model.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Dependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Aggregation from a Class to a Subsystem. It loads the aggregation_from_subsystem icon, the
	 * same file as addAggregationToSubsystemInSubsystem.
	 */
	public static void addAggregationToSubsystemInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Aggregation -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/aggregation_from_subsystem.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Aggregation");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Package to a Subsystem, keyed "ClassDiagramPackage". It loads the
	 * usage_to_subsystem icon.
	 */
	public static void addUsageToSubsystemInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_subsystem.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Usage");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Generalization where both ends are a Subsystem. It is the first call of the subsystem group
	 * and is passed false.
	 */
	public static void addGeneralizationToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Generalization -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Generalization");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Collaboration to a Package, keyed "ClassDiagramCollaboration". It loads the
	 * usage_to_package icon.
	 */
	public static void addUsageToPackageInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_package.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Usage");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Collaboration to a Model. It has the same description and icon as
	 * addUsageToModelInModel.
	 */
	public static void addUsageToModelInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_model.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Usage");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Collaboration to a Subsystem. It loads the dependency_to_subsystem icon
	 * under the key "ClassDiagramCollaboration".
	 */
	public static void addDependencyToSubsystemInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Dependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency where both ends are a Collaboration. It is called with false in the
	 * collaboration group, after the usage call.
	 */
	public static void addBindingDependencyToCollaborationInCollaboration(NamedRegistry2 tempReg,
			ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_collaboration.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("BindingDependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Anchor from an N-ary association to a Note. The key "ClassDiagramNARY" joins it to the three
	 * other NARY entries, and it is passed false.
	 */
	public static void addAnchorToNoteInNary(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("ClassDiagramNARY");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Generalization from a Package to a Model, keyed "ClassDiagramPackage". It loads the
	 * generalization_from_model icon, the same file as the Model-to-Model generalization.
	 */
	public static void addGeneralizationToModelInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Generalization -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_model.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Generalization");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Collaboration to a Model. It is the third call of the collaboration group
	 * and is passed false.
	 */
	public static void addRealizationToModelInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_model.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Realization");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Package to a Model. It loads the permission_to_model icon under the key
	 * "ClassDiagramPackage".
	 */
	public static void addPermissionToModelInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_model.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Permission");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Association-class link to a Class, keyed "ClassDiagramAssociation". Its key names a link
	 * kind instead of an element, as do the Composition and Aggregation keys built by the two
	 * sibling association-class methods. All three share the association_class_to_class icon.
	 */
	public static void addAssociationClassToClassInAssociation(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Association Class -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_class_to_class.gif"));
		item.setName("ClassDiagramAssociation");
		item.setId("AssociationClass");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment where both ends are a Class, using the contain_class icon. It is called with
	 * false in the class group.
	 */
	public static void addContainmentToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Containment");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Aggregation from an N-ary association to a Class, keyed "ClassDiagramNARY". It is called
	 * with false.
	 */
	public static void addAggregationToClassInNary(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Aggregation -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/aggregation_from_class.gif"));
		item.setName("ClassDiagramNARY");
		item.setId("Aggregation");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Composition where both ends are a Class. addSelfCompositionToClassInClass builds an entry
	 * with this same key, id and label. registerAllLinkTypes calls both with false.
	 */
	public static void addCompositionToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Composition -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/composition_from_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Composition");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Collaboration to a Class. It loads the realization_from_class icon under
	 * the key "ClassDiagramCollaboration".
	 */
	public static void addRealizationToClassInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_class.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Realization");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency where both ends are a Model. It is called with false in the model group, after
	 * the realization call.
	 */
	public static void addDependencyToModelInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_model.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Dependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment where both ends are a Model. It uses the contain_model icon and is called with
	 * false.
	 */
	public static void addContainmentToModelInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_model.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Containment");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency where both ends are a Package. It is called with false in the package group.
	 */
	public static void addDependencyToPackageInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Dependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Model to a Class. It has the same description and icon as the other
	 * dependency-to-class entries, with the key "ClassDiagramModel".
	 */
	public static void addDependencyToClassInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Dependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Model to a Class. It loads the contain_class icon under the key
	 * "ClassDiagramModel".
	 */
	public static void addContainmentToClassInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_class.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Containment");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Package to a Subsystem. It loads the contain_subsystem icon under the key
	 * "ClassDiagramPackage".
	 */
	public static void addContainmentToSubsystemInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_subsystem.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Containment");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage where both ends are a Package. It is called with false in the package group.
	 */
	public static void addUsageToPackageInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_package.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Usage");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization where both ends are a Package. It is called with false, right after the package
	 * generalization.
	 */
	public static void addRealizationToPackageInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Realization");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Association from an N-ary association to a Class. It is the first of the four NARY calls and
	 * is passed false.
	 */
	public static void addAssociationToClassInNary(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Association -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_class.gif"));
		item.setName("ClassDiagramNARY");
		item.setId("Association");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Class to a Subsystem, keyed "ClassDiagramClass". It loads the
	 * binding_dependency_to_subsystem icon.
	 */
	public static void addBindingDependencyToSubsystemInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_subsystem.gif"));
		item.setName("ClassDiagramClass");
		item.setId("BindingDependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Collaboration to a Model. It loads the dependency_to_model icon under the
	 * key "ClassDiagramCollaboration".
	 */
	public static void addDependencyToModelInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_model.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Dependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Package to a Subsystem. Apart from the key, it matches the Class,
	 * Collaboration, Model and Subsystem variants.
	 */
	public static void addDependencyToSubsystemInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Dependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Anchor from a Class to a Note. It is called with false and is the last false entry of the
	 * class group, just before the run of true flags.
	 */
	public static void addAnchorToNoteInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Collaboration to a Class. It loads the dependency_to_class icon under the
	 * key "ClassDiagramCollaboration".
	 */
	public static void addDependencyToClassInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Dependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization where both ends are a Subsystem. It is called with false, second in the
	 * subsystem group.
	 */
	public static void addRealizationToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Realization");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Self aggregation on a Class, built as a DefaultSetup. Its key "ClassDiagramClass", id
	 * "Aggregation" and label "Class" equal those of addAggregationToClassInClass. The two entries
	 * differ only in their type, description and icon.
	 */
	public static void addSelfAggregationToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Aggregation -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/self_aggregation_for_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Aggregation");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Subsystem with the target label "Package". It loads the
	 * binding_dependency_to_package icon under the key "ClassDiagramSubsystem".
	 */
	public static void addBindingDependencyToPackageInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_package.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("BindingDependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Collaboration to a Model. It loads the abstraction_to_model icon under
	 * the key "ClassDiagramCollaboration".
	 */
	public static void addAbstractionToModelInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_model.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Abstraction");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Generalization where both ends are a Model. It is the first call of the model group and is
	 * passed false.
	 */
	public static void addGeneralizationToModelInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Generalization -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_model.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Generalization");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Class to a Model, keyed "ClassDiagramClass". It loads the usage_to_model icon.
	 */
	public static void addUsageToModelInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_model.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Usage");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Collaboration to a Class. It has the same description and icon as
	 * addAbstractionToClassInClass.
	 */
	public static void addAbstractionToClassInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_class.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Abstraction");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage where both ends are a Class. registerAllLinkTypes passes true, as the second call in
	 * the run of true flags.
	 */
	public static void addUsageToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Usage");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Subsystem to a Model. It loads the realization_from_model icon under the
	 * key "ClassDiagramSubsystem".
	 */
	public static void addRealizationToModelInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_model.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Realization");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Package to a Model. It loads the contain_model icon under the key
	 * "ClassDiagramPackage".
	 */
	public static void addContainmentToModelInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_model.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Containment");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Self association on a Class, built as a DefaultSetup. It has the same name, id
	 * "Association" and label "Class" as addAssociationToClassInClass.
	 */
	public static void addSelfAssociationToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Association -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/self_association_for_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Association");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Subsystem to a Class. It loads the realization_from_class icon under the
	 * key "ClassDiagramSubsystem".
	 */
	public static void addRealizationToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Realization");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Package to a Class. It is the first call of the package group and is
	 * passed false.
	 */
	public static void addContainmentToClassInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_class.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Containment");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Class to a Model. It loads the binding_dependency_to_model icon
	 * under the key "ClassDiagramClass".
	 */
	public static void addBindingDependencyToModelInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_model.gif"));
		item.setName("ClassDiagramClass");
		item.setId("BindingDependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency where both ends are a Class. registerAllLinkTypes passes true.
	 */
	public static void addBindingDependencyToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("BindingDependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Class to a Package. registerAllLinkTypes passes true, as the third of the
	 * six true package-target calls.
	 */
	public static void addAbstractionToPackageInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_package.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Abstraction");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Class to a Collaboration. It loads the usage_to_collaboration icon under the
	 * key "ClassDiagramClass".
	 */
	public static void addUsageToCollaborationInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_collaboration.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Usage");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage where both ends are a Collaboration. It is called with false in the collaboration
	 * group.
	 */
	public static void addUsageToCollaborationInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_collaboration.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Usage");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Collaboration to a Package. It loads the abstraction_to_package icon
	 * under the key "ClassDiagramCollaboration".
	 */
	public static void addAbstractionToPackageInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_package.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Abstraction");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Model to a Package. It loads the binding_dependency_to_package
	 * icon under the key "ClassDiagramModel".
	 */
	public static void addBindingDependencyToPackageInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency  -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_package.gif"));
		item.setName("ClassDiagramModel");
		item.setId("BindingDependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Model to a Subsystem. It loads the dependency_to_subsystem icon under the
	 * key "ClassDiagramModel".
	 */
	public static void addDependencyToSubsystemInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Dependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Model to a Collaboration. It loads the dependency_to_collaboration icon
	 * under the key "ClassDiagramModel".
	 */
	public static void addDependencyToCollaborationInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Dependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Class to a Model. It loads the realization_from_model icon under the key
	 * "ClassDiagramClass".
	 */
	public static void addRealizationToModelInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_model.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Realization");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Package to a Model. Apart from the key "ClassDiagramPackage", it matches
	 * the other dependency-to-model entries.
	 */
	public static void addDependencyToModelInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_model.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Dependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Association where both ends are a Subsystem. It loads the association_with_subsystem icon,
	 * which it shares with addAssociationToSubsystemInClass.
	 */
	public static void addAssociationToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Association -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Association");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Anchor from a Package to a Note. It is called with false, right after the package
	 * containment.
	 */
	public static void addAnchorToNoteInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization where both ends are a Class. It is the third call in registerAllLinkTypes and is
	 * passed false.
	 */
	public static void addRealizationToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Realization");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Package to a Class. It is the first of the five true calls in the package
	 * group.
	 */
	public static void addDependencyToClassInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Dependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Aggregation where both ends are a Subsystem. It loads the aggregation_from_subsystem icon
	 * under the key "ClassDiagramSubsystem".
	 */
	public static void addAggregationToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Aggregation -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/aggregation_from_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Aggregation");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Class to a Collaboration. It loads the
	 * binding_dependency_to_collaboration icon under the key "ClassDiagramClass".
	 */
	public static void addBindingDependencyToCollaborationInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_collaboration.gif"));
		item.setName("ClassDiagramClass");
		item.setId("BindingDependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Subsystem to a Package. It loads the abstraction_to_package icon under
	 * the key "ClassDiagramSubsystem".
	 */
	public static void addAbstractionToPackageInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_package.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Abstraction");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization where both ends are a Model. It is the second call of the model group and is
	 * passed false.
	 */
	public static void addRealizationToModelInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_model.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Realization");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Subsystem to a Model. It loads the abstraction_to_model icon under the
	 * key "ClassDiagramSubsystem".
	 */
	public static void addAbstractionToModelInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_model.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Abstraction");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Model to a Collaboration. It loads the permission_to_collaboration icon
	 * under the key "ClassDiagramModel".
	 */
	public static void addPermissionToCollaborationInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_collaboration.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Permission");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Package to a Class. registerAllLinkTypes passes true.
	 */
	public static void addUsageToClassInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_class.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Usage");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Model to a Class. It loads the realization_from_class icon under the key
	 * "ClassDiagramModel".
	 */
	public static void addRealizationToClassInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_class.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Realization");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission where both ends are a Package. It is the last false call of the package group,
	 * just before its five true calls.
	 */
	public static void addPermissionToPackageInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_package.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Permission");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Subsystem to a Class. It loads the abstraction_to_class icon under the
	 * key "ClassDiagramSubsystem".
	 */
	public static void addAbstractionToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Abstraction");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency where both ends are a Subsystem. It is called with false in the subsystem
	 * group.
	 */
	public static void addBindingDependencyToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("BindingDependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Class to a Subsystem. It loads the abstraction_to_subsystem icon under
	 * the key "ClassDiagramClass".
	 */
	public static void addAbstractionToSubsystemInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_subsystem.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Abstraction");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Class to a Collaboration. It uses the contain_collaboration icon and is
	 * keyed "ClassDiagramClass".
	 */
	public static void addContainmentToCollaborationInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_collaboration.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Containment");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency where both ends are a Subsystem. It is called with false, third in the subsystem
	 * group.
	 */
	public static void addDependencyToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Dependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Package to a Subsystem. It loads the
	 * binding_dependency_to_subsystem icon under the key "ClassDiagramPackage".
	 */
	public static void addBindingDependencyToSubsystemInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_subsystem.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("BindingDependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency where both ends are a Collaboration. It is called with false, right after the
	 * collaboration generalization.
	 */
	public static void addDependencyToCollaborationInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Dependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Class to a Subsystem. It loads the permission_to_subsystem icon under the
	 * key "ClassDiagramClass".
	 */
	public static void addPermissionToSubsystemInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_subsystem.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Permission");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Model to a Package. It loads the usage_to_package icon under the key
	 * "ClassDiagramModel".
	 */
	public static void addUsageToPackageInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_package.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Usage");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Model to a Subsystem. It loads the abstraction_to_subsystem icon under
	 * the key "ClassDiagramModel".
	 */
	public static void addAbstractionToSubsystemInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_subsystem.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Abstraction");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Package to a Model. It loads the binding_dependency_to_model icon
	 * under the key "ClassDiagramPackage".
	 */
	public static void addBindingDependencyToModelInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_model.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("BindingDependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Package to a Subsystem. It loads the realization_from_subsystem icon
	 * under the key "ClassDiagramPackage".
	 */
	public static void addRealizationToSubsystemInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Realization");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Model to a Subsystem. It loads the usage_to_subsystem icon under the key
	 * "ClassDiagramModel".
	 */
	public static void addUsageToSubsystemInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_subsystem.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Usage");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Collaboration to a Package. It loads the dependency_to_package icon under
	 * the key "ClassDiagramCollaboration".
	 */
	public static void addDependencyToPackageInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Dependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Package to a Class. registerAllLinkTypes passes true.
	 */
	public static void addBindingDependencyToClassInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_class.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("BindingDependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Association-class link to a Class, keyed "ClassDiagramComposition". It has the same id,
	 * label, description and icon as the Association and Aggregation variants; only the key
	 * differs.
	 */
	public static void addAssociationClassToClassInComposition(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Association Class -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_class_to_class.gif"));
		item.setName("ClassDiagramComposition");
		item.setId("AssociationClass");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction where both ends are a Class. It is the first call in registerAllLinkTypes that
	 * passes true.
	 */
	public static void addAbstractionToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Abstraction");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Subsystem to a Package. It loads the dependency_to_package icon under the
	 * key "ClassDiagramSubsystem".
	 */
	public static void addDependencyToPackageInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Dependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Aggregation from a Subsystem to a Class. It loads the aggregation_from_class icon, which is
	 * shared with the Class and NARY aggregation entries.
	 */
	public static void addAggregationToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Aggregation -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/aggregation_from_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Aggregation");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Subsystem to a Collaboration. It loads the usage_to_collaboration icon under
	 * the key "ClassDiagramSubsystem".
	 */
	public static void addUsageToCollaborationInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_collaboration.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Usage");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Package to a Model. It loads the usage_to_model icon under the key
	 * "ClassDiagramPackage".
	 */
	public static void addUsageToModelInPackage(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_model.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Usage");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Model to a Collaboration. It loads the usage_to_collaboration icon under the
	 * key "ClassDiagramModel".
	 */
	public static void addUsageToCollaborationInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_collaboration.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Usage");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Model to a Package. It loads the abstraction_to_package icon under the
	 * key "ClassDiagramModel".
	 */
	public static void addAbstractionToPackageInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_package.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Abstraction");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Composition from an N-ary association to a Class. It is the third NARY call and is passed
	 * false.
	 */
	public static void addCompositionToClassInNary(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Composition -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/composition_from_class.gif"));
		item.setName("ClassDiagramNARY");
		item.setId("Composition");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Collaboration to a Model. It loads the binding_dependency_to_model
	 * icon under the key "ClassDiagramCollaboration".
	 */
	public static void addBindingDependencyToModelInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_model.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("BindingDependency");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Collaboration to a Subsystem. It loads the abstraction_to_subsystem icon
	 * under the key "ClassDiagramCollaboration".
	 */
	public static void addAbstractionToSubsystemInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_subsystem.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Abstraction");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Association-class link to a Class, keyed "ClassDiagramAggregation". It is the third entry
	 * with the id "AssociationClass", alongside the Association and Composition keys.
	 */
	public static void addAssociationClassToClassInAggregation(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Association Class -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_class_to_class.gif"));
		item.setName("ClassDiagramAggregation");
		item.setId("AssociationClass");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Subsystem with the target label "Package". It loads the contain_package
	 * icon under the key "ClassDiagramSubsystem".
	 */
	public static void addContainmentToPackageInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_package.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Containment");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Anchor from a Subsystem to a Note. It is the last call of the subsystem group and is passed
	 * false.
	 */
	public static void addAnchorToNoteInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction where both ends are a Model. It is called with false in the model group.
	 */
	public static void addAbstractionToModelInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_model.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Abstraction");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Model to a Package. It loads the contain_package icon under the key
	 * "ClassDiagramModel".
	 */
	public static void addContainmentToPackageInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_package.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Containment");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Package to a Model. It loads the realization_from_model icon under the
	 * key "ClassDiagramPackage".
	 */
	public static void addRealizationToModelInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_model.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Realization");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Collaboration to a Subsystem. It loads the permission_to_subsystem icon
	 * under the key "ClassDiagramCollaboration".
	 */
	public static void addPermissionToSubsystemInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_subsystem.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Permission");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Composition from a Class to an N-ary association, with the label "NARY". It is the last
	 * NARY-target call in the class group and is passed false.
	 */
	public static void addCompositionToNaryInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Composition -> N-ary Association");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/composition_from_nary.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Composition");
		item.setLabel("NARY");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Collaboration to a Class. It loads the binding_dependency_to_class
	 * icon under the key "ClassDiagramCollaboration".
	 */
	public static void addBindingDependencyToClassInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_class.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("BindingDependency");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Class to a Package. It is the first of the six true package-target calls
	 * in the class group.
	 */
	public static void addRealizationToPackageInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Realization");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Collaboration to a Package. It is the first call of the collaboration
	 * group and is passed false.
	 */
	public static void addRealizationToPackageInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Realization");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Model to a Class. It loads the abstraction_to_class icon under the key
	 * "ClassDiagramModel".
	 */
	public static void addAbstractionToClassInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_class.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Abstraction");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Realization from a Package to a Class. It loads the realization_from_class icon under the
	 * key "ClassDiagramPackage".
	 */
	public static void addRealizationToClassInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Realization -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_class.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Realization");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Subsystem to a Model. It loads the usage_to_model icon under the key
	 * "ClassDiagramSubsystem".
	 */
	public static void addUsageToModelInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_model.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Usage");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Subsystem to a Model. It loads the permission_to_model icon under the key
	 * "ClassDiagramSubsystem".
	 */
	public static void addPermissionToModelInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_model.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Permission");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Association from a Subsystem to a Class. It loads the association_with_class icon, which is
	 * shared with the Class and NARY association entries.
	 */
	public static void addAssociationToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Association -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Association");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Class to a Model. It loads the permission_to_model icon under the key
	 * "ClassDiagramClass".
	 */
	public static void addPermissionToModelInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_model.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Permission");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Subsystem to a Class. It loads the usage_to_class icon under the key
	 * "ClassDiagramSubsystem".
	 */
	public static void addUsageToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Usage");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Subsystem to a Class. It loads the permission_to_class icon under the key
	 * "ClassDiagramSubsystem".
	 */
	public static void addPermissionToClassInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_class.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Permission");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission where both ends are a Class. registerAllLinkTypes passes true, as the last of the
	 * four true class-target calls.
	 */
	public static void addPermissionToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Permission");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Subsystem to a Collaboration. It loads the dependency_to_collaboration
	 * icon under the key "ClassDiagramSubsystem".
	 */
	public static void addDependencyToCollaborationInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Dependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Containment from a Model to a Subsystem. It loads the contain_subsystem icon under the key
	 * "ClassDiagramModel".
	 */
	public static void addContainmentToSubsystemInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_subsystem.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Containment");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Model to a Package. It loads the dependency_to_package icon under the key
	 * "ClassDiagramModel".
	 */
	public static void addDependencyToPackageInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Dependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Aggregation where both ends are a Class. addSelfAggregationToClassInClass builds an entry
	 * with this same key, id and label, and both are called with false.
	 */
	public static void addAggregationToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Aggregation -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/aggregation_from_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Aggregation");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Class to a Package. registerAllLinkTypes passes true.
	 */
	public static void addDependencyToPackageInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Dependency");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Composition where both ends are a Subsystem. It loads the composition_from_subsystem icon
	 * under the key "ClassDiagramSubsystem".
	 */
	public static void addCompositionToSubsystemInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Composition -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/composition_from_subsystem.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Composition");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Abstraction from a Class to a Model. It loads the abstraction_to_model icon under the key
	 * "ClassDiagramClass".
	 */
	public static void addAbstractionToModelInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Abstraction -> Model");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/abstraction_to_model.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Abstraction");
		item.setLabel("Model");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Generalization where both ends are a Package. It is called with false, second in the package
	 * group.
	 */
	public static void addGeneralizationToPackageInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Generalization -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_package.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Generalization");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Self composition on a Class, built as a DefaultSetup. It has the same name, id and
	 * label as addCompositionToClassInClass.
	 */
	public static void addSelfCompositionToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Composition -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/self_composition_for_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Composition");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission where both ends are a Collaboration. It is called with false, just before the
	 * collaboration anchor that ends registerAllLinkTypes.
	 */
	public static void addPermissionToCollaborationInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_collaboration.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Permission");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Model to a Subsystem. It loads the binding_dependency_to_subsystem
	 * icon under the key "ClassDiagramModel".
	 */
	public static void addBindingDependencyToSubsystemInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_subsystem.gif"));
		item.setName("ClassDiagramModel");
		item.setId("BindingDependency");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Collaboration to a Package. It loads the permission_to_package icon under
	 * the key "ClassDiagramCollaboration".
	 */
	public static void addPermissionToPackageInCollaboration(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_package.gif"));
		item.setName("ClassDiagramCollaboration");
		item.setId("Permission");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Usage from a Class to a Package. registerAllLinkTypes passes true.
	 */
	public static void addUsageToPackageInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Usage -> Package");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/usage_to_package.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Usage");
		item.setLabel("Package");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Subsystem to a Collaboration. It loads the permission_to_collaboration
	 * icon under the key "ClassDiagramSubsystem".
	 */
	public static void addPermissionToCollaborationInSubsystem(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_collaboration.gif"));
		item.setName("ClassDiagramSubsystem");
		item.setId("Permission");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Association where both ends are a Class. It is the first call in registerAllLinkTypes and is
	 * passed false. addSelfAssociationToClassInClass adds an entry with this same key, id and
	 * label.
	 */
	public static void addAssociationToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Association -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Association");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Package to a Subsystem. It loads the permission_to_subsystem icon under
	 * the key "ClassDiagramPackage".
	 */
	public static void addPermissionToSubsystemInPackage(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Subsystem");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_subsystem.gif"));
		item.setName("ClassDiagramPackage");
		item.setId("Permission");
		item.setLabel("Subsystem");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Binding dependency from a Model to a Collaboration. It loads the
	 * binding_dependency_to_collaboration icon under the key "ClassDiagramModel".
	 */
	public static void addBindingDependencyToCollaborationInModel(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Binding Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/binding_dependency_to_collaboration.gif"));
		item.setName("ClassDiagramModel");
		item.setId("BindingDependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Permission from a Model to a Class. It loads the permission_to_class icon under the key
	 * "ClassDiagramModel".
	 */
	public static void addPermissionToClassInModel(NamedRegistry2 tempReg, ResourceLoader loader, boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Permission -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/permission_to_class.gif"));
		item.setName("ClassDiagramModel");
		item.setId("Permission");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Dependency from a Class to a Collaboration. It loads the dependency_to_collaboration icon
	 * under the key "ClassDiagramClass".
	 */
	public static void addDependencyToCollaborationInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Dependency -> Collaboration");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Dependency");
		item.setLabel("Collaboration");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}

	/**
	 * Generalization where both ends are a Class. It is the second call in registerAllLinkTypes
	 * and is passed false. Its generalization_from_class icon is not set by any other method here.
	 */
	public static void addGeneralizationToClassInClass(NamedRegistry2 tempReg, ResourceLoader loader,
			boolean selected) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Generalization -> Class");
		item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_class.gif"));
		item.setName("ClassDiagramClass");
		item.setId("Generalization");
		item.setLabel("Class");
		item.setSelected(selected);
		tempReg.addEntry(item.getName(), item);
	}
}
