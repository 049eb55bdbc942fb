/*
 * Builds the toolbox presets for drawing links between diagram elements. Each static builder
 * creates one ToolboxEntry and fills it in: a description of the form "relation -> target", an
 * icon loaded by path through the ResourceLoader it is given, a grouping name such as
 * UseCaseDiagramActor, an id naming the relationship and a label naming the target kind. It then
 * sets the entry's selected flag and adds it to the NamedRegistry2 passed in, keyed by that name.
 * addAllLinkPresets is the bulk entry point: it fetches the loader singleton once and runs a fixed
 * sequence of builders, grouped by diagram. The class keeps no state; every result lives in the
 * caller's registry, and entries that share a grouping name are passed to addEntry under the same
 * key.
 */
package app.ui;

/**
 * Every member is a static builder and there are no fields, so callers never need an instance and
 * nothing carries over from one call to the next.
 */
public class UseCaseLinkPresets implements ElementKinds, DiagramIcons {
	
	/**
	 * Registers Anchor -> Note under the key UseCaseDiagramSystem, the only builder in this class
	 * that uses that key. It loads the anchor_with_note icon that every anchor builder shares.
	 */
	public static void anchorToNoteInSystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    // A new entry object is made on every call, so calling a builder twice hands the registry
	    // two distinct objects under the same key.
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Anchor -> Note");
	    // The icon is resolved through the loader argument rather than a fetched singleton, so
	    // addAllLinkPresets can obtain the loader once and reuse it across the whole batch.
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
	    info.setName("UseCaseDiagramSystem");
	    info.setId("Anchor");
	    // Note targets use the upper-case label NOTE, unlike the mixed-case labels such as
	    // UseCase, Actor and Subsystem elsewhere, so any code comparing labels must use this exact
	    // spelling.
	    info.setLabel("NOTE");
	    // This flag sets only the entry's initial selected state; addAllLinkPresets passes false
	    // everywhere except one association preset.
	    info.setSelected(isSelected);
	    // The key is read back through getName after setName has run, so setName must stay ahead
	    // of this line or the entry is filed under whatever name the entry held before.
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Realization -> Collaboration under UseCaseDiagramSubsystem. It uses the
	 * realization_from_collaboration icon, which is also loaded by the use case and package
	 * variants of this link; those variants differ from this one only in the name.
	 */
	public static void realizationToCollaborationInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Collaboration");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_collaboration.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Realization");
	    info.setLabel("Collaboration");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Realization -> Package under UseCaseDiagramSubsystem, with id Realization and
	 * label Package. Realization icons follow the "_from_" file pattern, here
	 * realization_from_package.
	 */
	public static void realizationToPackageInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Realization");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}
			
	/**
	 * Registers Association -> Actor under UseCaseDiagramUseCase, using the association_with_actor
	 * icon. addAllLinkPresets calls this first, ahead of the use case group header, with the
	 * default false selection.
	 */
	public static void associationToActorInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Association -> Actor");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_actor.gif"));
	    info.setName("UseCaseDiagramUseCase"); 
	    info.setId("Association");
	    info.setLabel("Actor");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}
			
	/**
	 * Fills linkPresets with the default link presets, grouped by diagram. Only the builders
	 * called here run, and each adds exactly one entry. Calling this twice on the same registry
	 * therefore passes every preset to addEntry twice; what happens to the repeats depends on the
	 * registry. Nothing is returned, so callers read the results from linkPresets afterwards.
	 */
	public static void addAllLinkPresets(NamedRegistry2 linkPresets) {
		
		// One constant feeds every call below except the association-to-use-case call, which
		// passes a literal true. Changing this value flips the initial selection of all the other
		// presets at once.
		final boolean defaultVal = false;
		
		// The singleton is fetched once and the same reference goes to every builder, so no
		// builder looks the loader up on its own.
		ResourceLoader loader = ResourceLoader.getInstance();
		
		// Placed before the header that follows, but its position only changes the order in which
		// addEntry sees the entries, not which key they land under.
		associationToActorInUseCaseDiagram(linkPresets, loader, defaultVal);
		
		//
		// USECASE DIAGRAM -> ANY BUTTONS
		//

		includeToUseCaseInUseCaseDiagram(linkPresets, loader, defaultVal);

		// Extend, include and generalization all target a use case with label UseCase under the
		// shared UseCaseDiagramUseCase key. Only their ids (Extend, Include, Generalization) tell
		// them apart.
		extendToUseCaseInUseCaseDiagram(linkPresets, loader, defaultVal);

		generalizationToUseCaseInUseCaseDiagram(linkPresets, loader, defaultVal);

		// Dependency -> Use Case for the use case diagram. The dependency_to_use_case icon it
		// loads is also used by the actor, package, subsystem and collaboration dependency
		// builders.
		dependencyToUseCaseInUseCaseDiagram(linkPresets, loader, defaultVal);
			
		// Anchor -> Note for the use case diagram, labelled NOTE like every anchor preset.
		anchorToNoteInUseCaseDiagram(linkPresets, loader, defaultVal);

		// the only preset that starts out selected
		associationToUseCaseInUseCaseDiagram(linkPresets, loader, true);
		
		//
		// ACTOR DIAGRAM ->  ANY BUTTONS
		//

		associationToUseCaseInActorDiagram(linkPresets, loader, defaultVal);
			
		// With the call above, the actor group files its entries under UseCaseDiagramActor.
		// Association appears twice here, once targeting a use case and once an actor, and the
		// label is what separates the two.
		associationToActorInActorDiagram(linkPresets, loader, defaultVal);

		// Anchor -> Note for the actor key; it loads the same icon and label as the other anchor
		// builders.
		anchorToNoteInActorDiagram(linkPresets, loader, defaultVal);

		// Dependency -> Actor for the actor key. It shares id Dependency with the other dependency
		// presets, so the target label Actor is what distinguishes it under this key.
		dependencyToActorInActorDiagram(linkPresets, loader, defaultVal);

		// Generalization -> Actor is the last actor-group preset. It loads the
		// generalization_from_actor icon.
		generalizationToActorInActorDiagram(linkPresets, loader, defaultVal);
			
		//
		// PACKAGE DIAGRAM -> ANY BUTTONS
		//

		generalizationToPackageInPackageDiagram(linkPresets, loader, defaultVal);

		// The package group files its entries under UseCaseDiagramPackage. Generalization,
		// dependency, realization and containment all target Package, so within this group the id
		// alone separates them.
		dependencyToPackageInPackageDiagram(linkPresets, loader, defaultVal);

		realizationToPackageInPackageDiagram(linkPresets, loader, defaultVal);

		// Containment uses its own id, Containment, and the contain_package icon, rather than any
		// of the dependency or realization values.
		containmentToPackageInPackageDiagram(linkPresets, loader, defaultVal);

		// Anchor -> Note closes the package group.
		anchorToNoteInPackageDiagram(linkPresets, loader, defaultVal);

		//
		// SUBSYSTEM, SYSTEM + COLLABORATION DIAGRAM -> ANY BUTTONS
		//

		generalizationToSubsystemInSubsystemDiagram(linkPresets, loader, defaultVal);

		// The subsystem group files its entries under UseCaseDiagramSubsystem. Generalization,
		// realization, dependency and containment all target Subsystem, mirroring the package
		// group with different keys and icons.
		realizationToSubsystemInSubsystemDiagram(linkPresets, loader, defaultVal);

		dependencyToSubsystemInSubsystemDiagram(linkPresets, loader, defaultVal);

		// Containment -> Subsystem loads contain_subsystem, the counterpart of contain_package in
		// the package group.
		containmentToSubsystemInSubsystemDiagram(linkPresets, loader, defaultVal);

		// The anchor preset is registered for the subsystem key here and, on the next line, for
		// the UseCaseDiagramSystem key, so both groupings get a note link.
		anchorToNoteInSubsystemDiagram(linkPresets, loader, defaultVal);

		anchorToNoteInSystemDiagram(linkPresets, loader, defaultVal);

		// The remaining calls file their entries under UseCaseDiagramCollaboration, even though
		// they sit under the combined subsystem, system and collaboration header.
		realizationToPackageInCollaborationDiagram(linkPresets, loader, defaultVal);
			
		realizationToSubsystemInCollaborationDiagram(linkPresets, loader, defaultVal);
		
		// Generalization -> Collaboration for the collaboration key, with the
		// generalization_from_collaboration icon.
		generalizationToCollaborationInCollaborationDiagram(linkPresets, loader, defaultVal);

		// Dependency -> Collaboration for the collaboration key, with the
		// dependency_to_collaboration icon.
		dependencyToCollaborationInCollaborationDiagram(linkPresets, loader, defaultVal);

		// Anchor -> Note for the collaboration key is the final entry added by this method.
		anchorToNoteInCollaborationDiagram(linkPresets, loader, defaultVal);
	}

	/**
	 * Registers Generalization -> Actor under UseCaseDiagramActor with the
	 * generalization_from_actor icon. As in every builder here, the id holds the relationship and
	 * the label the target kind.
	 */
	public static void generalizationToActorInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Generalization -> Actor");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_actor.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Generalization");
	    info.setLabel("Actor");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Association -> Subsystem under UseCaseDiagramUseCase. The
	 * association_with_subsystem icon is shared with the actor and subsystem variants, which
	 * differ from this one only in the name.
	 */
	public static void associationToSubsystemInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Association -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_subsystem.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Association");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}

	/**
	 * Registers Dependency -> Collaboration under UseCaseDiagramUseCase, with id Dependency, label
	 * Collaboration and the dependency_to_collaboration icon. Dependency icons follow the "_to_"
	 * file pattern.
	 */
	public static void dependencyToCollaborationInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Collaboration");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Dependency");
	    info.setLabel("Collaboration");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}			

	/**
	 * Registers Generalization -> Package under UseCaseDiagramPackage with the
	 * generalization_from_package icon; addAllLinkPresets runs it first in the package group.
	 */
	public static void generalizationToPackageInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Generalization -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_package.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Generalization");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}			

	/**
	 * Registers Extend -> Use Case under UseCaseDiagramUseCase. The description reads "Use Case"
	 * while the label is UseCase with no space, so lookups by label need the unspaced form.
	 */
	public static void extendToUseCaseInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Extend -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/extend_from_use_case.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Extend");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}			

	/**
	 * Registers Dependency -> Package under UseCaseDiagramCollaboration, loading the same
	 * dependency_to_package icon as the actor, package, subsystem and use case variants.
	 */
	public static void dependencyToPackageInCollaborationDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
	    info.setName("UseCaseDiagramCollaboration");
	    info.setId("Dependency");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}			

	/**
	 * Registers Association -> Actor under UseCaseDiagramSubsystem. Apart from the name, it is
	 * identical to associationToActorInUseCaseDiagram and associationToActorInActorDiagram.
	 */
	public static void associationToActorInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Association -> Actor");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_actor.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Association");
	    info.setLabel("Actor");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}			

	/**
	 * Registers Dependency -> Use Case under UseCaseDiagramSubsystem, with id Dependency and label
	 * UseCase.
	 */
	public static void dependencyToUseCaseInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_use_case.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Dependency");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}			

	/**
	 * Registers Association -> Subsystem under UseCaseDiagramActor, with the
	 * association_with_subsystem icon.
	 */
	public static void associationToSubsystemInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Association -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_subsystem.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Association");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}			

	/**
	 * Registers Association -> Subsystem under UseCaseDiagramSubsystem, so here the grouping name
	 * and the target label both refer to subsystems.
	 */
	public static void associationToSubsystemInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Association -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_subsystem.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Association");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}			

	/**
	 * Registers Anchor -> Note under UseCaseDiagramCollaboration, the last entry addAllLinkPresets
	 * adds.
	 */
	public static void anchorToNoteInCollaborationDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Anchor -> Note");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
	    info.setName("UseCaseDiagramCollaboration");
	    info.setId("Anchor");
	    info.setLabel("NOTE");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}

	/**
	 * Registers Realization -> Package under UseCaseDiagramActor with the realization_from_package
	 * icon.
	 */
	public static void realizationToPackageInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Realization");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}		
	
	/**
	 * Registers the containment-to-package preset under UseCaseDiagramPackage, with id
	 * Containment, label Package and the contain_package icon.
	 */
	public static void containmentToPackageInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Containmenet -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_package.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Containment");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}

	/**
	 * Registers Dependency -> Package under UseCaseDiagramActor, with id Dependency and label
	 * Package.
	 */
	public static void dependencyToPackageInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Dependency");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Realization -> Use Case under UseCaseDiagramPackage with the
	 * realization_from_use_case icon; the label is the unspaced UseCase.
	 */
	public static void realizationToUseCaseInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_use_case.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Realization");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}

	/**
	 * Registers Dependency -> Use Case under UseCaseDiagramPackage, sharing the
	 * dependency_to_use_case icon with the other dependency-to-use-case builders.
	 */
	public static void dependencyToUseCaseInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_use_case.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Dependency");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Generalization -> Collaboration under UseCaseDiagramCollaboration with the
	 * generalization_from_collaboration icon.
	 */
	public static void generalizationToCollaborationInCollaborationDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Generalization -> Collaboration");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_collaboration.gif"));
	    info.setName("UseCaseDiagramCollaboration");
	    info.setId("Generalization");
	    info.setLabel("Collaboration");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Association -> Actor under UseCaseDiagramActor. In the actor group of
	 * addAllLinkPresets it follows the association to a use case.
	 */
	public static void associationToActorInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Association -> Actor");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_actor.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Association");
	    info.setLabel("Actor");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Anchor -> Note under UseCaseDiagramUseCase, with the shared anchor_with_note icon
	 * and the NOTE label.
	 */
	public static void anchorToNoteInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Anchor -> Note");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Anchor");
	    info.setLabel("NOTE");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}
		
	/**
	 * Registers Dependency -> Actor under UseCaseDiagramUseCase, with the dependency_to_actor
	 * icon.
	 */
	public static void dependencyToActorInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Actor");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_actor.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Dependency");
	    info.setLabel("Actor");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Realization -> Package under UseCaseDiagramPackage, so the grouping name and the
	 * target label both name packages.
	 */
	public static void realizationToPackageInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Realization");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}

	/**
	 * Registers Association -> Use Case under UseCaseDiagramSubsystem, with the
	 * association_with_use_case icon.
	 */
	public static void associationToUseCaseInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Association -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_use_case.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Association");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Collaboration under UseCaseDiagramActor, with id Dependency and
	 * label Collaboration.
	 */
	public static void dependencyToCollaborationInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Collaboration");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Dependency");
	    info.setLabel("Collaboration");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Actor under UseCaseDiagramSubsystem, with the dependency_to_actor
	 * icon.
	 */
	public static void dependencyToActorInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Actor");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_actor.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Dependency");
	    info.setLabel("Actor");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Realization -> Subsystem under UseCaseDiagramActor, with the
	 * realization_from_subsystem icon.
	 */
	public static void realizationToSubsystemInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Realization");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Anchor -> Note under UseCaseDiagramPackage; addAllLinkPresets calls it last in the
	 * package group.
	 */
	public static void anchorToNoteInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Anchor -> Note");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Anchor");
	    info.setLabel("NOTE");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}

	/**
	 * Registers Dependency -> Subsystem under UseCaseDiagramPackage, with the
	 * dependency_to_subsystem icon.
	 */
	public static void dependencyToSubsystemInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Dependency");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Realization -> Subsystem under UseCaseDiagramPackage, with the
	 * realization_from_subsystem icon.
	 */
	public static void realizationToSubsystemInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Realization");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Actor under UseCaseDiagramActor, so the grouping name and the target
	 * label both name actors.
	 */
	public static void dependencyToActorInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Actor");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_actor.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Dependency");
	    info.setLabel("Actor");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Realization -> Collaboration under UseCaseDiagramPackage, with the
	 * realization_from_collaboration icon.
	 */
	public static void realizationToCollaborationInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Collaboration");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_collaboration.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Realization");
	    info.setLabel("Collaboration");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Anchor -> Note under UseCaseDiagramSubsystem. addAllLinkPresets calls it right
	 * before the UseCaseDiagramSystem anchor.
	 */
	public static void anchorToNoteInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Anchor -> Note");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Anchor");
	    info.setLabel("NOTE");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}

	/**
	 * Registers Realization -> Package under UseCaseDiagramCollaboration. It is the first call in
	 * the collaboration part of addAllLinkPresets.
	 */
	public static void realizationToPackageInCollaborationDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
	    info.setName("UseCaseDiagramCollaboration");
	    info.setId("Realization");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Association -> Use Case under UseCaseDiagramActor, with the
	 * association_with_use_case icon. Association icons follow the "_with_" file pattern.
	 */
	public static void associationToUseCaseInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Association -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_use_case.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Association");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Package under UseCaseDiagramSubsystem, with id Dependency and label
	 * Package.
	 */
	public static void dependencyToPackageInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Dependency");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Containment -> Subsystem under UseCaseDiagramSubsystem, with the contain_subsystem
	 * icon.
	 */
	public static void containmentToSubsystemInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Containment -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_subsystem.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Containment");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}
		

	/**
	 * Registers Dependency -> Subsystem under UseCaseDiagramUseCase, with the
	 * dependency_to_subsystem icon.
	 */
	public static void dependencyToSubsystemInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Dependency");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}			

	/**
	 * Registers Realization -> Collaboration under UseCaseDiagramUseCase, with the
	 * realization_from_collaboration icon.
	 */
	public static void realizationToCollaborationInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Collaboration");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_collaboration.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Realization");
	    info.setLabel("Collaboration");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Package under UseCaseDiagramPackage; addAllLinkPresets calls it
	 * second in the package group.
	 */
	public static void dependencyToPackageInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Dependency");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Use Case under UseCaseDiagramActor, with id Dependency and label
	 * UseCase.
	 */
	public static void dependencyToUseCaseInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_use_case.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Dependency");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}			

	/**
	 * Registers Generalization -> Use Case under UseCaseDiagramUseCase, with the
	 * generalization_from_use_case icon.
	 */
	public static void generalizationToUseCaseInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Generalization -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_use_case.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Generalization");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}			

	/**
	 * Registers Dependency -> Subsystem under UseCaseDiagramCollaboration, with the
	 * dependency_to_subsystem icon.
	 */
	public static void dependencyToSubsystemInCollaborationDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
	    info.setName("UseCaseDiagramCollaboration");
	    info.setId("Dependency");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}

	/**
	 * Registers Include -> Use Case under UseCaseDiagramUseCase. It uses the include_to_use_case
	 * icon and the id Include, which no other builder here sets.
	 */
	public static void includeToUseCaseInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Include -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/include_to_use_case.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Include");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);		
	}

	/**
	 * Registers Dependency -> Use Case under UseCaseDiagramUseCase. In addAllLinkPresets it runs
	 * after generalization and before the anchor.
	 */
	public static void dependencyToUseCaseInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_use_case.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Dependency");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}			

	/**
	 * Registers Dependency -> Actor under UseCaseDiagramCollaboration, with the
	 * dependency_to_actor icon.
	 */
	public static void dependencyToActorInCollaborationDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Actor");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_actor.gif"));
	    info.setName("UseCaseDiagramCollaboration");
	    info.setId("Dependency");
	    info.setLabel("Actor");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}			

	/**
	 * Registers Realization -> Subsystem under UseCaseDiagramSubsystem, with the
	 * realization_from_subsystem icon.
	 */
	public static void realizationToSubsystemInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Realization");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Collaboration under UseCaseDiagramCollaboration, so the grouping
	 * name and the target label both name collaborations.
	 */
	public static void dependencyToCollaborationInCollaborationDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Collaboration");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
	    info.setName("UseCaseDiagramCollaboration");
	    info.setId("Dependency");
	    info.setLabel("Collaboration");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}			

	/**
	 * Registers Realization -> Subsystem under UseCaseDiagramCollaboration, with id Realization
	 * and label Subsystem.
	 */
	public static void realizationToSubsystemInCollaborationDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
	    info.setName("UseCaseDiagramCollaboration");
	    info.setId("Realization");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Realization -> Use Case under UseCaseDiagramSubsystem, with the
	 * realization_from_use_case icon.
	 */
	public static void realizationToUseCaseInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Realization -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_use_case.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Realization");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Subsystem under UseCaseDiagramActor, with id Dependency and label
	 * Subsystem.
	 */
	public static void dependencyToSubsystemInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Dependency");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Actor under UseCaseDiagramPackage, with the dependency_to_actor
	 * icon.
	 */
	public static void dependencyToActorInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Actor");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_actor.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Dependency");
	    info.setLabel("Actor");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Subsystem under UseCaseDiagramSubsystem; addAllLinkPresets calls it
	 * third in the subsystem group.
	 */
	public static void dependencyToSubsystemInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Dependency");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}
		
	/**
	 * Registers Association -> Use Case under UseCaseDiagramUseCase. In addAllLinkPresets this
	 * builder gets a literal true instead of defaultVal, so its entry is created selected.
	 */
	public static void associationToUseCaseInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Association -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_with_use_case.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Association");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Collaboration under UseCaseDiagramSubsystem, with the
	 * dependency_to_collaboration icon.
	 */
	public static void dependencyToCollaborationInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Collaboration");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Dependency");
	    info.setLabel("Collaboration");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Package under UseCaseDiagramUseCase, with id Dependency and label
	 * Package.
	 */
	public static void dependencyToPackageInUseCaseDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Package");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
	    info.setName("UseCaseDiagramUseCase");
	    info.setId("Dependency");
	    info.setLabel("Package");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Generalization -> Subsystem under UseCaseDiagramSubsystem, with the
	 * generalization_from_subsystem icon; addAllLinkPresets runs it first in the subsystem group.
	 */
	public static void generalizationToSubsystemInSubsystemDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Generalization -> Subsystem");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_subsystem.gif"));
	    info.setName("UseCaseDiagramSubsystem");
	    info.setId("Generalization");
	    info.setLabel("Subsystem");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Use Case under UseCaseDiagramCollaboration, with the
	 * dependency_to_use_case icon.
	 */
	public static void dependencyToUseCaseInCollaborationDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Use Case");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_use_case.gif"));
	    info.setName("UseCaseDiagramCollaboration");
	    info.setId("Dependency");
	    info.setLabel("UseCase");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Dependency -> Collaboration under UseCaseDiagramPackage, with id Dependency and
	 * label Collaboration.
	 */
	public static void dependencyToCollaborationInPackageDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Dependency -> Collaboration");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_collaboration.gif"));
	    info.setName("UseCaseDiagramPackage");
	    info.setId("Dependency");
	    info.setLabel("Collaboration");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

	/**
	 * Registers Anchor -> Note under UseCaseDiagramActor. As with every anchor builder, only the
	 * name differs from the other anchor presets.
	 */
	public static void anchorToNoteInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean isSelected) {
	    ItemInfo info = new ToolboxEntry();
	    info.setDescription("Anchor -> Note");
	    info.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
	    info.setName("UseCaseDiagramActor");
	    info.setId("Anchor");
	    info.setLabel("NOTE");
	    info.setSelected(isSelected);
	    registry.addEntry(info.getName(), info);
	}

}
