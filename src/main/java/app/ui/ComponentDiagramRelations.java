/*
 * Builds toolbox entries that describe which relation can be drawn from each component-diagram
 * shape, and hands them to a NamedRegistry2 that the caller supplies. Each add method stands
 * alone: it creates one ToolboxEntry, fills it from string constants and the caller's selected
 * flag, asks the given ResourceLoader for one icon, then calls addEntry once. The class has no
 * fields, so calls share nothing except the registry and loader the caller passes in. registerAll
 * fetches the ResourceLoader instance once and calls 36 add methods in a fixed order with
 * hard-coded flags. Any add method can also be called on its own, since none reads anything
 * another one set.
 */
package app.ui;

/**
 * Toolbox entries describing which relations can start from each component-diagram shape. Every
 * add method fills one entry the same way: the name is the source shape kind, the id is the
 * relation kind, the label is the target kind, and the description reads "Relation -> Target".
 * Entries are registered under their name, so the key identifies only the source. registerAll
 * alone adds five entries under ComponentDiagramComponent, and NamedRegistry2.addEntry decides how
 * repeated keys are kept.
 */
public class ComponentDiagramRelations implements ElementKinds, DiagramIcons {

	/**
	 * Dependency from an object to an interface. The icon depends only on the relation and the
	 * target. So dependency_to_interface.gif is shared with the component, instance, interface and
	 * subsystem sources.
	 */
	public static void addObjectDependencyToInterface(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		// Declared as ItemInfo, so every setter used below must exist on that type. Each call
		// makes a new object, so calling this method twice passes two distinct entries to addEntry
		// under the same key.
		ItemInfo entry = new ToolboxEntry();
		// The description is free text in the form relation, arrow, target. No code in this class
		// reads it back or matches on it.
		entry.setDescription("Dependency -> Interface");
		// If resourceloader is null, this throws NullPointerException after the entry exists but
		// before addEntry runs, so the failed call adds nothing to the registry.
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
		entry.setName("ComponentDiagramComponentObject");
		entry.setId("Dependency");
		// The label and the description spell the target differently: ComponentInterface in the
		// label versus Interface in the description.
		entry.setLabel("ComponentInterface");
		// The flag only sets the selected state, and registerAll picks it per entry.
		entry.setSelected(selected);
		// Keyed by the name set above, which is the source kind rather than the relation, so this
		// key repeats across methods.
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Yields name ComponentDiagramComponent, id Dependency, label ComponentObject and icon
	 * dependency_to_object.gif. registerAll passes true here, the only true among its five calls
	 * for this source.
	 */
	public static void addComponentDependencyToObject(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Object");
		// Object targets are labelled ComponentObject, the kind name without the ComponentDiagram
		// prefix.
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
		// Many methods reuse this exact name. This entry's key, ComponentDiagramComponent, is
		// therefore also the key of the component-source anchor, realization and other dependency
		// entries.
		entry.setName("ComponentDiagramComponent");
		entry.setId("Dependency");
		entry.setLabel("ComponentObject");
		entry.setSelected(selected);
		// A null registry fails only here, with NullPointerException, after the icon lookup has
		// already run.
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Instance source, component target: the key is ComponentDiagramComponentInstance and the
	 * label is Component. registerAll passes false.
	 */
	public static void addInstanceDependencyToComponent(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component");
		// dependency_to_component.gif is the same path for every dependency whose target is a
		// component, whatever the source kind.
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
		entry.setName("ComponentDiagramComponentInstance");
		// Every dependency entry sets the id Dependency, whatever its source and target. Under one
		// key, only the label and icon tell two dependency entries apart.
		entry.setId("Dependency");
		entry.setLabel("Component");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Note targets use the label NOTE in capitals. Other targets use the kind name without the
	 * ComponentDiagram prefix, such as ComponentInterface or Package.
	 */
	public static void addPackageAnchorToNote(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Anchor -> Note");
		// All five anchor entries share anchor_with_note.gif and the description "Anchor -> Note".
		// Only the name differs between them.
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		entry.setName("ComponentDiagramPackage");
		// Anchor entries use this id for the note link. The target is named only by the label NOTE
		// below.
		entry.setId("Anchor");
		entry.setLabel("NOTE");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Yields key ComponentDiagramComponent, label Subsystem, icon dependency_to_subsystem.gif and
	 * description "Dependency -> Subsystem".
	 */
	public static void addComponentDependencyToSubsystem(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Subsystem");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		entry.setName("ComponentDiagramComponent");
		entry.setId("Dependency");
		// The label Subsystem is the same for dependency, realization, generalization and
		// containment targets. Only the id and the icon tell those entries apart.
		entry.setLabel("Subsystem");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Matches addPackageAnchorToNote except for the name ComponentDiagramComponentInstance. It
	 * registers under a different key, with the same description, id, label and icon.
	 */
	public static void addInstanceAnchorToNote(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Anchor -> Note");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		entry.setName("ComponentDiagramComponentInstance");
		entry.setId("Anchor");
		entry.setLabel("NOTE");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Realization icons are named "realization_from_" plus the target, so this Component target
	 * uses realization_from_component.gif.
	 */
	public static void addComponentRealizationToComponent(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Realization -> Component");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_component.gif"));
		entry.setName("ComponentDiagramComponent");
		// The id Realization is the same for every realization target. The icon and label carry
		// the Component, Interface, Package or Subsystem difference.
		entry.setId("Realization");
		entry.setLabel("Component");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Generalization, realization, dependency and containment from a package to a package all
	 * register under ComponentDiagramPackage. They differ only in id and icon.
	 */
	public static void addPackageGeneralizationToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Generalization -> Package");
		// Generalization icons follow the same from-plus-target naming:
		// generalization_from_package.gif here and generalization_from_subsystem.gif in the
		// subsystem version.
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_package.gif"));
		entry.setName("ComponentDiagramPackage");
		entry.setId("Generalization");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Object source, package target: key ComponentDiagramComponentObject, label Package, icon
	 * dependency_to_package.gif. registerAll passes true.
	 */
	public static void addObjectDependencyToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Package");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		entry.setName("ComponentDiagramComponentObject");
		entry.setId("Dependency");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Note link for the subsystem source. registerAll calls it last, with false.
	 */
	public static void addSubsystemAnchorToNote(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Anchor -> Note");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		entry.setName("ComponentDiagramSubsystem");
		entry.setId("Anchor");
		entry.setLabel("NOTE");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Object source, component target. registerAll calls it first in the object group and passes
	 * false.
	 */
	public static void addObjectDependencyToComponent(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
		entry.setName("ComponentDiagramComponentObject");
		entry.setId("Dependency");
		entry.setLabel("Component");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Instance source, subsystem target. registerAll passes true, and this is the last selected
	 * call in the instance group.
	 */
	public static void addInstanceDependencyToSubsystem(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Subsystem");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		entry.setName("ComponentDiagramComponentInstance");
		entry.setId("Dependency");
		entry.setLabel("Subsystem");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface note link. It has the same description, id, label and icon as the other anchors,
	 * under the key ComponentDiagramComponentInterface.
	 */
	public static void addInterfaceAnchorToNote(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Anchor -> Note");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Anchor");
		entry.setLabel("NOTE");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * The description writes "Component Instance" with a space, while the label
	 * "ComponentInstance" has none. The label follows the kind name used in
	 * ComponentDiagramComponentInstance; the description is free text.
	 */
	public static void addPackageDependencyToInstance(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component Instance");
		// The icon spells the target with underscores, dependency_to_component_instance.gif, which
		// matches neither the label nor the spaced description.
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
		entry.setName("ComponentDiagramPackage");
		entry.setId("Dependency");
		entry.setLabel("ComponentInstance");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Instance source, package target, passed true by registerAll.
	 */
	public static void addInstanceDependencyToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Package");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		entry.setName("ComponentDiagramComponentInstance");
		entry.setId("Dependency");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Self-dependency: the source name ComponentDiagramComponentInstance and the label
	 * ComponentInstance name the same kind. registerAll passes false.
	 */
	public static void addInstanceDependencyToInstance(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component Instance");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
		entry.setName("ComponentDiagramComponentInstance");
		entry.setId("Dependency");
		entry.setLabel("ComponentInstance");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Object source, subsystem target. registerAll passes true, and this is the last selected call
	 * in the object group.
	 */
	public static void addObjectDependencyToSubsystem(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Subsystem");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		entry.setName("ComponentDiagramComponentObject");
		entry.setId("Dependency");
		entry.setLabel("Subsystem");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Object self-dependency, passed true by registerAll. The label ComponentObject names the
	 * source's own kind.
	 */
	public static void addObjectDependencyToObject(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Object");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
		entry.setName("ComponentDiagramComponentObject");
		entry.setId("Dependency");
		entry.setLabel("ComponentObject");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface source realizing a component. It has the same id, label and icon as
	 * addComponentRealizationToComponent, but the key is ComponentDiagramComponentInterface.
	 */
	public static void addInterfaceRealizationToComponent(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Realization -> Component");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_component.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Realization");
		entry.setLabel("Component");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Containment only ever targets the source's own kind, here and in
	 * addSubsystemContainmentToSubsystem.
	 */
	public static void addPackageContainmentToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Containment -> Package");
		// Containment icons start with contain_ rather than a relation name with _to_ or _from_,
		// so this path is contain_package.gif.
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/contain_package.gif"));
		entry.setName("ComponentDiagramPackage");
		entry.setId("Containment");
		entry.setLabel("Package");
		entry.setSelected(selected);
		// Like every add method, nothing is returned. The only visible result is this one addEntry
		// call.
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Subsystem self-realization: key ComponentDiagramSubsystem, label Subsystem, icon
	 * realization_from_subsystem.gif. registerAll passes false.
	 */
	public static void addSubsystemRealizationToSubsystem(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Realization -> Subsystem");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
		entry.setName("ComponentDiagramSubsystem");
		entry.setId("Realization");
		entry.setLabel("Subsystem");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface source, component-instance target. registerAll passes false in the second call of
	 * the interface group.
	 */
	public static void addInterfaceDependencyToInstance(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component Instance");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Dependency");
		entry.setLabel("ComponentInstance");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Subsystem source, interface target, labelled ComponentInterface, with icon
	 * dependency_to_interface.gif.
	 */
	public static void addSubsystemDependencyToInterface(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Interface");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
		entry.setName("ComponentDiagramSubsystem");
		entry.setId("Dependency");
		entry.setLabel("ComponentInterface");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface self-realization: the name ComponentDiagramComponentInterface and the label
	 * ComponentInterface name the same kind, with id Realization.
	 */
	public static void addInterfaceRealizationToInterface(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Realization -> Interface");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_interface.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Realization");
		entry.setLabel("ComponentInterface");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Subsystem source, component-instance target, using the underscored icon
	 * dependency_to_component_instance.gif.
	 */
	public static void addSubsystemDependencyToInstance(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component Instance");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
		entry.setName("ComponentDiagramSubsystem");
		entry.setId("Dependency");
		entry.setLabel("ComponentInstance");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface source realizing a package: key ComponentDiagramComponentInterface, label Package,
	 * icon realization_from_package.gif.
	 */
	public static void addInterfaceRealizationToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Realization -> Package");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Realization");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Subsystem source, package target. It uses the same icon path as every other dependency to a
	 * package.
	 */
	public static void addSubsystemDependencyToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Package");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		entry.setName("ComponentDiagramSubsystem");
		entry.setId("Dependency");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface source, package target. registerAll passes true, and this is the last selected
	 * call in the interface group.
	 */
	public static void addInterfaceDependencyToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Package");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Dependency");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Subsystem source, component target: label Component, icon dependency_to_component.gif.
	 */
	public static void addSubsystemDependencyToComponent(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
		entry.setName("ComponentDiagramSubsystem");
		entry.setId("Dependency");
		entry.setLabel("Component");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Uses the same id, Containment, as the package version, with key ComponentDiagramSubsystem
	 * and label Subsystem. registerAll passes false.
	 */
	public static void addSubsystemContainmentToSubsystem(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Containment -> Subsystem");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/contain_subsystem.gif"));
		entry.setName("ComponentDiagramSubsystem");
		entry.setId("Containment");
		entry.setLabel("Subsystem");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Component source, component-instance target. registerAll calls it second, with false.
	 */
	public static void addComponentDependencyToInstance(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component Instance");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
		entry.setName("ComponentDiagramComponent");
		entry.setId("Dependency");
		entry.setLabel("ComponentInstance");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Component source realizing a package. It has the same id, label and icon as the
	 * interface-source and package-source realizations to a package.
	 */
	public static void addComponentRealizationToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Realization -> Package");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
		entry.setName("ComponentDiagramComponent");
		entry.setId("Realization");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface source, component target. This is the first call of registerAll's interface group,
	 * passed false.
	 */
	public static void addInterfaceDependencyToComponent(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Dependency");
		entry.setLabel("Component");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Subsystem self-dependency. registerAll passes false and calls it between the realization and
	 * containment entries.
	 */
	public static void addSubsystemDependencyToSubsystem(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Subsystem");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		entry.setName("ComponentDiagramSubsystem");
		entry.setId("Dependency");
		entry.setLabel("Subsystem");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Component source, package target: key ComponentDiagramComponent, label Package, icon
	 * dependency_to_package.gif.
	 */
	public static void addComponentDependencyToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Package");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		entry.setName("ComponentDiagramComponent");
		entry.setId("Dependency");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Object note link. It is registerAll's last call in the object group, passed false.
	 */
	public static void addObjectAnchorToNote(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Anchor -> Note");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		entry.setName("ComponentDiagramComponentObject");
		entry.setId("Anchor");
		entry.setLabel("NOTE");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Subsystem self-generalization. registerAll calls it first in the subsystem group, with
	 * false.
	 */
	public static void addSubsystemGeneralizationToSubsystem(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Generalization -> Subsystem");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_subsystem.gif"));
		entry.setName("ComponentDiagramSubsystem");
		entry.setId("Generalization");
		entry.setLabel("Subsystem");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Object source, component-instance target. registerAll passes false.
	 */
	public static void addObjectDependencyToInstance(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component Instance");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
		entry.setName("ComponentDiagramComponentObject");
		entry.setId("Dependency");
		entry.setLabel("ComponentInstance");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Package self-dependency. It is the second call of registerAll's package group, passed false.
	 */
	public static void addPackageDependencyToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Package");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
		entry.setName("ComponentDiagramPackage");
		entry.setId("Dependency");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface source, subsystem target. registerAll passes false here but true for the instance
	 * and object sources' subsystem entries.
	 */
	public static void addInterfaceDependencyToSubsystem(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Subsystem");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Dependency");
		entry.setLabel("Subsystem");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface self-dependency. registerAll passes true, and this is the first selected call in
	 * the interface group.
	 */
	public static void addInterfaceDependencyToInterface(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Interface");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Dependency");
		entry.setLabel("ComponentInterface");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Component source, interface target. registerAll passes false.
	 */
	public static void addComponentDependencyToInterface(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Interface");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
		entry.setName("ComponentDiagramComponent");
		entry.setId("Dependency");
		entry.setLabel("ComponentInterface");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Package self-realization. registerAll calls it third in the package group, with false.
	 */
	public static void addPackageRealizationToPackage(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Realization -> Package");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
		entry.setName("ComponentDiagramPackage");
		entry.setId("Realization");
		entry.setLabel("Package");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Package source, component target, labelled Component, with icon dependency_to_component.gif.
	 */
	public static void addPackageDependencyToComponent(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
		entry.setName("ComponentDiagramPackage");
		entry.setId("Dependency");
		entry.setLabel("Component");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Component note link. It closes registerAll's component group with false.
	 */
	public static void addComponentAnchorToNote(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Anchor -> Note");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		entry.setName("ComponentDiagramComponent");
		entry.setId("Anchor");
		entry.setLabel("NOTE");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Registers 36 entries on the given registry. Ten are selected: component to object; instance
	 * and object to object, package and subsystem; and interface to interface, object and package.
	 * Every other entry starts unselected, including all package and subsystem sources and every
	 * note anchor.
	 */
	public static void registerAll(NamedRegistry2 namedregistry2) {
		// Fetched once and handed to every add method, so each icon lookup goes through the same
		// loader.
		ResourceLoader resourceloader = ResourceLoader.getInstance();
		// Calls are grouped by source kind in the order component, instance, interface, object,
		// package, subsystem. Each group ends with its anchor to a note.
		addComponentDependencyToComponent(namedregistry2, resourceloader, false);
		// Component group: every add call here gets false except the object target, two calls
		// below.
		addComponentDependencyToInstance(namedregistry2, resourceloader, false);
		addComponentDependencyToInterface(namedregistry2, resourceloader, false);
		addComponentDependencyToObject(namedregistry2, resourceloader, true);
		addComponentAnchorToNote(namedregistry2, resourceloader, false);
		// The instance group starts here. It has seven calls because instance sources reach all
		// six target kinds plus the note.
		addInstanceDependencyToComponent(namedregistry2, resourceloader, false);
		addInstanceDependencyToInstance(namedregistry2, resourceloader, false);
		addInstanceDependencyToInterface(namedregistry2, resourceloader, false);
		// Flags switch to true for the object, package and subsystem targets, then back to false
		// for the anchor.
		addInstanceDependencyToObject(namedregistry2, resourceloader, true);
		addInstanceDependencyToPackage(namedregistry2, resourceloader, true);
		addInstanceDependencyToSubsystem(namedregistry2, resourceloader, true);
		addInstanceAnchorToNote(namedregistry2, resourceloader, false);
		// Interface group: the true flags move one target earlier than in the instance group. They
		// cover interface, object and package, while subsystem stays false.
		addInterfaceDependencyToComponent(namedregistry2, resourceloader, false);
		addInterfaceDependencyToInstance(namedregistry2, resourceloader, false);
		addInterfaceDependencyToInterface(namedregistry2, resourceloader, true);
		addInterfaceDependencyToObject(namedregistry2, resourceloader, true);
		addInterfaceDependencyToPackage(namedregistry2, resourceloader, true);
		addInterfaceDependencyToSubsystem(namedregistry2, resourceloader, false);
		addInterfaceAnchorToNote(namedregistry2, resourceloader, false);
		// The object group repeats the instance group's flags exactly: false, false, false, true,
		// true, true, then false for the anchor.
		addObjectDependencyToComponent(namedregistry2, resourceloader, false);
		addObjectDependencyToInstance(namedregistry2, resourceloader, false);
		addObjectDependencyToInterface(namedregistry2, resourceloader, false);
		addObjectDependencyToObject(namedregistry2, resourceloader, true);
		addObjectDependencyToPackage(namedregistry2, resourceloader, true);
		addObjectDependencyToSubsystem(namedregistry2, resourceloader, true);
		addObjectAnchorToNote(namedregistry2, resourceloader, false);
		// The package and subsystem groups relate only to their own kind and to notes.
		addPackageGeneralizationToPackage(namedregistry2, resourceloader, false);
		// The package calls run generalization, dependency, realization, containment. The
		// subsystem calls below put realization before dependency.
		addPackageDependencyToPackage(namedregistry2, resourceloader, false);
		addPackageRealizationToPackage(namedregistry2, resourceloader, false);
		addPackageContainmentToPackage(namedregistry2, resourceloader, false);
		addPackageAnchorToNote(namedregistry2, resourceloader, false);
		addSubsystemGeneralizationToSubsystem(namedregistry2, resourceloader, false);
		addSubsystemRealizationToSubsystem(namedregistry2, resourceloader, false);
		addSubsystemDependencyToSubsystem(namedregistry2, resourceloader, false);
		addSubsystemContainmentToSubsystem(namedregistry2, resourceloader, false);
		// Last call. A null ResourceLoader instance fails inside the first add call, before any
		// addEntry. A failure partway through leaves the earlier addEntry calls done, since
		// registerAll undoes nothing.
		addSubsystemAnchorToNote(namedregistry2, resourceloader, false);
	}

	/**
	 * Placed after registerAll, which calls it like the others; declaration order in the class has
	 * no effect.
	 */
	public static void addInstanceDependencyToInterface(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Interface");
		// Same icon as addObjectDependencyToInterface. The key here is
		// ComponentDiagramComponentInstance.
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
		entry.setName("ComponentDiagramComponentInstance");
		entry.setId("Dependency");
		entry.setLabel("ComponentInterface");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Component self-dependency. registerAll calls it first of all, with false.
	 */
	public static void addComponentDependencyToComponent(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Component");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
		entry.setName("ComponentDiagramComponent");
		entry.setId("Dependency");
		entry.setLabel("Component");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Shares realization_from_interface.gif and the description "Realization -> Interface" with
	 * the interface-source entry. Only the name tells them apart.
	 */
	public static void addComponentRealizationToInterface(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Realization -> Interface");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/realization_from_interface.gif"));
		entry.setName("ComponentDiagramComponent");
		entry.setId("Realization");
		// Id Realization with label ComponentInterface. The key ComponentDiagramComponent
		// registers it under the same key as the component's other entries.
		entry.setLabel("ComponentInterface");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Interface source, object target. registerAll passes true.
	 */
	public static void addInterfaceDependencyToObject(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Object");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
		entry.setName("ComponentDiagramComponentInterface");
		entry.setId("Dependency");
		entry.setLabel("ComponentObject");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Instance source, object target. registerAll passes true, and this is the first selected call
	 * in the instance group.
	 */
	public static void addInstanceDependencyToObject(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Object");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
		entry.setName("ComponentDiagramComponentInstance");
		entry.setId("Dependency");
		entry.setLabel("ComponentObject");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}

	/**
	 * Package source, subsystem target: key ComponentDiagramPackage, label Subsystem, icon
	 * dependency_to_subsystem.gif.
	 */
	public static void addPackageDependencyToSubsystem(NamedRegistry2 namedregistry2, ResourceLoader resourceloader, boolean selected) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Dependency -> Subsystem");
		entry.setIcon(resourceloader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
		entry.setName("ComponentDiagramPackage");
		entry.setId("Dependency");
		entry.setLabel("Subsystem");
		entry.setSelected(selected);
		namedregistry2.addEntry(entry.getName(), entry);
	}
}
