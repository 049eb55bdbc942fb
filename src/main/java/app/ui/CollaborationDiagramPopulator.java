/*
 * Builds the toolbox entries for the collaboration diagram's link tools and registers them in a
 * NamedRegistry2. Each add method fills one ItemInfo with a description, an icon loaded by
 * resource path, a name that doubles as the registry key, an id for the connector kind, a label
 * for the kind it targets, and the caller's flag through setSelected. addAllLinks calls all twenty
 * add methods with one loader and false, grouped by the key each registers under. Several methods
 * share a key, so whether a later entry joins or replaces an earlier one is decided by addEntry.
 */
package app.ui;

public class CollaborationDiagramPopulator implements ElementKinds, DiagramIcons {

  ////////////////////////////////////////////////////////////////////////////
  // Collaboration Diagram

  public static void addContainmentSubsystem(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    // Eighteen of the methods build a ToolboxEntry; only the two self-link tools build a
    // DefaultSetup instead.
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Containment -> Subsystem");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_subsystem.gif"));
    item.setName("CollaborationDiagramSubsystem");
    // The id holds the connector kind and the label the kind it targets, shown together in the
    // description as "Containment -> Subsystem".
    item.setId("Containment");
    item.setLabel("Subsystem");
    item.setSelected(visible);
    // The key is read back from the item, so it always equals the name set just above; every
    // subsystem tool registers under "CollaborationDiagramSubsystem".
    registry.addEntry(item.getName(), item);

  }

  public static void addLinkCollaborationObject(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Link -> Object");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/link_with_object.gif"));
    // Name and label both refer to the collaboration object here, whereas
    // addLinkActorInObjectDiagram keeps this name but uses the actor label.
    item.setName("CollaborationDiagramCollaborationObject");
    item.setId("CollaborationLink");
    item.setLabel("CollaborationObject");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addLinkCollaborationActor(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Link -> Actor");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/link_with_actor.gif"));
    // Mirror of addLinkCollaborationObject: name and label both refer to the collaboration actor.
    item.setName("CollaborationDiagramCollaborationActor");
    item.setId("CollaborationLink");
    item.setLabel("CollaborationActor");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  /**
   * Takes the object link's description and icon but registers under the actor key, pairing the
   * actor name with the CollaborationObject label.
   */
  public static void addLinkObjectInActorDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Link -> Object");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/link_with_object.gif"));
    item.setName("CollaborationDiagramCollaborationActor");
    item.setId("CollaborationLink");
    item.setLabel("CollaborationObject");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  /**
   * Counterpart of addLinkObjectInActorDiagram: object key with the actor label, and the actor
   * link's description and icon.
   */
  public static void addLinkActorInObjectDiagram(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Link -> Actor");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/link_with_actor.gif"));
    item.setName("CollaborationDiagramCollaborationObject");
    item.setId("CollaborationLink");
    item.setLabel("CollaborationActor");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);
  }

  /**
   * Package, subsystem, object and actor each get a Generalization entry, and each of the four
   * uses its own generalization_from icon.
   */
  public static void addGeneralizationPackage(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Generalization -> Package");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_package.gif"));
    item.setName("CollaborationDiagramPackage");
    item.setId("Generalization");
    item.setLabel("Package");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  /**
   * All five anchor methods share the description "Anchor -> Note", the anchor_with_note icon, id
   * Anchor and label NOTE, and differ only in the key they register under.
   */
  public static void addAnchorNoteClassifierRole(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Anchor -> Note");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
    item.setName("CollaborationDiagramClassifierRole");
    item.setId("Anchor");
    item.setLabel("NOTE");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addSelfLinkObject(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    // Name, id and label match addLinkCollaborationObject, so only the item class, the description
    // and the self-link icon set this entry apart.
    ItemInfo item = new DefaultSetup();
    item.setDescription("Self Link -> Object");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/self_link_for_object.gif"));
    item.setName("CollaborationDiagramCollaborationObject");
    item.setId("CollaborationLink");
    item.setLabel("CollaborationObject");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addAnchorNoteObject(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Anchor -> Note");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
    item.setName("CollaborationDiagramCollaborationObject");
    item.setId("Anchor");
    item.setLabel("NOTE");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  /**
   * Registers every link tool with all entries unselected, loading icons through the shared
   * ResourceLoader instance. The calls run in key groups, object, actor, classifier role, package,
   * then subsystem, and reordering them changes the order in which entries sharing a key reach
   * addEntry.
   */
  public static void addAllLinks(NamedRegistry2 registry) {

    ResourceLoader loader = ResourceLoader.getInstance();

    addLinkCollaborationObject(registry, loader, false);

    addSelfLinkObject(registry, loader, false);
    // Sits in the object group because it registers under the object key;
    // addLinkObjectInActorDiagram likewise sits with the actor tools.
    addLinkActorInObjectDiagram(registry, loader, false);
    addGeneralizationObject(registry, loader, false);
    addAnchorNoteObject(registry, loader, false);

    addLinkObjectInActorDiagram(registry, loader, false);
    addLinkCollaborationActor(registry, loader, false);

    addGeneralizationActor(registry, loader, false);
    addAnchorNoteActor(registry, loader, false);

    // Classifier roles get association, self-association and anchor tools but no generalization
    // tool.
    addAssociationRole(registry, loader, false);
    addSelfAssociationRole(registry, loader, false);
    addAnchorNoteClassifierRole(registry, loader, false);

    // The package and subsystem groups each add generalization, dependency, containment and anchor
    // tools in the same order.
    addGeneralizationPackage(registry, loader, false);
    addDependencyPackage(registry, loader, false);
    addContainmentPackage(registry, loader, false);
    addAnchorNotePackage(registry, loader, false);

    addGeneralizationSubsystem(registry, loader, false);
    addDependencySubsystem(registry, loader, false);
    addContainmentSubsystem(registry, loader, false);
    addAnchorNoteSubsystem(registry, loader, false);

  }

  public static void addGeneralizationObject(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Generalization -> Object");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_object.gif"));
    item.setName("CollaborationDiagramCollaborationObject");
    item.setId("Generalization");
    item.setLabel("CollaborationObject");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  /**
   * Dependency icons use the "to" form of the file name, while generalization icons use the "from"
   * form.
   */
  public static void addDependencyPackage(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Dependency -> Package");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
    item.setName("CollaborationDiagramPackage");
    item.setId("Dependency");
    item.setLabel("Package");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addAnchorNoteActor(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Anchor -> Note");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
    item.setName("CollaborationDiagramCollaborationActor");
    item.setId("Anchor");
    item.setLabel("NOTE");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addGeneralizationSubsystem(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Generalization -> Subsystem");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_subsystem.gif"));
    item.setName("CollaborationDiagramSubsystem");
    item.setId("Generalization");
    item.setLabel("Subsystem");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addGeneralizationActor(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Generalization -> Actor");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_actor.gif"));
    item.setName("CollaborationDiagramCollaborationActor");
    item.setId("Generalization");
    item.setLabel("CollaborationActor");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  /**
   * Same name, id, label and description as addAssociationRole; only the DefaultSetup item class
   * and the self_association icon differ.
   */
  public static void addSelfAssociationRole(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new DefaultSetup();
    item.setDescription("Association Role -> Classifier Role");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/self_association_role_to_classifier_role.gif"));
    item.setName("CollaborationDiagramClassifierRole");
    item.setId("AssociationRole");
    item.setLabel("ClassifierRole");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addAnchorNotePackage(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Anchor -> Note");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
    item.setName("CollaborationDiagramPackage");
    item.setId("Anchor");
    item.setLabel("NOTE");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addDependencySubsystem(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Dependency -> Subsystem");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
    item.setName("CollaborationDiagramSubsystem");
    item.setId("Dependency");
    item.setLabel("Subsystem");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addAnchorNoteSubsystem(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Anchor -> Note");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
    item.setName("CollaborationDiagramSubsystem");
    item.setId("Anchor");
    item.setLabel("NOTE");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  public static void addAssociationRole(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Association Role -> Classifier Role");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/association_role_to_classifier_role.gif"));
    item.setName("CollaborationDiagramClassifierRole");
    item.setId("AssociationRole");
    item.setLabel("ClassifierRole");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

  /**
   * Containment entries exist only for package and subsystem, both using the contain_ icon prefix.
   */
  public static void addContainmentPackage(NamedRegistry2 registry, ResourceLoader loader, boolean visible) {
    ItemInfo item = new ToolboxEntry();
    item.setDescription("Containment -> Package");
    item.setIcon(loader.getResourceIcon("resource_centric/VPUML/diagram/contain_package.gif"));
    item.setName("CollaborationDiagramPackage");
    item.setId("Containment");
    item.setLabel("Package");
    item.setSelected(visible);
    registry.addEntry(item.getName(), item);

  }

}
