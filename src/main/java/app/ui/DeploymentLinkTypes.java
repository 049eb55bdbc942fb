/*
 * Builds the deployment diagram's link choices as registry entries. Each builder fills a fresh
 * ToolboxEntry from string literals plus one icon fetched through the ResourceLoader it is given,
 * then registers it under its source kind string, with the link kind, the target kind and a
 * starting selected flag stored on the entry. registerAll fetches the loader once and calls 57
 * builders in a fixed order, grouped by source kind. The builders keep no fields and share no
 * state, so call order matters only for the order entries reach the registry and for how far a run
 * gets when a call throws.
 */
package app.ui;

/**
 * Static builders for the link types the deployment diagram toolbox offers. Each add method builds
 * one ToolboxEntry for a triple of source element, link kind and target element, then hands it
 * to the registry. registerAll applies a fixed set of these calls with fixed defaults. Method
 * names read add<Id>To<target>On<source>. "Interface" in a name stands for the label
 * "ComponentInterface", and "ComponentObject" for a target whose description says only "Object".
 */
public class DeploymentLinkTypes implements ElementKinds, DiagramIcons {
    /**
     * Adds a Dependency from a DeploymentDiagramComponentInstance to a Package. registerAll passes
     * true, so this entry starts selected.
     */
    public static void addDependencyToPackageOnComponentInstance(NamedRegistry2 linkTypeNamedRegistry,
                                                                 ResourceLoader res,
                                                                 boolean defaultLinkType) {

        // Every call builds a new entry. Calling the same method twice therefore hands the
        // registry two separate objects under one name.
        ToolboxEntry dependencyToPackage = new ToolboxEntry();
        // The description repeats the id and the label as readable text with an arrow between
        // them. Nothing ties these three strings together, so changing the link or target in one
        // of them alone leaves the text saying something the id or label does not.
        dependencyToPackage.setDescription("Dependency -> Package");
        // The icon is looked up while the entry is being filled, one loader call per builder. If
        // getResourceIcon throws, the method ends here and nothing for this link reaches the
        // registry; inside a registerAll run, every call after this one is skipped as well.
        dependencyToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
        // The name is the source element kind, and it becomes the registry key below. It is not
        // unique: every link offered from a component instance uses this same string.
        dependencyToPackage.setName("DeploymentDiagramComponentInstance");
        // The id holds the link kind and the label holds the target kind. Entries that share a key
        // are told apart only by these two fields.
        dependencyToPackage.setId("Dependency");
        // Under DeploymentDiagramComponentInstance registerAll adds 8 entries. This Package
        // dependency is one of the 4 it marks selected, together with the dependencies toward
        // Node, ComponentObject and Subsystem.
        dependencyToPackage.setLabel("Package");
        // defaultLinkType only sets the starting selected flag. Nothing else in the entry depends
        // on it.
        dependencyToPackage.setSelected(defaultLinkType);

        // The key is read back from the entry instead of being written out a second time, so the
        // name and the key cannot drift apart. A null registry throws NullPointerException here,
        // after the icon has already been looked up.
        linkTypeNamedRegistry.addEntry(dependencyToPackage.getName(), dependencyToPackage);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramSubsystem to a ComponentInterface. It shares its
     * key with the other Subsystem entries, such as the Generalization, Containment and Anchor
     * builders.
     */
    public static void addDependencyToInterfaceOnSubsystem(NamedRegistry2 linkTypeNamedRegistry,
                                                           ResourceLoader res,
                                                           boolean defaultLinkType) {

        // A fresh object per call keeps the Subsystem entries apart: setting this entry's flag or
        // icon affects no other object registered under DeploymentDiagramSubsystem, such as the
        // Generalization or Containment entries.
        ToolboxEntry dependencyToInterface = new ToolboxEntry();
        // The description says "Interface" while the label says "ComponentInterface". Only the
        // label names the target kind.
        dependencyToInterface.setDescription("Dependency -> Interface");
        // All 8 Dependency -> Interface builders load this same icon path, so the icon alone never
        // shows which source kind an entry was built for; only the name does.
        dependencyToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
        // The string DeploymentDiagramSubsystem is written out in each of the 6 Subsystem
        // builders; renaming that key means editing all six, or the Subsystem entries end up split
        // across two names.
        dependencyToInterface.setName("DeploymentDiagramSubsystem");
        dependencyToInterface.setId("Dependency");
        // Apart from the Anchor, this is the only Subsystem builder whose target is not another
        // Subsystem; the other four Subsystem labels all read Subsystem.
        dependencyToInterface.setLabel("ComponentInterface");
        dependencyToInterface.setSelected(defaultLinkType);

        // This entry shares its key with the Generalization, Realization, Dependency and
        // Containment entries toward a Subsystem. The Dependency one also has the id Dependency,
        // so between those two only the label tells them apart.
        linkTypeNamedRegistry.addEntry(dependencyToInterface.getName(), dependencyToInterface);
    }

    /**
     * Adds an Association from a DeploymentDiagramComponent to a ComponentInterface. registerAll
     * passes false.
     */
    public static void addAssociationToInterfaceOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                            ResourceLoader res,
                                                            boolean defaultLinkType) {

        ToolboxEntry associationToInterface = new ToolboxEntry();
        associationToInterface.setDescription("Association -> Interface");
        // The 4 Association -> Interface builders, with sources Component, ComponentInterface,
        // Class and Node, all load this icon path, and each of them makes its own loader call.
        associationToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_interface.gif"));
        // DeploymentDiagramComponent is the whole name in 17 builders; renaming it means editing
        // every one, since a single builder left behind would register its entry under the old
        // name.
        associationToInterface.setName("DeploymentDiagramComponent");
        // For a Component source registerAll registers both an Association and a Dependency toward
        // ComponentInterface and passes false to each, so neither starts selected, while the Node
        // group starts the same pair selected.
        associationToInterface.setId("Association");
        associationToInterface.setLabel("ComponentInterface");
        associationToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToInterface.getName(), associationToInterface);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentObject to a Node. registerAll passes
     * true.
     */
    public static void addDependencyToNodeOnComponentObject(NamedRegistry2 linkTypeNamedRegistry,
                                                             ResourceLoader res,
                                                             boolean defaultLinkType) {

        ToolboxEntry dependencyToNode = new ToolboxEntry();
        dependencyToNode.setDescription("Dependency -> Node");
        dependencyToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_node.gif"));
        // DeploymentDiagramComponentObject is the key for 8 registerAll entries, all with the id
        // Dependency except the Anchor. The string is written out in 9 builders, so renaming the
        // key means editing each.
        dependencyToNode.setName("DeploymentDiagramComponentObject");
        dependencyToNode.setId("Dependency");
        dependencyToNode.setLabel("Node");
        // registerAll's true makes this one of the 4 selected ComponentObject entries, together
        // with the dependencies toward ComponentObject, Package and Subsystem. Flipping it to
        // false would leave 3 there and lower the run's total from 24 to 23.
        dependencyToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToNode.getName(), dependencyToNode);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInterface to a Package. registerAll
     * passes true. This is one of 5 selected entries among the 11 it registers for this source.
     */
    public static void addDependencyToPackageOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                           ResourceLoader res,
                                                           boolean defaultLinkType) {
        // It uses the same description, icon, id and label as the other Dependency -> Package
        // builders. Only the name below differs.
        ToolboxEntry dependencyToComponentInterfacePackage = new ToolboxEntry();
        dependencyToComponentInterfacePackage.setDescription("Dependency -> Package");
        dependencyToComponentInterfacePackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
        // The string DeploymentDiagramComponentInterface is typed in 17 builders, the same count
        // as the Component and Class keys; renaming the key means changing every one of them.
        dependencyToComponentInterfacePackage.setName("DeploymentDiagramComponentInterface");
        dependencyToComponentInterfacePackage.setId("Dependency");
        // Package is the target of both a Dependency and a Realization from ComponentInterface, so
        // under that key the label Package alone does not pick one entry; the id Dependency does.
        dependencyToComponentInterfacePackage.setLabel("Package");
        dependencyToComponentInterfacePackage.setSelected(defaultLinkType);

        // The key is read with getName at this point, so setName has to run before this line.
        // Registering any earlier would key the entry on whatever name a fresh ToolboxEntry holds,
        // not on DeploymentDiagramComponentInterface.
        linkTypeNamedRegistry.addEntry(dependencyToComponentInterfacePackage.getName(), dependencyToComponentInterfacePackage);
    }

    /**
     * Adds a Generalization between two DeploymentDiagramSubsystem elements. registerAll passes
     * false, as it does for all 5 Subsystem entries.
     */
    public static void addGeneralizationToSubsystemOnSubsystem(NamedRegistry2 linkTypeNamedRegistry,
                                                               ResourceLoader res,
                                                               boolean defaultLinkType) {

        ToolboxEntry generalizationToSubsystem = new ToolboxEntry();
        generalizationToSubsystem.setDescription("Generalization -> Subsystem");
        // The icon file is reused by nothing else in this class. It is looked up through res, so a
        // null res throws before any entry is added.
        generalizationToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_subsystem.gif"));
        // This string must match the other Subsystem builders exactly, including case, for this
        // entry to be registered under the same name as theirs.
        generalizationToSubsystem.setName("DeploymentDiagramSubsystem");
        // Generalization occurs in only two builders, Subsystem to Subsystem and Package to
        // Package; no other source kind offers it, and in both the label names the source kind
        // again.
        generalizationToSubsystem.setId("Generalization");
        generalizationToSubsystem.setLabel("Subsystem");
        // Passing true here from registerAll would raise the selected total from 24 to 25 and give
        // the Subsystem group its first selected entry; the flag has no other effect on how the
        // entry is built.
        generalizationToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(generalizationToSubsystem.getName(), generalizationToSubsystem);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramClass to a Component. The icon is the same file
     * that every Dependency -> Component entry uses.
     */
    public static void addDependencyToComponentOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                               ResourceLoader res,
                                                               boolean defaultLinkType) {

        ToolboxEntry dependencyToComponent = new ToolboxEntry();
        dependencyToComponent.setDescription("Dependency -> Component");
        dependencyToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
        // Every Class builder keys on DeploymentDiagramClass, and between them they use the ids
        // Association, Dependency, Realization and Anchor, so Class entries registered together
        // share one name across four link kinds. The string is typed in 17 builders.
        dependencyToComponent.setName("DeploymentDiagramClass");
        dependencyToComponent.setId("Dependency");
        dependencyToComponent.setLabel("Component");
        // The flag is a primitive boolean taken straight from the caller, so it cannot be null and
        // the builder has no default of its own; each caller picks true or false explicitly.
        dependencyToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponent.getName(), dependencyToComponent);
    }

    /**
     * Adds a Containment between two DeploymentDiagramSubsystem elements. registerAll passes
     * false.
     */
    public static void addContainmentToSubsystemOnSubsystem(NamedRegistry2 linkTypeNamedRegistry,
                                                          ResourceLoader res,
                                                          boolean defaultLinkType) {

        // Containment appears only here and in the Package-on-Package builder. Each of the two has
        // its own icon file.
        ToolboxEntry containmentToSubsystem = new ToolboxEntry();
        containmentToSubsystem.setDescription("Containment -> Subsystem");
        // This path differs from the Package containment icon only in its target word, yet the two
        // are separate lookups and neither builder reuses the other's result.
        containmentToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/contain_subsystem.gif"));
        containmentToSubsystem.setName("DeploymentDiagramSubsystem");
        containmentToSubsystem.setId("Containment");
        // Containment always joins a kind to itself in these builders, here Subsystem to
        // Subsystem, so the label equals the source name without its DeploymentDiagram prefix.
        containmentToSubsystem.setLabel("Subsystem");
        containmentToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(containmentToSubsystem.getName(), containmentToSubsystem);
    }

    /**
     * Adds an Association from a DeploymentDiagramComponent to a Node. registerAll passes true.
     * This is one of only 3 selected entries among the 9 Component entries.
     */
    public static void addAssociationToNodeOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                               ResourceLoader res,
                                               boolean defaultLinkType) {
        // The variable name does not match the target. The label below, "Node", decides the target
        // kind.
        ToolboxEntry genericAssociationToPackage = new ToolboxEntry();
        genericAssociationToPackage.setDescription("Association -> Node");
        // Four builders load the Association -> Node icon, with sources Component, Class,
        // ComponentInterface and Node.
        genericAssociationToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_node.gif"));
        genericAssociationToPackage.setName("DeploymentDiagramComponent");
        genericAssociationToPackage.setId("Association");
        // Two of the 3 selected Component entries target Node: this Association and the Dependency
        // that registerAll adds right after it. The third is the dependency toward
        // ComponentObject.
        genericAssociationToPackage.setLabel("Node");
        genericAssociationToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(genericAssociationToPackage.getName(), genericAssociationToPackage);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramClass to a ComponentInstance.
     */
    public static void addDependencyToComponentInstanceOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                             ResourceLoader res,
                                                             boolean defaultLinkType) {
        ToolboxEntry dependencyToComponentInstance = new ToolboxEntry();
        // The description writes "Component Instance" with a space. The label is the joined form
        // "ComponentInstance".
        dependencyToComponentInstance.setDescription("Dependency -> Component Instance");
        // All 7 Dependency -> ComponentInstance builders load this path, one for each source kind
        // except Subsystem.
        dependencyToComponentInstance.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
        dependencyToComponentInstance.setName("DeploymentDiagramClass");
        dependencyToComponentInstance.setId("Dependency");
        // ComponentInstance is a target of Dependency alone: each of the 7 builders with this
        // label uses that id, so for this label the link kind follows from the target.
        dependencyToComponentInstance.setLabel("ComponentInstance");
        dependencyToComponentInstance.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponentInstance.getName(), dependencyToComponentInstance);
    }

    /**
     * Adds a Generalization between two DeploymentDiagramPackage elements. registerAll passes
     * false, as it does for all 5 Package entries.
     */
    public static void addGeneralizationToPackageOnPackage(NamedRegistry2 linkTypeNamedRegistry, ResourceLoader res, boolean defaultLinkType) {

        ToolboxEntry generalizationToPackage = new ToolboxEntry();
        generalizationToPackage.setDescription("Generalization -> Package");
        // Like the Subsystem generalization icon, this path is loaded by this one builder only.
        generalizationToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/generalization_from_package.gif"));
        // The string DeploymentDiagramPackage is typed in 14 builders; renaming the key means
        // editing each, or Package entries end up under two different names.
        generalizationToPackage.setName("DeploymentDiagramPackage");
        generalizationToPackage.setId("Generalization");
        // The label repeats the source kind, making this a self link. Package has four of them,
        // Generalization, Dependency, Realization and Containment, and registerAll passes false to
        // all four.
        generalizationToPackage.setLabel("Package");
        generalizationToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(generalizationToPackage.getName(), generalizationToPackage);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramNode to a Component. registerAll passes true.
     */
    public static void addDependencyToComponentOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                         ResourceLoader res,
                                                         boolean defaultLinkType) {

        ToolboxEntry dependencyToComponent = new ToolboxEntry();
        dependencyToComponent.setDescription("Dependency -> Component");
        dependencyToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
        // Under DeploymentDiagramNode registerAll adds 11 entries, tied with ComponentInterface
        // for the most any key gets in one run, and 8 of them start selected. The string appears
        // in 13 builders.
        dependencyToComponent.setName("DeploymentDiagramNode");
        dependencyToComponent.setId("Dependency");
        // Node has both an Association and a Dependency toward Component, and registerAll turns
        // both on; toward Node itself it turns both off.
        dependencyToComponent.setLabel("Component");
        dependencyToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponent.getName(), dependencyToComponent);
    }

    /**
     * Adds a Realization from a DeploymentDiagramComponentInterface to a Component. The key is
     * shared with every other ComponentInterface entry.
     */
    public static void addRealizationToComponentOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                   ResourceLoader res,
                                                                   boolean defaultLinkType) {

        ToolboxEntry realizationFromComponent = new ToolboxEntry();
        realizationFromComponent.setDescription("Realization -> Component");
        // The icon file name only goes to the loader; nothing else in the entry is derived from
        // it. Renaming the file means editing each builder that names it, three for this path.
        realizationFromComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_component.gif"));
        realizationFromComponent.setName("DeploymentDiagramComponentInterface");
        // Realization builders exist for the sources Class, Component, ComponentInterface, Package
        // and Subsystem; none has Node, ComponentInstance or ComponentObject as its source.
        realizationFromComponent.setId("Realization");
        realizationFromComponent.setLabel("Component");
        realizationFromComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationFromComponent.getName(), realizationFromComponent);
    }

    /**
     * Adds an Anchor from a DeploymentDiagramComponentInterface to a note. registerAll passes
     * false, as it does for every Anchor entry it registers.
     */
    public static void addAnchorToNoteOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                           ResourceLoader res,
                                                           boolean defaultLinkType) {

        ToolboxEntry anchorToNote = new ToolboxEntry();
        anchorToNote.setDescription("Anchor -> Note");
        anchorToNote.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
        anchorToNote.setName("DeploymentDiagramComponentInterface");
        // Anchor entries share description, icon, id and label across all 8 sources, so two Anchor
        // entries differ only in name and selected flag.
        anchorToNote.setId("Anchor");
        // This label is written in capitals, unlike every other target label in this class. The
        // description uses "Note".
        anchorToNote.setLabel("NOTE");
        anchorToNote.setSelected(defaultLinkType);

        // This is the 11th and last ComponentInterface call in registerAll, so it is the final
        // entry that run adds under this key.
        linkTypeNamedRegistry.addEntry(anchorToNote.getName(), anchorToNote);
    }

    /**
     * Adds a Dependency between two DeploymentDiagramClass elements.
     */
    public static void addDependencyToClassOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                         ResourceLoader res,
                                                         boolean defaultLinkType) {

        // The capitalised local name is a plain variable. It has no effect on the entry.
        ToolboxEntry DependencyToClass = new ToolboxEntry();
        DependencyToClass.setDescription("Dependency -> Class");
        // Seven Dependency -> Class builders load this icon, one per source kind except Subsystem.
        DependencyToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
        DependencyToClass.setName("DeploymentDiagramClass");
        DependencyToClass.setId("Dependency");
        // Class toward Class has three builders, Association, Dependency and Realization, each a
        // separate entry under the same key with the same label.
        DependencyToClass.setLabel("Class");
        DependencyToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(DependencyToClass.getName(), DependencyToClass);
    }

    /**
     * Adds a Realization between two DeploymentDiagramPackage elements. registerAll passes false.
     */
    public static void addRealizationToPackageOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                   ResourceLoader res,
                                                   boolean defaultLinkType) {
        ToolboxEntry RealizationToPackage = new ToolboxEntry();
        RealizationToPackage.setDescription("Realization -> Package");
        // Four builders load the Realization -> Package icon, with sources Package, Class,
        // Component and ComponentInterface.
        RealizationToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
        RealizationToPackage.setName("DeploymentDiagramPackage");
        RealizationToPackage.setId("Realization");
        RealizationToPackage.setLabel("Package");
        // Third of the 5 Package calls in registerAll, after Generalization and Dependency and
        // before Containment and Anchor.
        RealizationToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(RealizationToPackage.getName(), RealizationToPackage);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInstance to a ComponentInterface.
     * registerAll passes false.
     */
    public static void addDependencyToInterfaceOnComponentInstance(NamedRegistry2 linkTypeNamedRegistry,
                                                            ResourceLoader res,
                                                            boolean defaultLinkType) {

        ToolboxEntry dependencyToInterface = new ToolboxEntry();
        dependencyToInterface.setDescription("Dependency -> Interface");
        dependencyToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
        dependencyToInterface.setName("DeploymentDiagramComponentInstance");
        dependencyToInterface.setId("Dependency");
        // Of the 4 ComponentInstance entries registerAll leaves unselected, three are
        // dependencies, toward Component, ComponentInstance and this ComponentInterface, and the
        // fourth is the Anchor.
        dependencyToInterface.setLabel("ComponentInterface");
        dependencyToInterface.setSelected(defaultLinkType);

        // Fourth ComponentInstance call in registerAll, between the selected Node and
        // ComponentObject dependencies, so the group's flags read false, false, true, false, true
        // up to this point.
        linkTypeNamedRegistry.addEntry(dependencyToInterface.getName(), dependencyToInterface);
    }

    /**
     * Adds a Realization between two DeploymentDiagramClass elements. Its icon is shared with the
     * other Realization -> Class builders.
     */
    public static void addRealizationToClassOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                    ResourceLoader res,
                                                    boolean defaultLinkType) {

        ToolboxEntry realizationToClass = new ToolboxEntry();
        realizationToClass.setDescription("Realization -> Class");
        // Four builders load this Realization -> Class icon, with sources Class, Package,
        // ComponentInterface and Component.
        realizationToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_class.gif"));
        realizationToClass.setName("DeploymentDiagramClass");
        realizationToClass.setId("Realization");
        // Realization from Class targets Class, Component, ComponentInterface and Package, the
        // same four targets as Realization from Component and from ComponentInterface.
        realizationToClass.setLabel("Class");
        realizationToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToClass.getName(), realizationToClass);
    }

    /**
     * Adds an Association from a DeploymentDiagramClass to a Node.
     */
    public static void addAssociationToNodeOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                 ResourceLoader res,
                                                 boolean defaultLinkType) {

        ToolboxEntry associationToNode = new ToolboxEntry();
        associationToNode.setDescription("Association -> Node");
        associationToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_node.gif"));
        associationToNode.setName("DeploymentDiagramClass");
        // Association builders exist for four sources, Class, Component, ComponentInterface and
        // Node, and each targets the same four kinds: Component, ComponentInterface, Class and
        // Node. This one is Class toward Node.
        associationToNode.setId("Association");
        associationToNode.setLabel("Node");
        associationToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToNode.getName(), associationToNode);
    }

    /**
     * Adds an Association from a DeploymentDiagramComponentInterface to a Class.
     */
    public static void addAssociationToClassOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                               ResourceLoader res,
                                                               boolean defaultLinkType) {
        ToolboxEntry associationToClass = new ToolboxEntry();
        associationToClass.setDescription("Association -> Class");
        // Four builders load the Association -> Class icon, one for each association source.
        associationToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_class.gif"));
        associationToClass.setName("DeploymentDiagramComponentInterface");
        associationToClass.setId("Association");
        associationToClass.setLabel("Class");
        associationToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToClass.getName(), associationToClass);

    }

    /**
     * Adds a Dependency from a DeploymentDiagramNode to a ComponentObject. registerAll passes
     * true.
     */
    public static void addDependencyToComponentObjectOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                         ResourceLoader res,
                                                         boolean defaultLinkType) {

        ToolboxEntry dependencyToObject = new ToolboxEntry();
        // The description says "Object" while the label says "ComponentObject".
        dependencyToObject.setDescription("Dependency -> Object");
        // The icon file name follows the description's word Object rather than the label, and all
        // 7 ComponentObject dependencies load this same path.
        dependencyToObject.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
        dependencyToObject.setName("DeploymentDiagramNode");
        dependencyToObject.setId("Dependency");
        // ComponentObject is a target of Dependency only; all 7 builders with this label use that
        // id.
        dependencyToObject.setLabel("ComponentObject");
        dependencyToObject.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToObject.getName(), dependencyToObject);

    }

    /**
     * Registers 57 entries, grouped by source kind. Component has 9 entries with 3 selected.
     * ComponentInstance has 8 with 4 selected. Node has 11 with 8 selected. ComponentInterface has
     * 11 with 5 selected. ComponentObject has 8 with 4 selected. Package and Subsystem have 5 each
     * with none selected. That gives 24 selected and 33 not. A null registry throws
     * NullPointerException inside the first call, before any entry is added. Calling this twice on
     * one registry adds a second object for all 57 names.
     */
    public static void registerAll(NamedRegistry2 linkTypeRegistry) {

        // The loader is fetched once and passed into every call, so all 57 icons come from the
        // same loader.
        ResourceLoader res = ResourceLoader.getInstance();

        // Component-source group. Each group runs from its Component targets down to its Anchor ->
        // Note entry. Keep a new call inside its source's group so the grouping stays readable.
        addAssociationToComponentOnComponent(linkTypeRegistry, res, false);
        // Each call passes the same registry and loader; only the method chosen and the flag
        // literal vary, so changing a default means editing one true or false on its line.
        addDependencyToComponentOnComponent(linkTypeRegistry, res, false);
        // The calls run one after another. If one throws, for example from an icon lookup, the
        // calls after it never run and the entries added before it stay in the registry, leaving a
        // partial set.
        addDependencyToComponentInstanceOnComponent(linkTypeRegistry, res, false);
        // In this group only Association -> Node, Dependency -> Node and Dependency -> Object
        // start selected.
        addAssociationToNodeOnComponent(linkTypeRegistry, res, true);
        addDependencyToNodeOnComponent(linkTypeRegistry, res, true);
        addAssociationToInterfaceOnComponent(linkTypeRegistry, res, false);
        addDependencyToInterfaceOnComponent(linkTypeRegistry, res, false);
        addDependencyToComponentObjectOnComponent(linkTypeRegistry, res, true);
        // After this call the key DeploymentDiagramComponent holds 9 entries from the run, 3 of
        // them selected.
        addAnchorToNoteOnComponent(linkTypeRegistry, res, false);
        // ComponentInstance-source group. The entries for Node, Object, Package and Subsystem
        // start selected.
        addDependencyToComponentOnComponentInstance(linkTypeRegistry, res, false);
        addDependencyToComponentInstanceOnComponentInstance(linkTypeRegistry, res, false);
        addDependencyToNodeOnComponentInstance(linkTypeRegistry, res, true);
        addDependencyToInterfaceOnComponentInstance(linkTypeRegistry, res, false);
        addDependencyToComponentObjectOnComponentInstance(linkTypeRegistry, res, true);
        addDependencyToPackageOnComponentInstance(linkTypeRegistry, res, true);
        // The ComponentInstance group has no Association call, so every entry it adds except the
        // Anchor has the id Dependency.
        addDependencyToSubsystemOnComponentInstance(linkTypeRegistry, res, true);
        // Running totals after this call: 17 entries added, 7 of them selected.
        addAnchorToNoteOnComponentInstance(linkTypeRegistry, res, false);
        // Node-source group. This group has the most selected entries: all except the two Node
        // targets and the Anchor.
        addAssociationToComponentOnNode(linkTypeRegistry, res, true);
        addDependencyToComponentOnNode(linkTypeRegistry, res, true);
        addDependencyToComponentInstanceOnNode(linkTypeRegistry, res, true);
        addAssociationToNodeOnNode(linkTypeRegistry, res, false);
        addDependencyToNodeOnNode(linkTypeRegistry, res, false);
        addAssociationToInterfaceOnNode(linkTypeRegistry, res, true);
        addDependencyToInterfaceOnNode(linkTypeRegistry, res, true);
        addDependencyToComponentObjectOnNode(linkTypeRegistry, res, true);
        addDependencyToPackageOnNode(linkTypeRegistry, res, true);
        addDependencyToSubsystemOnNode(linkTypeRegistry, res, true);
        // Running totals after the Node group: 28 entries, 15 selected.
        addAnchorToNoteOnNode(linkTypeRegistry, res, false);
        // ComponentInterface-source group. The entries for Node, Interface and Package start
        // selected.
        addAssociationToComponentOnComponentInterface(linkTypeRegistry, res, false);
        addDependencyToComponentOnComponentInterface(linkTypeRegistry, res, false);
        addDependencyToComponentInstanceOnComponentInterface(linkTypeRegistry, res, false);
        // The ComponentInterface group calls the same 11 link and target pairs in the same order
        // as the Node group, but its flags differ: Component, ComponentInstance, Object and
        // Subsystem are on for Node and off here, while the two Node links are off for Node and on
        // here.
        addAssociationToNodeOnComponentInterface(linkTypeRegistry, res, true);
        addDependencyToNodeOnComponentInterface(linkTypeRegistry, res, true);
        addAssociationToInterfaceOnComponentInterface(linkTypeRegistry, res, true);
        addDependencyToInterfaceOnComponentInterface(linkTypeRegistry, res, true);
        addDependencyToComponentObjectOnComponentInterface(linkTypeRegistry, res, false);
        addDependencyToPackageOnComponentInterface(linkTypeRegistry, res, true);
        addDependencyToSubsystemOnComponentInterface(linkTypeRegistry, res, false);
        // Running totals after this group: 39 entries, 20 selected.
        addAnchorToNoteOnComponentInterface(linkTypeRegistry, res, false);
        // ComponentObject-source group. The entries for Node, Object, Package and Subsystem start
        // selected.
        addDependencyToComponentOnComponentObject(linkTypeRegistry, res, false);
        // The ComponentObject group repeats the ComponentInstance group call for call and flag for
        // flag; only the source kind differs, so a change to one group's defaults has no effect on
        // the other.
        addDependencyToComponentInstanceOnComponentObject(linkTypeRegistry, res, false);
        addDependencyToNodeOnComponentObject(linkTypeRegistry, res, true);
        addDependencyToInterfaceOnComponentObject(linkTypeRegistry, res, false);
        addDependencyToComponentObjectOnComponentObject(linkTypeRegistry, res, true);
        addDependencyToPackageOnComponentObject(linkTypeRegistry, res, true);
        addDependencyToSubsystemOnComponentObject(linkTypeRegistry, res, true);
        // Running totals after this call: 47 entries and 24 selected, which is every selected
        // entry of the run; each of the 10 calls left passes false.
        addAnchorToNoteOnComponentObject(linkTypeRegistry, res, false);
        // Package and Subsystem groups. Every call here passes false, so none of these 10 entries
        // starts selected.
        addGeneralizationToPackageOnPackage(linkTypeRegistry, res, false);
        addDependencyToPackageOnPackage(linkTypeRegistry, res, false);
        addRealizationToPackageOnPackage(linkTypeRegistry, res, false);
        addContainmentToPackageOnPackage(linkTypeRegistry, res, false);
        addAnchorToNoteOnPackage(linkTypeRegistry, res, false);
        // The Subsystem group calls Generalization, Realization, Dependency, Containment, while
        // the Package group called Generalization, Dependency, Realization, Containment; the swap
        // changes only the order of entries under each key.
        addGeneralizationToSubsystemOnSubsystem(linkTypeRegistry, res, false);
        addRealizationToSubsystemOnSubsystem(linkTypeRegistry, res, false);
        addDependencyToSubsystemOnSubsystem(linkTypeRegistry, res, false);
        addContainmentToSubsystemOnSubsystem(linkTypeRegistry, res, false);
        // The final call brings the run to 57 entries, the last 5 under
        // DeploymentDiagramSubsystem.
        addAnchorToNoteOnSubsystem(linkTypeRegistry, res, false);
    }

    /**
     * Adds a Dependency between two DeploymentDiagramComponentObject elements. registerAll passes
     * true.
     */
    public static void addDependencyToComponentObjectOnComponentObject(NamedRegistry2 linkTypeNamedRegistry,
                                                                       ResourceLoader res,
                                                                       boolean defaultLinkType) {

        ToolboxEntry dependencyToObject = new ToolboxEntry();
        dependencyToObject.setDescription("Dependency -> Object");
        dependencyToObject.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
        // This is the only ComponentObject self link: name and label name the same element kind,
        // so the key and the target coincide.
        dependencyToObject.setName("DeploymentDiagramComponentObject");
        dependencyToObject.setId("Dependency");
        dependencyToObject.setLabel("ComponentObject");
        // registerAll passes true here, and true for the ComponentObject target in the Component,
        // ComponentInstance and Node groups as well; only the ComponentInterface group passes
        // false for it.
        dependencyToObject.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToObject.getName(), dependencyToObject);
    }

    /**
     * Adds a Realization from a DeploymentDiagramPackage to a Class.
     */
    public static void addRealizationToClassOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                      ResourceLoader res,
                                                      boolean defaultLinkType) {

        ToolboxEntry realizationToClass = new ToolboxEntry();
        realizationToClass.setDescription("Realization -> Class");
        realizationToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_class.gif"));
        realizationToClass.setName("DeploymentDiagramPackage");
        // Realization from Package targets Package, Class, ComponentInterface and Node, so under
        // the Package key one id, Realization, can come with four different labels.
        realizationToClass.setId("Realization");
        realizationToClass.setLabel("Class");
        realizationToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToClass.getName(), realizationToClass);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponent to a ComponentInterface. registerAll
     * passes false.
     */
    public static void addDependencyToInterfaceOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                           ResourceLoader res,
                                                           boolean defaultLinkType) {

        ToolboxEntry dependencyToInterface = new ToolboxEntry();
        dependencyToInterface.setDescription("Dependency -> Interface");
        dependencyToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
        // Seventh call of the Component group in registerAll, right after the Association toward
        // the same target.
        dependencyToInterface.setName("DeploymentDiagramComponent");
        dependencyToInterface.setId("Dependency");
        dependencyToInterface.setLabel("ComponentInterface");
        dependencyToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToInterface.getName(), dependencyToInterface);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInterface to a Component. registerAll
     * passes false.
     */
    public static void addDependencyToComponentOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                    ResourceLoader res,
                                                                    boolean defaultLinkType) {

        ToolboxEntry dependencyToComponent = new ToolboxEntry();
        dependencyToComponent.setDescription("Dependency -> Component");
        dependencyToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
        // Second in the ComponentInterface group, directly after the Association toward Component;
        // registerAll passes false to both.
        dependencyToComponent.setName("DeploymentDiagramComponentInterface");
        dependencyToComponent.setId("Dependency");
        dependencyToComponent.setLabel("Component");
        dependencyToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponent.getName(), dependencyToComponent);
    }

    /**
     * Adds an Association from a DeploymentDiagramComponentInterface to a Component. registerAll
     * passes false. This is the first call in that source's group.
     */
    public static void addAssociationToComponentOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                     ResourceLoader res,
                                                                     boolean defaultLinkType) {

        ToolboxEntry associationToComponent = new ToolboxEntry();
        associationToComponent.setDescription("Association -> Component");
        // Four builders load the Association -> Component icon, with sources ComponentInterface,
        // Class, Node and Component.
        associationToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_component.gif"));
        associationToComponent.setName("DeploymentDiagramComponentInterface");
        associationToComponent.setId("Association");
        associationToComponent.setLabel("Component");
        // Passing true here would give the ComponentInterface key a sixth selected entry and raise
        // the run's selected total from 24 to 25.
        associationToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToComponent.getName(), associationToComponent);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInterface to a ComponentInstance.
     * registerAll passes false.
     */
    public static void addDependencyToComponentInstanceOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                            ResourceLoader res,
                                                                            boolean defaultLinkType) {

        ToolboxEntry dependencyToComponentInstance = new ToolboxEntry();
        dependencyToComponentInstance.setDescription("Dependency -> Component Instance");
        dependencyToComponentInstance.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
        dependencyToComponentInstance.setName("DeploymentDiagramComponentInterface");
        dependencyToComponentInstance.setId("Dependency");
        // Label ComponentInstance and key DeploymentDiagramComponentInterface share the text
        // Component, so code matching these kinds has to compare whole strings; a prefix test on
        // Component would also match Component, ComponentObject and ComponentInterface.
        dependencyToComponentInstance.setLabel("ComponentInstance");
        dependencyToComponentInstance.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponentInstance.getName(), dependencyToComponentInstance);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramClass to a Package.
     */
    public static void addDependencyToPackageOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                     ResourceLoader res,
                                                     boolean defaultLinkType) {

        ToolboxEntry dependencyToPackage = new ToolboxEntry();
        dependencyToPackage.setDescription("Dependency -> Package");
        dependencyToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
        // Class is one of 8 source kinds, and every key string in this class begins with
        // DeploymentDiagram, so only the part after that prefix tells the keys apart.
        dependencyToPackage.setName("DeploymentDiagramClass");
        dependencyToPackage.setId("Dependency");
        dependencyToPackage.setLabel("Package");
        dependencyToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToPackage.getName(), dependencyToPackage);
    }

    /**
     * Adds a Realization from a DeploymentDiagramComponentInterface to a Class.
     */
    public static void addRealizationToClassOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                 ResourceLoader res,
                                                                 boolean defaultLinkType) {

        ToolboxEntry realizationToClass = new ToolboxEntry();
        realizationToClass.setDescription("Realization -> Class");
        realizationToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_class.gif"));
        realizationToClass.setName("DeploymentDiagramComponentInterface");
        // ComponentInterface has Realization toward four targets, Component, Class, itself and
        // Package; this is the Class one.
        realizationToClass.setId("Realization");
        realizationToClass.setLabel("Class");
        realizationToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToClass.getName(), realizationToClass);
    }

    /**
     * Adds a Realization between two DeploymentDiagramComponentInterface elements. The label is
     * the joined "ComponentInterface" form.
     */
    public static void addRealizationToInterfaceOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                     ResourceLoader res,
                                                                     boolean defaultLinkType) {

        ToolboxEntry realizationToInterface = new ToolboxEntry();
        realizationToInterface.setDescription("Realization -> Interface");
        // Four builders load the Realization -> Interface icon, with sources ComponentInterface,
        // Package, Class and Component.
        realizationToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_interface.gif"));
        realizationToInterface.setName("DeploymentDiagramComponentInterface");
        realizationToInterface.setId("Realization");
        // Every label here except NOTE equals some source name without its DeploymentDiagram
        // prefix. For example, ComponentInterface with that prefix added gives
        // DeploymentDiagramComponentInterface, the key this same entry is registered under.
        realizationToInterface.setLabel("ComponentInterface");
        realizationToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToInterface.getName(), realizationToInterface);
    }

    /**
     * Adds a Realization from a DeploymentDiagramClass to a Component.
     */
    public static void addRealizationToComponentOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                        ResourceLoader res,
                                                        boolean defaultLinkType) {

        ToolboxEntry realizationToComponent = new ToolboxEntry();
        realizationToComponent.setDescription("Realization -> Component");
        // Three builders load the Realization -> Component icon, with sources ComponentInterface,
        // Class and Component.
        realizationToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_component.gif"));
        realizationToComponent.setName("DeploymentDiagramClass");
        realizationToComponent.setId("Realization");
        realizationToComponent.setLabel("Component");
        realizationToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToComponent.getName(), realizationToComponent);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramClass to a ComponentObject.
     */
    public static void addDependencyToComponentObjectOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                             ResourceLoader res,
                                                             boolean defaultLinkType) {

        ToolboxEntry dependencyToObject = new ToolboxEntry();
        // All 7 ComponentObject dependencies carry this same description text, whatever their
        // source, so the description cannot be used to find the source either.
        dependencyToObject.setDescription("Dependency -> Object");
        dependencyToObject.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
        dependencyToObject.setName("DeploymentDiagramClass");
        dependencyToObject.setId("Dependency");
        dependencyToObject.setLabel("ComponentObject");
        dependencyToObject.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToObject.getName(), dependencyToObject);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInstance to a Node. registerAll passes
     * true.
     */
    public static void addDependencyToNodeOnComponentInstance(NamedRegistry2 linkTypeNamedRegistry,
                                                              ResourceLoader res,
                                                              boolean defaultLinkType) {

        ToolboxEntry dependencyToNode = new ToolboxEntry();
        dependencyToNode.setDescription("Dependency -> Node");
        dependencyToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_node.gif"));
        dependencyToNode.setName("DeploymentDiagramComponentInstance");
        dependencyToNode.setId("Dependency");
        dependencyToNode.setLabel("Node");
        // Third in the ComponentInstance group and its first selected entry; the two calls before
        // it, toward Component and ComponentInstance, pass false.
        dependencyToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToNode.getName(), dependencyToNode);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponent to a Node. registerAll passes true.
     */
    public static void addDependencyToNodeOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                      ResourceLoader res,
                                                      boolean defaultLinkType) {

        ToolboxEntry dependencyToNode = new ToolboxEntry();
        dependencyToNode.setDescription("Dependency -> Node");
        dependencyToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_node.gif"));
        dependencyToNode.setName("DeploymentDiagramComponent");
        dependencyToNode.setId("Dependency");
        dependencyToNode.setLabel("Node");
        // Fifth Component call, directly after the selected Association toward Node, so the
        // group's two selected Node links are registered one after the other.
        dependencyToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToNode.getName(), dependencyToNode);
    }

    /**
     * Adds a Dependency between two DeploymentDiagramPackage elements. registerAll passes false.
     */
    public static void addDependencyToPackageOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                       ResourceLoader res,
                                                       boolean defaultLinkType) {

        ToolboxEntry dependencyToPackage = new ToolboxEntry();
        dependencyToPackage.setDescription("Dependency -> Package");
        dependencyToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
        dependencyToPackage.setName("DeploymentDiagramPackage");
        dependencyToPackage.setId("Dependency");
        // Package toward Package is the only Dependency in the Package group of registerAll; that
        // group's other entries use Generalization, Realization, Containment and Anchor.
        dependencyToPackage.setLabel("Package");
        dependencyToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToPackage.getName(), dependencyToPackage);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramClass to a ComponentInterface.
     */
    public static void addDependencyToInterfaceOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                       ResourceLoader res,
                                                       boolean defaultLinkType) {

        ToolboxEntry dependencyToInterface = new ToolboxEntry();
        dependencyToInterface.setDescription("Dependency -> Interface");
        dependencyToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
        dependencyToInterface.setName("DeploymentDiagramClass");
        dependencyToInterface.setId("Dependency");
        // Class has a Dependency builder for each of the 8 target labels other than NOTE, and this
        // is the ComponentInterface one.
        dependencyToInterface.setLabel("ComponentInterface");
        dependencyToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToInterface.getName(), dependencyToInterface);
    }

    /**
     * Adds a Dependency between two DeploymentDiagramComponentInterface elements. registerAll
     * passes true.
     */
    public static void addDependencyToInterfaceOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                    ResourceLoader res,
                                                                    boolean defaultLinkType) {

        ToolboxEntry dependencyToInterface = new ToolboxEntry();
        dependencyToInterface.setDescription("Dependency -> Interface");
        dependencyToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
        // This is the only Dependency whose source and target are both ComponentInterface.
        dependencyToInterface.setName("DeploymentDiagramComponentInterface");
        dependencyToInterface.setId("Dependency");
        dependencyToInterface.setLabel("ComponentInterface");
        // With true here, both ComponentInterface self links that registerAll registers,
        // Association and Dependency, start selected.
        dependencyToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToInterface.getName(), dependencyToInterface);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentObject to a Component. registerAll passes
     * false.
     */
    public static void addDependencyToComponentOnComponentObject(NamedRegistry2 linkTypeNamedRegistry,
                                                                 ResourceLoader res,
                                                                 boolean defaultLinkType) {

        ToolboxEntry dependencyToComponent = new ToolboxEntry();
        dependencyToComponent.setDescription("Dependency -> Component");
        dependencyToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
        dependencyToComponent.setName("DeploymentDiagramComponentObject");
        dependencyToComponent.setId("Dependency");
        dependencyToComponent.setLabel("Component");
        // First call of the ComponentObject group and passed false, as is the first call of every
        // group in registerAll except the Node group.
        dependencyToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponent.getName(), dependencyToComponent);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInstance to a ComponentObject.
     * registerAll passes true.
     */
    public static void addDependencyToComponentObjectOnComponentInstance(NamedRegistry2 linkTypeNamedRegistry,
                                                                         ResourceLoader res,
                                                                         boolean defaultLinkType) {

        ToolboxEntry dependencyToObject = new ToolboxEntry();
        dependencyToObject.setDescription("Dependency -> Object");
        dependencyToObject.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
        dependencyToObject.setName("DeploymentDiagramComponentInstance");
        dependencyToObject.setId("Dependency");
        // Fifth ComponentInstance call and selected; it begins a run of three selected calls that
        // ends with the Subsystem dependency.
        dependencyToObject.setLabel("ComponentObject");
        dependencyToObject.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToObject.getName(), dependencyToObject);
    }

    /**
     * Adds a Dependency between two DeploymentDiagramComponentInstance elements. registerAll
     * passes false.
     */
    public static void addDependencyToComponentInstanceOnComponentInstance(NamedRegistry2 linkTypeNamedRegistry,
                                                                           ResourceLoader res,
                                                                           boolean defaultLinkType) {

        ToolboxEntry dependencyToComponentInstance = new ToolboxEntry();
        dependencyToComponentInstance.setDescription("Dependency -> Component Instance");
        dependencyToComponentInstance.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
        dependencyToComponentInstance.setName("DeploymentDiagramComponentInstance");
        dependencyToComponentInstance.setId("Dependency");
        // The ComponentInstance self link, registered second in that group with false, so no
        // dependency toward another ComponentInstance starts selected there.
        dependencyToComponentInstance.setLabel("ComponentInstance");
        dependencyToComponentInstance.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponentInstance.getName(), dependencyToComponentInstance);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramNode to a ComponentInterface. registerAll passes
     * true.
     */
    public static void addDependencyToInterfaceOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                      ResourceLoader res,
                                                      boolean defaultLinkType) {

        ToolboxEntry dependencyToInterface = new ToolboxEntry();
        dependencyToInterface.setDescription("Dependency -> Interface");
        dependencyToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
        dependencyToInterface.setName("DeploymentDiagramNode");
        dependencyToInterface.setId("Dependency");
        dependencyToInterface.setLabel("ComponentInterface");
        // Seventh Node call, selected, directly after the selected Association toward the same
        // target.
        dependencyToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToInterface.getName(), dependencyToInterface);
    }

    /**
     * Adds a Dependency between two DeploymentDiagramSubsystem elements. registerAll passes false.
     */
    public static void addDependencyToSubsystemOnSubsystem(NamedRegistry2 linkTypeNamedRegistry,
                                                           ResourceLoader res,
                                                           boolean defaultLinkType) {

        ToolboxEntry dependencyToSubsystem = new ToolboxEntry();
        dependencyToSubsystem.setDescription("Dependency -> Subsystem");
        // Seven builders load the Dependency -> Subsystem icon, one for each source kind except
        // Package.
        dependencyToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
        dependencyToSubsystem.setName("DeploymentDiagramSubsystem");
        dependencyToSubsystem.setId("Dependency");
        dependencyToSubsystem.setLabel("Subsystem");
        // Third Subsystem call in registerAll, after Generalization and Realization.
        dependencyToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToSubsystem.getName(), dependencyToSubsystem);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponent to a ComponentInstance. registerAll
     * passes false.
     */
    public static void addDependencyToComponentInstanceOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                                   ResourceLoader res,
                                                                   boolean defaultLinkType) {

        ToolboxEntry dependencyToComponentInstance = new ToolboxEntry();
        dependencyToComponentInstance.setDescription("Dependency -> Component Instance");
        dependencyToComponentInstance.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
        dependencyToComponentInstance.setName("DeploymentDiagramComponent");
        dependencyToComponentInstance.setId("Dependency");
        dependencyToComponentInstance.setLabel("ComponentInstance");
        // Third Component call and off; none of the first three Component calls start selected.
        dependencyToComponentInstance.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponentInstance.getName(), dependencyToComponentInstance);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramPackage to a ComponentObject.
     */
    public static void addDependencyToComponentObjectOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                               ResourceLoader res,
                                                               boolean defaultLinkType) {

        ToolboxEntry dependencyToObject = new ToolboxEntry();
        dependencyToObject.setDescription("Dependency -> Object");
        dependencyToObject.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
        dependencyToObject.setName("DeploymentDiagramPackage");
        dependencyToObject.setId("Dependency");
        // Package has Dependency builders toward 7 target labels, every one except Subsystem, and
        // this is the ComponentObject one.
        dependencyToObject.setLabel("ComponentObject");
        dependencyToObject.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToObject.getName(), dependencyToObject);
    }

    /**
     * Adds an Anchor from a DeploymentDiagramNode to a note. registerAll passes false, even though
     * 8 of the other 10 Node entries start selected.
     */
    public static void addAnchorToNoteOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                             ResourceLoader res,
                                             boolean defaultLinkType) {

        ToolboxEntry anchorToNote = new ToolboxEntry();
        anchorToNote.setDescription("Anchor -> Note");
        anchorToNote.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
        anchorToNote.setName("DeploymentDiagramNode");
        anchorToNote.setId("Anchor");
        anchorToNote.setLabel("NOTE");
        // This false keeps the Node group at 8 selected out of 11; passing true would make it 9
        // and the run's total 25.
        anchorToNote.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(anchorToNote.getName(), anchorToNote);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramClass to a Node.
     */
    public static void addDependencyToNodeOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                  ResourceLoader res,
                                                  boolean defaultLinkType) {

        ToolboxEntry dependencyToNode = new ToolboxEntry();
        dependencyToNode.setDescription("Dependency -> Node");
        // Seven builders load the Dependency -> Node icon, one for each source kind except
        // Subsystem.
        dependencyToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_node.gif"));
        dependencyToNode.setName("DeploymentDiagramClass");
        dependencyToNode.setId("Dependency");
        dependencyToNode.setLabel("Node");
        dependencyToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToNode.getName(), dependencyToNode);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInstance to a Class.
     */
    public static void addDependencyToClassOnComponentInstance(NamedRegistry2 linkTypeNamedRegistry,
                                                               ResourceLoader res,
                                                               boolean defaultLinkType) {

        ToolboxEntry dependencyToClass = new ToolboxEntry();
        dependencyToClass.setDescription("Dependency -> Class");
        dependencyToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
        // ComponentInstance has a Dependency builder toward each of the 8 target labels and no
        // Association or Realization builders; this is the Class one.
        dependencyToClass.setName("DeploymentDiagramComponentInstance");
        dependencyToClass.setId("Dependency");
        dependencyToClass.setLabel("Class");
        dependencyToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToClass.getName(), dependencyToClass);
    }

    /**
     * Adds an Association from a DeploymentDiagramComponent to a Class.
     */
    public static void addAssociationToClassOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                        ResourceLoader res,
                                                        boolean defaultLinkType) {

        ToolboxEntry associationToClass = new ToolboxEntry();
        associationToClass.setDescription("Association -> Class");
        associationToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_class.gif"));
        associationToClass.setName("DeploymentDiagramComponent");
        associationToClass.setId("Association");
        // Toward Class, Component has three builders, Association, Dependency and Realization, so
        // entries labelled Class under the Component key are told apart by their id.
        associationToClass.setLabel("Class");
        associationToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToClass.getName(), associationToClass);
    }

    /**
     * Adds an Association between two DeploymentDiagramComponentInterface elements. registerAll
     * passes true.
     */
    public static void addAssociationToInterfaceOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                     ResourceLoader res,
                                                                     boolean defaultLinkType) {

        ToolboxEntry associationToInterface = new ToolboxEntry();
        associationToInterface.setDescription("Association -> Interface");
        associationToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_interface.gif"));
        associationToInterface.setName("DeploymentDiagramComponentInterface");
        associationToInterface.setId("Association");
        associationToInterface.setLabel("ComponentInterface");
        // Sixth ComponentInterface call; calls four to seven there, the Node and
        // ComponentInterface links, form the longest run of true in that group.
        associationToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToInterface.getName(), associationToInterface);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramPackage to a Node.
     */
    public static void addDependencyToNodeOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                    ResourceLoader res,
                                                    boolean defaultLinkType) {

        ToolboxEntry dependencyToNode = new ToolboxEntry();
        dependencyToNode.setDescription("Dependency -> Node");
        dependencyToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_node.gif"));
        dependencyToNode.setName("DeploymentDiagramPackage");
        dependencyToNode.setId("Dependency");
        // Package targets Node with both Dependency and Realization, so two entries under the
        // Package key can carry the label Node.
        dependencyToNode.setLabel("Node");
        dependencyToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToNode.getName(), dependencyToNode);
    }

    /**
     * Adds a Realization from a DeploymentDiagramPackage to a ComponentInterface.
     */
    public static void addRealizationToInterfaceOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                          ResourceLoader res,
                                                          boolean defaultLinkType) {

        ToolboxEntry realizationToInterface = new ToolboxEntry();
        realizationToInterface.setDescription("Realization -> Interface");
        realizationToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_interface.gif"));
        realizationToInterface.setName("DeploymentDiagramPackage");
        realizationToInterface.setId("Realization");
        // Four Realization builders target ComponentInterface, with sources Package, Class,
        // Component and ComponentInterface; this is the Package one.
        realizationToInterface.setLabel("ComponentInterface");
        realizationToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToInterface.getName(), realizationToInterface);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentObject to a Class.
     */
    public static void addDependencyToClassOnComponentObject(NamedRegistry2 linkTypeNamedRegistry,
                                                             ResourceLoader res,
                                                             boolean defaultLinkType) {

        ToolboxEntry dependencyToClass = new ToolboxEntry();
        dependencyToClass.setDescription("Dependency -> Class");
        dependencyToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
        // ComponentObject, like ComponentInstance, has a Dependency builder toward each of the 8
        // target labels plus one Anchor, and no other ids.
        dependencyToClass.setName("DeploymentDiagramComponentObject");
        dependencyToClass.setId("Dependency");
        dependencyToClass.setLabel("Class");
        dependencyToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToClass.getName(), dependencyToClass);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramPackage to a Component.
     */
    public static void addDependencyToComponentOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                         ResourceLoader res,
                                                         boolean defaultLinkType) {

        ToolboxEntry dependencyToComponent = new ToolboxEntry();
        dependencyToComponent.setDescription("Dependency -> Component");
        // Seven builders load the Dependency -> Component icon, every source kind but Subsystem.
        dependencyToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
        dependencyToComponent.setName("DeploymentDiagramPackage");
        dependencyToComponent.setId("Dependency");
        dependencyToComponent.setLabel("Component");
        dependencyToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponent.getName(), dependencyToComponent);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInterface to a Class.
     */
    public static void addDependencyToClassOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                ResourceLoader res,
                                                                boolean defaultLinkType) {

        ToolboxEntry dependencyToClass = new ToolboxEntry();
        dependencyToClass.setDescription("Dependency -> Class");
        dependencyToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
        dependencyToClass.setName("DeploymentDiagramComponentInterface");
        dependencyToClass.setId("Dependency");
        // Toward Class, ComponentInterface has three builders: this Dependency, an Association and
        // a Realization.
        dependencyToClass.setLabel("Class");
        dependencyToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToClass.getName(), dependencyToClass);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInstance to a Subsystem. registerAll
     * passes true.
     */
    public static void addDependencyToSubsystemOnComponentInstance(NamedRegistry2 linkTypeNamedRegistry,
                                                                   ResourceLoader res,
                                                                   boolean defaultLinkType) {

        ToolboxEntry dependencyToSubsystem = new ToolboxEntry();
        dependencyToSubsystem.setDescription("Dependency -> Subsystem");
        dependencyToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
        // The string DeploymentDiagramComponentInstance is typed in 9 builders; renaming the key
        // means changing each, or the ComponentInstance entries split between two names.
        dependencyToSubsystem.setName("DeploymentDiagramComponentInstance");
        dependencyToSubsystem.setId("Dependency");
        dependencyToSubsystem.setLabel("Subsystem");
        // Seventh ComponentInstance call and the last selected one in that group; only the Anchor
        // follows it.
        dependencyToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToSubsystem.getName(), dependencyToSubsystem);
    }

    /**
     * Adds a Containment between two DeploymentDiagramPackage elements. registerAll passes false.
     */
    public static void addContainmentToPackageOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                        ResourceLoader res,
                                                        boolean defaultLinkType) {

        ToolboxEntry containmentToPackage = new ToolboxEntry();
        containmentToPackage.setDescription("Containment -> Package");
        containmentToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/contain_package.gif"));
        containmentToPackage.setName("DeploymentDiagramPackage");
        containmentToPackage.setId("Containment");
        containmentToPackage.setLabel("Package");
        // Fourth Package call in registerAll, after Realization, matching the Subsystem
        // containment, which is also fourth in its group.
        containmentToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(containmentToPackage.getName(), containmentToPackage);
    }

    /**
     * Adds an Association from a DeploymentDiagramClass to a Component.
     */
    public static void addAssociationToComponentOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                        ResourceLoader res,
                                                        boolean defaultLinkType) {

        ToolboxEntry associationToComponent = new ToolboxEntry();
        associationToComponent.setDescription("Association -> Component");
        associationToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_component.gif"));
        associationToComponent.setName("DeploymentDiagramClass");
        associationToComponent.setId("Association");
        // Class toward Component has three ids, Association, Dependency and Realization, the same
        // three as Component toward Class.
        associationToComponent.setLabel("Component");
        associationToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToComponent.getName(), associationToComponent);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInterface to a ComponentObject.
     * registerAll passes false.
     */
    public static void addDependencyToComponentObjectOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                          ResourceLoader res,
                                                                          boolean defaultLinkType) {

        ToolboxEntry dependencyToObject = new ToolboxEntry();
        dependencyToObject.setDescription("Dependency -> Object");
        dependencyToObject.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
        dependencyToObject.setName("DeploymentDiagramComponentInterface");
        dependencyToObject.setId("Dependency");
        dependencyToObject.setLabel("ComponentObject");
        // Eighth ComponentInterface call; its false breaks off the run of true before it and is
        // followed by the selected Package dependency.
        dependencyToObject.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToObject.getName(), dependencyToObject);
    }

    /**
     * Adds a Realization between two DeploymentDiagramSubsystem elements. registerAll passes
     * false.
     */
    public static void addRealizationToSubsystemOnSubsystem(NamedRegistry2 linkTypeNamedRegistry,
                                                            ResourceLoader res,
                                                            boolean defaultLinkType) {

        ToolboxEntry realizationToSubsystem = new ToolboxEntry();
        realizationToSubsystem.setDescription("Realization -> Subsystem");
        // No other builder loads this Realization -> Subsystem icon.
        realizationToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_subsystem.gif"));
        realizationToSubsystem.setName("DeploymentDiagramSubsystem");
        realizationToSubsystem.setId("Realization");
        realizationToSubsystem.setLabel("Subsystem");
        // Second Subsystem call in registerAll; the Package group has its Dependency in that place
        // instead.
        realizationToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToSubsystem.getName(), realizationToSubsystem);
    }

    /**
     * Adds an Anchor from a DeploymentDiagramClass to a note. It uses the same capitalised "NOTE"
     * label as the other 7 Anchor builders.
     */
    public static void addAnchorToNoteOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                              ResourceLoader res,
                                              boolean defaultLinkType) {

        ToolboxEntry anchorToNote = new ToolboxEntry();
        anchorToNote.setDescription("Anchor -> Note");
        anchorToNote.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
        anchorToNote.setName("DeploymentDiagramClass");
        anchorToNote.setId("Anchor");
        anchorToNote.setLabel("NOTE");
        anchorToNote.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(anchorToNote.getName(), anchorToNote);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramPackage to a ComponentInstance.
     */
    public static void addDependencyToComponentInstanceOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                                 ResourceLoader res,
                                                                 boolean defaultLinkType) {

        ToolboxEntry dependencyToComponentInstance = new ToolboxEntry();
        dependencyToComponentInstance.setDescription("Dependency -> Component Instance");
        dependencyToComponentInstance.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
        dependencyToComponentInstance.setName("DeploymentDiagramPackage");
        dependencyToComponentInstance.setId("Dependency");
        dependencyToComponentInstance.setLabel("ComponentInstance");
        dependencyToComponentInstance.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponentInstance.getName(), dependencyToComponentInstance);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponent to a Subsystem.
     */
    public static void addDependencyToSubsystemOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                           ResourceLoader res,
                                                           boolean defaultLinkType) {

        ToolboxEntry dependencyToSubsystem = new ToolboxEntry();
        dependencyToSubsystem.setDescription("Dependency -> Subsystem");
        dependencyToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
        dependencyToSubsystem.setName("DeploymentDiagramComponent");
        dependencyToSubsystem.setId("Dependency");
        // Subsystem is a Dependency target for every source kind but Package, and from Subsystem
        // itself it is also a target of Generalization, Realization and Containment.
        dependencyToSubsystem.setLabel("Subsystem");
        dependencyToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToSubsystem.getName(), dependencyToSubsystem);
    }

    /**
     * Adds a Realization from a DeploymentDiagramClass to a ComponentInterface.
     */
    public static void addRealizationToInterfaceOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                        ResourceLoader res,
                                                        boolean defaultLinkType) {

        ToolboxEntry realizationToInterface = new ToolboxEntry();
        realizationToInterface.setDescription("Realization -> Interface");
        realizationToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_interface.gif"));
        realizationToInterface.setName("DeploymentDiagramClass");
        realizationToInterface.setId("Realization");
        // Class toward ComponentInterface has three ids: Association, Dependency and this
        // Realization.
        realizationToInterface.setLabel("ComponentInterface");
        realizationToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToInterface.getName(), realizationToInterface);
    }

    /**
     * Adds a Realization from a DeploymentDiagramComponent to a Class.
     */
    public static void addRealizationToClassOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                        ResourceLoader res,
                                                        boolean defaultLinkType) {

        ToolboxEntry realizationToClass = new ToolboxEntry();
        realizationToClass.setDescription("Realization -> Class");
        realizationToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_class.gif"));
        realizationToClass.setName("DeploymentDiagramComponent");
        realizationToClass.setId("Realization");
        realizationToClass.setLabel("Class");
        realizationToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToClass.getName(), realizationToClass);
    }

    /**
     * Adds a Realization between two DeploymentDiagramComponent elements.
     */
    public static void addRealizationToComponentOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                            ResourceLoader res,
                                                            boolean defaultLinkType) {

        ToolboxEntry realizationToComponent = new ToolboxEntry();
        realizationToComponent.setDescription("Realization -> Component");
        realizationToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_component.gif"));
        realizationToComponent.setName("DeploymentDiagramComponent");
        realizationToComponent.setId("Realization");
        // Component toward Component has three builders, Association, Dependency and this
        // Realization, all keyed on DeploymentDiagramComponent with the label Component.
        realizationToComponent.setLabel("Component");
        realizationToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToComponent.getName(), realizationToComponent);
    }

    /**
     * Adds an Anchor from a DeploymentDiagramSubsystem to a note. registerAll passes false. It is
     * the last call registerAll makes.
     */
    public static void addAnchorToNoteOnSubsystem(NamedRegistry2 linkTypeNamedRegistry,
                                                  ResourceLoader res,
                                                  boolean defaultLinkType) {

        ToolboxEntry anchorToNote = new ToolboxEntry();
        anchorToNote.setDescription("Anchor -> Note");
        anchorToNote.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
        anchorToNote.setName("DeploymentDiagramSubsystem");
        anchorToNote.setId("Anchor");
        anchorToNote.setLabel("NOTE");
        // As the last registerAll call, a throw here would still leave the other 56 entries in the
        // registry.
        anchorToNote.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(anchorToNote.getName(), anchorToNote);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramNode to a Class.
     */
    public static void addDependencyToClassOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                  ResourceLoader res,
                                                  boolean defaultLinkType) {

        ToolboxEntry dependencyToClass = new ToolboxEntry();
        dependencyToClass.setDescription("Dependency -> Class");
        dependencyToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
        dependencyToClass.setName("DeploymentDiagramNode");
        dependencyToClass.setId("Dependency");
        // Node toward Class has this Dependency and an Association, and no Realization, since Node
        // is never a Realization source.
        dependencyToClass.setLabel("Class");
        dependencyToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToClass.getName(), dependencyToClass);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentObject to a ComponentInstance.
     * registerAll passes false.
     */
    public static void addDependencyToComponentInstanceOnComponentObject(NamedRegistry2 linkTypeNamedRegistry,
                                                                         ResourceLoader res,
                                                                         boolean defaultLinkType) {

        ToolboxEntry dependencyToComponentInstance = new ToolboxEntry();
        dependencyToComponentInstance.setDescription("Dependency -> Component Instance");
        dependencyToComponentInstance.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
        dependencyToComponentInstance.setName("DeploymentDiagramComponentObject");
        dependencyToComponentInstance.setId("Dependency");
        dependencyToComponentInstance.setLabel("ComponentInstance");
        // Second ComponentObject call and off, matching the second call of the ComponentInstance
        // group.
        dependencyToComponentInstance.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponentInstance.getName(), dependencyToComponentInstance);
    }

    /**
     * Adds an Association from a DeploymentDiagramComponentInterface to a Node. registerAll passes
     * true.
     */
    public static void addAssociationToNodeOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                ResourceLoader res,
                                                                boolean defaultLinkType) {

        ToolboxEntry associationToNode = new ToolboxEntry();
        associationToNode.setDescription("Association -> Node");
        associationToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_node.gif"));
        associationToNode.setName("DeploymentDiagramComponentInterface");
        associationToNode.setId("Association");
        associationToNode.setLabel("Node");
        // Fourth ComponentInterface call and the group's first selected entry; the three calls
        // before it pass false.
        associationToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToNode.getName(), associationToNode);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentObject to a ComponentInterface.
     * registerAll passes false.
     */
    public static void addDependencyToInterfaceOnComponentObject(NamedRegistry2 linkTypeNamedRegistry,
                                                                 ResourceLoader res,
                                                                 boolean defaultLinkType) {

        ToolboxEntry dependencyToInterface = new ToolboxEntry();
        dependencyToInterface.setDescription("Dependency -> Interface");
        dependencyToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
        dependencyToInterface.setName("DeploymentDiagramComponentObject");
        dependencyToInterface.setId("Dependency");
        dependencyToInterface.setLabel("ComponentInterface");
        // Fourth ComponentObject call and the one unselected dependency between the selected Node
        // and ComponentObject links.
        dependencyToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToInterface.getName(), dependencyToInterface);
    }

    /**
     * Adds an Association from a DeploymentDiagramNode to a Component. registerAll passes true.
     * This is the first call in the Node group.
     */
    public static void addAssociationToComponentOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                       ResourceLoader res,
                                                       boolean defaultLinkType) {

        ToolboxEntry associationToComponent = new ToolboxEntry();
        associationToComponent.setDescription("Association -> Component");
        associationToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_component.gif"));
        associationToComponent.setName("DeploymentDiagramNode");
        associationToComponent.setId("Association");
        associationToComponent.setLabel("Component");
        associationToComponent.setSelected(defaultLinkType);

        // If this addEntry throws, the Node group stops before any Node entry is added, while the
        // 17 Component and ComponentInstance entries from earlier calls stay.
        linkTypeNamedRegistry.addEntry(associationToComponent.getName(), associationToComponent);
    }

    /**
     * Adds an Anchor from a DeploymentDiagramComponentObject to a note. registerAll passes false.
     */
    public static void addAnchorToNoteOnComponentObject(NamedRegistry2 linkTypeNamedRegistry,
                                                        ResourceLoader res,
                                                        boolean defaultLinkType) {

        ToolboxEntry anchorToNote = new ToolboxEntry();
        anchorToNote.setDescription("Anchor -> Note");
        anchorToNote.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
        anchorToNote.setName("DeploymentDiagramComponentObject");
        anchorToNote.setId("Anchor");
        anchorToNote.setLabel("NOTE");
        // Last of the 8 ComponentObject calls; the key then holds 4 selected and 4 unselected
        // entries from the run.
        anchorToNote.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(anchorToNote.getName(), anchorToNote);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentObject to a Package. registerAll passes
     * true.
     */
    public static void addDependencyToPackageOnComponentObject(NamedRegistry2 linkTypeNamedRegistry,
                                                               ResourceLoader res,
                                                               boolean defaultLinkType) {

        ToolboxEntry dependencyToPackage = new ToolboxEntry();
        dependencyToPackage.setDescription("Dependency -> Package");
        dependencyToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
        dependencyToPackage.setName("DeploymentDiagramComponentObject");
        dependencyToPackage.setId("Dependency");
        // Sixth ComponentObject call, selected, between the selected ComponentObject and Subsystem
        // dependencies.
        dependencyToPackage.setLabel("Package");
        dependencyToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToPackage.getName(), dependencyToPackage);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramNode to a Package. registerAll passes true.
     */
    public static void addDependencyToPackageOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                    ResourceLoader res,
                                                    boolean defaultLinkType) {

        ToolboxEntry dependencyToPackage = new ToolboxEntry();
        dependencyToPackage.setDescription("Dependency -> Package");
        dependencyToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
        dependencyToPackage.setName("DeploymentDiagramNode");
        dependencyToPackage.setId("Dependency");
        // Ninth Node call and selected; every group in registerAll that includes a Dependency
        // toward Package turns it on except the Package group.
        dependencyToPackage.setLabel("Package");
        dependencyToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToPackage.getName(), dependencyToPackage);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramClass to a Subsystem.
     */
    public static void addDependencyToSubsystemOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                       ResourceLoader res,
                                                       boolean defaultLinkType) {

        ToolboxEntry dependencyToSubsystem = new ToolboxEntry();
        dependencyToSubsystem.setDescription("Dependency -> Subsystem");
        dependencyToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
        dependencyToSubsystem.setName("DeploymentDiagramClass");
        dependencyToSubsystem.setId("Dependency");
        // All Class builders key on the same string, so this Subsystem dependency and the Class
        // Anchor share one name whenever both are registered.
        dependencyToSubsystem.setLabel("Subsystem");
        dependencyToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToSubsystem.getName(), dependencyToSubsystem);
    }

    /**
     * Adds a Realization from a DeploymentDiagramClass to a Package.
     */
    public static void addRealizationToPackageOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                      ResourceLoader res,
                                                      boolean defaultLinkType) {

        ToolboxEntry realizationToPackage = new ToolboxEntry();
        realizationToPackage.setDescription("Realization -> Package");
        realizationToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
        realizationToPackage.setName("DeploymentDiagramClass");
        realizationToPackage.setId("Realization");
        // Class toward Package has this Realization and a Dependency, and Package toward Class has
        // the same two ids.
        realizationToPackage.setLabel("Package");
        realizationToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToPackage.getName(), realizationToPackage);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponent to a ComponentObject. registerAll passes
     * true.
     */
    public static void addDependencyToComponentObjectOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                                 ResourceLoader res,
                                                                 boolean defaultLinkType) {

        ToolboxEntry dependencyToObject = new ToolboxEntry();
        dependencyToObject.setDescription("Dependency -> Object");
        dependencyToObject.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_object.gif"));
        dependencyToObject.setName("DeploymentDiagramComponent");
        dependencyToObject.setId("Dependency");
        dependencyToObject.setLabel("ComponentObject");
        // Eighth Component call and the last selected one there; it is the only Component entry
        // with a target other than Node that starts selected.
        dependencyToObject.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToObject.getName(), dependencyToObject);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramNode to a Subsystem. registerAll passes true.
     */
    public static void addDependencyToSubsystemOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                      ResourceLoader res,
                                                      boolean defaultLinkType) {

        ToolboxEntry dependencyToSubsystem = new ToolboxEntry();
        dependencyToSubsystem.setDescription("Dependency -> Subsystem");
        dependencyToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
        dependencyToSubsystem.setName("DeploymentDiagramNode");
        dependencyToSubsystem.setId("Dependency");
        dependencyToSubsystem.setLabel("Subsystem");
        // Tenth Node call and selected; the Subsystem dependency is on in the Node,
        // ComponentInstance and ComponentObject groups and off in the ComponentInterface and
        // Subsystem groups.
        dependencyToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToSubsystem.getName(), dependencyToSubsystem);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramPackage to a Class.
     */
    public static void addDependencyToClassOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                     ResourceLoader res,
                                                     boolean defaultLinkType) {

        ToolboxEntry dependencyToClass = new ToolboxEntry();
        dependencyToClass.setDescription("Dependency -> Class");
        dependencyToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
        // Package and Subsystem are the only sources with five ids each: Dependency, Realization,
        // Generalization, Containment and Anchor.
        dependencyToClass.setName("DeploymentDiagramPackage");
        dependencyToClass.setId("Dependency");
        dependencyToClass.setLabel("Class");
        dependencyToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToClass.getName(), dependencyToClass);
    }

    /**
     * Adds an Anchor from a DeploymentDiagramComponentInstance to a note. registerAll passes
     * false. It closes that source's group of 8.
     */
    public static void addAnchorToNoteOnComponentInstance(NamedRegistry2 linkTypeNamedRegistry,
                                                          ResourceLoader res,
                                                          boolean defaultLinkType) {

        ToolboxEntry anchorToNote = new ToolboxEntry();
        anchorToNote.setDescription("Anchor -> Note");
        anchorToNote.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
        anchorToNote.setName("DeploymentDiagramComponentInstance");
        anchorToNote.setId("Anchor");
        anchorToNote.setLabel("NOTE");
        // This false leaves ComponentInstance at 4 selected of 8; true would make 5 and lift the
        // run's total to 25.
        anchorToNote.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(anchorToNote.getName(), anchorToNote);
    }

    /**
     * Adds an Anchor from a DeploymentDiagramComponent to a note. registerAll passes false. It
     * closes that source's group of 9.
     */
    public static void addAnchorToNoteOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                  ResourceLoader res,
                                                  boolean defaultLinkType) {

        ToolboxEntry anchorToNote = new ToolboxEntry();
        anchorToNote.setDescription("Anchor -> Note");
        // The note anchor icon is requested again in each Anchor builder; no builder reuses an
        // icon that another call already fetched.
        anchorToNote.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
        anchorToNote.setName("DeploymentDiagramComponent");
        anchorToNote.setId("Anchor");
        anchorToNote.setLabel("NOTE");
        anchorToNote.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(anchorToNote.getName(), anchorToNote);
    }

    /**
     * Adds an Association between two DeploymentDiagramNode elements. registerAll passes false.
     */
    public static void addAssociationToNodeOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                  ResourceLoader res,
                                                  boolean defaultLinkType) {

        ToolboxEntry associationToNode = new ToolboxEntry();
        associationToNode.setDescription("Association -> Node");
        associationToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_node.gif"));
        associationToNode.setName("DeploymentDiagramNode");
        associationToNode.setId("Association");
        associationToNode.setLabel("Node");
        // Fourth Node call and the first in that group to pass false.
        associationToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToNode.getName(), associationToNode);
    }

    /**
     * Adds an Association between two DeploymentDiagramComponent elements. registerAll passes
     * false. It is the first call registerAll makes.
     */
    public static void addAssociationToComponentOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                            ResourceLoader res,
                                                            boolean defaultLinkType) {

        ToolboxEntry associationToComponent = new ToolboxEntry();
        associationToComponent.setDescription("Association -> Component");
        associationToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_component.gif"));
        associationToComponent.setName("DeploymentDiagramComponent");
        associationToComponent.setId("Association");
        associationToComponent.setLabel("Component");
        associationToComponent.setSelected(defaultLinkType);

        // Being the first registerAll call, a throw here leaves the registry with no entries from
        // the run.
        linkTypeNamedRegistry.addEntry(associationToComponent.getName(), associationToComponent);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramNode to a ComponentInstance. registerAll passes
     * true.
     */
    public static void addDependencyToComponentInstanceOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                              ResourceLoader res,
                                                              boolean defaultLinkType) {

        ToolboxEntry dependencyToComponentInstance = new ToolboxEntry();
        dependencyToComponentInstance.setDescription("Dependency -> Component Instance");
        dependencyToComponentInstance.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component_instance.gif"));
        dependencyToComponentInstance.setName("DeploymentDiagramNode");
        dependencyToComponentInstance.setId("Dependency");
        dependencyToComponentInstance.setLabel("ComponentInstance");
        // Third Node call, selected; among the registerAll groups, only Node turns on its
        // dependency toward ComponentInstance.
        dependencyToComponentInstance.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponentInstance.getName(), dependencyToComponentInstance);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramPackage to a ComponentInterface.
     */
    public static void addDependencyToInterfaceOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                         ResourceLoader res,
                                                         boolean defaultLinkType) {

        ToolboxEntry dependencyToInterface = new ToolboxEntry();
        dependencyToInterface.setDescription("Dependency -> Interface");
        dependencyToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_interface.gif"));
        dependencyToInterface.setName("DeploymentDiagramPackage");
        dependencyToInterface.setId("Dependency");
        // ComponentInterface is a target of Association, Dependency and Realization across the
        // builders; from Package only Dependency and Realization exist.
        dependencyToInterface.setLabel("ComponentInterface");
        dependencyToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToInterface.getName(), dependencyToInterface);
    }

    /**
     * Adds an Association from a DeploymentDiagramClass to a ComponentInterface.
     */
    public static void addAssociationToInterfaceOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                        ResourceLoader res,
                                                        boolean defaultLinkType) {

        ToolboxEntry associationToInterface = new ToolboxEntry();
        associationToInterface.setDescription("Association -> Interface");
        associationToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_interface.gif"));
        associationToInterface.setName("DeploymentDiagramClass");
        associationToInterface.setId("Association");
        // Component, ComponentInterface and Class each use four ids, Association, Dependency,
        // Realization and Anchor; Node uses three, and ComponentInstance and ComponentObject two.
        associationToInterface.setLabel("ComponentInterface");
        associationToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToInterface.getName(), associationToInterface);
    }

    /**
     * Adds a Realization from a DeploymentDiagramPackage to a Node. No other builder in this class
     * uses its icon file.
     */
    public static void addRealizationToNodeOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                     ResourceLoader res,
                                                     boolean defaultLinkType) {

        ToolboxEntry realizationToNode = new ToolboxEntry();
        realizationToNode.setDescription("Realization -> Node");
        realizationToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_node.gif"));
        realizationToNode.setName("DeploymentDiagramPackage");
        realizationToNode.setId("Realization");
        // Node is a Realization target in this builder alone; everywhere else Node is the label of
        // Association or Dependency entries.
        realizationToNode.setLabel("Node");
        realizationToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToNode.getName(), realizationToNode);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInterface to a Node. registerAll passes
     * true.
     */
    public static void addDependencyToNodeOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                               ResourceLoader res,
                                                               boolean defaultLinkType) {

        ToolboxEntry dependencyToNode = new ToolboxEntry();
        dependencyToNode.setDescription("Dependency -> Node");
        dependencyToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_node.gif"));
        dependencyToNode.setName("DeploymentDiagramComponentInterface");
        dependencyToNode.setId("Dependency");
        // Fifth ComponentInterface call, selected; both Node links from ComponentInterface start
        // on, while the Node group leaves its own two Node links off.
        dependencyToNode.setLabel("Node");
        dependencyToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToNode.getName(), dependencyToNode);
    }

    /**
     * Adds an Association from a DeploymentDiagramNode to a Class.
     */
    public static void addAssociationToClassOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                   ResourceLoader res,
                                                   boolean defaultLinkType) {

        ToolboxEntry associationToClass = new ToolboxEntry();
        associationToClass.setDescription("Association -> Class");
        associationToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_class.gif"));
        associationToClass.setName("DeploymentDiagramNode");
        associationToClass.setId("Association");
        associationToClass.setLabel("Class");
        associationToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToClass.getName(), associationToClass);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInterface to a Subsystem. registerAll
     * passes false.
     */
    public static void addDependencyToSubsystemOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                    ResourceLoader res,
                                                                    boolean defaultLinkType) {

        ToolboxEntry dependencyToSubsystem = new ToolboxEntry();
        dependencyToSubsystem.setDescription("Dependency -> Subsystem");
        dependencyToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
        dependencyToSubsystem.setName("DeploymentDiagramComponentInterface");
        dependencyToSubsystem.setId("Dependency");
        dependencyToSubsystem.setLabel("Subsystem");
        // Tenth ComponentInterface call, off; the Package dependency just before it is the group's
        // last selected entry.
        dependencyToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToSubsystem.getName(), dependencyToSubsystem);
    }

    /**
     * Adds a Realization from a DeploymentDiagramComponent to a ComponentInterface.
     */
    public static void addRealizationToInterfaceOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                            ResourceLoader res,
                                                            boolean defaultLinkType) {

        ToolboxEntry realizationToInterface = new ToolboxEntry();
        realizationToInterface.setDescription("Realization -> Interface");
        realizationToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_interface.gif"));
        realizationToInterface.setName("DeploymentDiagramComponent");
        realizationToInterface.setId("Realization");
        // Component toward ComponentInterface has three ids: Association, Dependency and this
        // Realization.
        realizationToInterface.setLabel("ComponentInterface");
        realizationToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToInterface.getName(), realizationToInterface);
    }

    /**
     * Adds a Realization from a DeploymentDiagramComponent to a Package.
     */
    public static void addRealizationToPackageOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                          ResourceLoader res,
                                                          boolean defaultLinkType) {

        ToolboxEntry realizationToPackage = new ToolboxEntry();
        realizationToPackage.setDescription("Realization -> Package");
        realizationToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
        realizationToPackage.setName("DeploymentDiagramComponent");
        realizationToPackage.setId("Realization");
        // Component toward Package has this Realization and a Dependency, as Class toward Package
        // does.
        realizationToPackage.setLabel("Package");
        realizationToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToPackage.getName(), realizationToPackage);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponent to a Class.
     */
    public static void addDependencyToClassOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                       ResourceLoader res,
                                                       boolean defaultLinkType) {

        ToolboxEntry dependencyToClass = new ToolboxEntry();
        dependencyToClass.setDescription("Dependency -> Class");
        dependencyToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_class.gif"));
        dependencyToClass.setName("DeploymentDiagramComponent");
        dependencyToClass.setId("Dependency");
        dependencyToClass.setLabel("Class");
        dependencyToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToClass.getName(), dependencyToClass);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentInstance to a Component. registerAll
     * passes false. This is the first call in that source's group.
     */
    public static void addDependencyToComponentOnComponentInstance(NamedRegistry2 linkTypeNamedRegistry,
                                                                   ResourceLoader res,
                                                                   boolean defaultLinkType) {

        ToolboxEntry dependencyToComponent = new ToolboxEntry();
        dependencyToComponent.setDescription("Dependency -> Component");
        dependencyToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
        dependencyToComponent.setName("DeploymentDiagramComponentInstance");
        dependencyToComponent.setId("Dependency");
        dependencyToComponent.setLabel("Component");
        // With 9 Component entries already added, this is the 10th call of registerAll.
        dependencyToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponent.getName(), dependencyToComponent);
    }

    /**
     * Adds an Anchor from a DeploymentDiagramPackage to a note. registerAll passes false.
     */
    public static void addAnchorToNoteOnPackage(NamedRegistry2 linkTypeNamedRegistry,
                                                ResourceLoader res,
                                                boolean defaultLinkType) {

        ToolboxEntry anchorToNote = new ToolboxEntry();
        anchorToNote.setDescription("Anchor -> Note");
        anchorToNote.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
        anchorToNote.setName("DeploymentDiagramPackage");
        anchorToNote.setId("Anchor");
        anchorToNote.setLabel("NOTE");
        // Fifth and last Package call; after it the run has added 52 entries.
        anchorToNote.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(anchorToNote.getName(), anchorToNote);
    }

    /**
     * Adds a Realization from a DeploymentDiagramComponentInterface to a Package.
     */
    public static void addRealizationToPackageOnComponentInterface(NamedRegistry2 linkTypeNamedRegistry,
                                                                   ResourceLoader res,
                                                                   boolean defaultLinkType) {

        ToolboxEntry realizationToPackage = new ToolboxEntry();
        realizationToPackage.setDescription("Realization -> Package");
        realizationToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/realization_from_package.gif"));
        realizationToPackage.setName("DeploymentDiagramComponentInterface");
        realizationToPackage.setId("Realization");
        realizationToPackage.setLabel("Package");
        realizationToPackage.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(realizationToPackage.getName(), realizationToPackage);
    }

    /**
     * Adds a Dependency between two DeploymentDiagramComponent elements. registerAll passes false.
     */
    public static void addDependencyToComponentOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                           ResourceLoader res,
                                                           boolean defaultLinkType) {

        ToolboxEntry dependencyToComponent = new ToolboxEntry();
        dependencyToComponent.setDescription("Dependency -> Component");
        dependencyToComponent.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_component.gif"));
        dependencyToComponent.setName("DeploymentDiagramComponent");
        dependencyToComponent.setId("Dependency");
        dependencyToComponent.setLabel("Component");
        // Second registerAll call, off like the Association before it.
        dependencyToComponent.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToComponent.getName(), dependencyToComponent);
    }

    /**
     * Adds an Association from a DeploymentDiagramNode to a ComponentInterface. registerAll passes
     * true.
     */
    public static void addAssociationToInterfaceOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                       ResourceLoader res,
                                                       boolean defaultLinkType) {

        ToolboxEntry associationToInterface = new ToolboxEntry();
        associationToInterface.setDescription("Association -> Interface");
        associationToInterface.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_interface.gif"));
        associationToInterface.setName("DeploymentDiagramNode");
        associationToInterface.setId("Association");
        associationToInterface.setLabel("ComponentInterface");
        // Sixth Node call and selected, the first after the two unselected Node self links.
        associationToInterface.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToInterface.getName(), associationToInterface);
    }

    /**
     * Adds a Dependency between two DeploymentDiagramNode elements. registerAll passes false.
     */
    public static void addDependencyToNodeOnNode(NamedRegistry2 linkTypeNamedRegistry,
                                                 ResourceLoader res,
                                                 boolean defaultLinkType) {

        ToolboxEntry dependencyToNode = new ToolboxEntry();
        dependencyToNode.setDescription("Dependency -> Node");
        dependencyToNode.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_node.gif"));
        dependencyToNode.setName("DeploymentDiagramNode");
        dependencyToNode.setId("Dependency");
        dependencyToNode.setLabel("Node");
        // Fifth Node call and off, the second of the two adjacent false calls in the Node group.
        dependencyToNode.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToNode.getName(), dependencyToNode);
    }

    /**
     * Adds an Association between two DeploymentDiagramClass elements.
     */
    public static void addAssociationToClassOnClass(NamedRegistry2 linkTypeNamedRegistry,
                                                    ResourceLoader res,
                                                    boolean defaultLinkType) {

        ToolboxEntry associationToClass = new ToolboxEntry();
        associationToClass.setDescription("Association -> Class");
        associationToClass.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/association_with_class.gif"));
        associationToClass.setName("DeploymentDiagramClass");
        associationToClass.setId("Association");
        // The Association self link exists for each of the four association sources: Class,
        // Component, ComponentInterface and Node.
        associationToClass.setLabel("Class");
        associationToClass.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(associationToClass.getName(), associationToClass);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponentObject to a Subsystem. registerAll passes
     * true.
     */
    public static void addDependencyToSubsystemOnComponentObject(NamedRegistry2 linkTypeNamedRegistry,
                                                                 ResourceLoader res,
                                                                 boolean defaultLinkType) {

        ToolboxEntry dependencyToSubsystem = new ToolboxEntry();
        dependencyToSubsystem.setDescription("Dependency -> Subsystem");
        dependencyToSubsystem.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_subsystem.gif"));
        dependencyToSubsystem.setName("DeploymentDiagramComponentObject");
        dependencyToSubsystem.setId("Dependency");
        dependencyToSubsystem.setLabel("Subsystem");
        // Seventh ComponentObject call and the last selected one there, just before the closing
        // Anchor.
        dependencyToSubsystem.setSelected(defaultLinkType);

        linkTypeNamedRegistry.addEntry(dependencyToSubsystem.getName(), dependencyToSubsystem);
    }

    /**
     * Adds a Dependency from a DeploymentDiagramComponent to a Package. It uses the same icon as
     * the other 6 Dependency -> Package builders.
     */
    public static void addDependencyToPackageOnComponent(NamedRegistry2 linkTypeNamedRegistry,
                                                         ResourceLoader res,
                                                         boolean defaultLinkType) {

        ToolboxEntry dependencyToPackage = new ToolboxEntry();
        dependencyToPackage.setDescription("Dependency -> Package");
        dependencyToPackage.setIcon(res.getResourceIcon("resource_centric/VPUML/diagram/dependency_to_package.gif"));
        dependencyToPackage.setName("DeploymentDiagramComponent");
        dependencyToPackage.setId("Dependency");
        dependencyToPackage.setLabel("Package");
        dependencyToPackage.setSelected(defaultLinkType);

        // Like every builder, this returns nothing, so a caller learns of success only from the
        // absence of an exception.
        linkTypeNamedRegistry.addEntry(dependencyToPackage.getName(), dependencyToPackage);
    }
}
