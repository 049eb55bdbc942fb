/*
 * Builds toolbox entries for sequence-diagram messages and note anchors and adds them to a
 * registry. Each add method fills a new ToolboxEntry with a description, an icon fetched by path
 * from the resource loader, a name, an id, a label and a selected flag from its independent
 * argument, then hands it to addEntry keyed by that name. addAllMessageTypes calls all twenty-four
 * add methods in a fixed order, twelve per key group. Many entries share one key, so how repeated
 * keys are kept is up to the registry.
 */
package app.ui;

/**
 * Static factory that registers sequence diagram message entries in a toolbox.
 */
public class SequenceMessageFactory implements ElementKinds, DiagramIcons {

	/**
	 * Keyed SequenceDiagramSequenceObject with id SequenceMessage and label SequenceObject;
	 * addCallToObjectFromActor builds the same description and icon under
	 * SequenceDiagramObjectActor. addAllMessageTypes passes true.
	 */
	public static void addCallToObject(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Call -> Object");
		entry.setIcon(nativeview
				.getResourceIcon("resource_centric/VPUML/diagram/call_to_object.gif"));
		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceMessage");

		// Represent a relationship between two object
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		// The key is the name set a few lines above; every method in this class registers the same
		// way.
		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject with id SequenceDurationMessage and label ObjectActor;
	 * its twin addDurationMessageToActorFromObjectActor differs only in key. addAllMessageTypes
	 * passes false.
	 */
	public static void addDurationMessageToActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {
		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Duration Message -> Actor");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/sequence_message_to_actor_with_duration.gif"));
		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceDurationMessage");

		// Represent a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramObjectActor with id SequenceMessage and label ObjectActor;
	 * addMessageToActorFromSequence is the twin keyed SequenceDiagramSequenceObject. Called near
	 * the end of the second group with false.
	 */
	public static void addMessageToActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Message -> Actor");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/sequence_message_to_actor.gif"));

		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceMessage");

		// Represents a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject with id SequenceMessage and label SequenceObject; the
	 * first entry addAllMessageTypes adds, with false. Twin: addMessageToObjectFromActor.
	 */
	public static void addMessageToObject(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Message -> Object");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/sequence_message_to_object.gif"));

		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceMessage");

		// Represent a relationship between two object
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramObjectActor despite having no suffix, with id SequenceMessage and label
	 * SequenceObject; addReturnToObjectFromSequence holds the SequenceDiagramSequenceObject key.
	 * Called with true.
	 */
	public static void addReturnToObject(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Return -> Object");
		entry.setIcon(nativeview
				.getResourceIcon("resource_centric/VPUML/diagram/return_to_object.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceMessage");

		// Represents a relationship between two object
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject with id SequenceMessage and label SequenceObject;
	 * addAsynchronousToObjectFromActor builds the same entry under SequenceDiagramObjectActor.
	 * Called with true.
	 */
	public static void addAsynchronousToObject(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Asynchronous -> Object");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/asynchronous_message_to_object.gif"));

		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceMessage");

		// Represent a relationship between two object
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramObjectActor and the only id here besides its twin to use
	 * SequenceCreateMessage; addCreateMessageToObjectFromSequence is that twin, keyed
	 * SequenceDiagramSequenceObject. Called with false.
	 */
	public static void addCreateMessageToObject(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Create Message -> Object");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/create_message_to_object.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceCreateMessage");

		// Represents a relationship between two objects
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject with id SequenceMessage and label ObjectActor; twin
	 * addAsynchronousToActorFromObjectActor uses SequenceDiagramObjectActor. Called with true.
	 */
	public static void addAsynchronousToActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Asynchronous -> Actor");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/asynchronous_message_to_actor.gif"));
		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceMessage");

		// Represents a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject with id SequenceDurationMessage and label
	 * SequenceObject; called with false in the first group.
	 */
	public static void addDurationMessageToObject(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Duration Message -> Object");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/sequence_message_to_object_with_duration.gif"));
		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceDurationMessage");

		// Represent a relationship between two object
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Same description, icon, id and label as addDurationMessageToObject; only the key,
	 * SequenceDiagramObjectActor, differs. Called with false in the second group.
	 */
	public static void addDurationMessageToObjectFromActor(
			NamedRegistry2 toolbox, ResourceLoader nativeview,
			boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Duration Message -> Object");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/sequence_message_to_object_with_duration.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceDurationMessage");

		// Represents a relationship between two objects
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * The anchor entry uses key UseCaseDiagramSequenceObject, id Anchor and label NOTE, set apart
	 * from the message entries; it closes the first group with false.
	 */
	public static void addAnchorToNote(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Anchor -> Note");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		entry.setName("UseCaseDiagramSequenceObject");
		entry.setId("Anchor");

		entry.setLabel("NOTE");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Twin of addAsynchronousToActor keyed SequenceDiagramObjectActor; id SequenceMessage, label
	 * ObjectActor, called with true.
	 */
	public static void addAsynchronousToActorFromObjectActor(
			NamedRegistry2 toolbox, ResourceLoader nativeview,
			boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Asynchronous -> Actor");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/asynchronous_message_to_actor.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceMessage");

		// Represents a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Twin of addMessageToObject keyed SequenceDiagramObjectActor; it opens the second group in
	 * addAllMessageTypes with false.
	 */
	public static void addMessageToObjectFromActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Message -> Object");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/sequence_message_to_object.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceMessage");

		// Represents a relationship between two object
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Twin of addCallToObject keyed SequenceDiagramObjectActor; same description, icon, id and
	 * label, called with true.
	 */
	public static void addCallToObjectFromActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Call -> Object");
		entry.setIcon(nativeview
				.getResourceIcon("resource_centric/VPUML/diagram/call_to_object.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceMessage");

		// Represent a relationship between two object
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Twin of addAsynchronousToObject keyed SequenceDiagramObjectActor, called with true.
	 */
	public static void addAsynchronousToObjectFromActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Asynchronous -> Object");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/asynchronous_message_to_object.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceMessage");

		// Represent a relationship between two object
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject with id SequenceCreateMessage and label SequenceObject;
	 * the first-group counterpart of addCreateMessageToObject, called with false.
	 */
	public static void addCreateMessageToObjectFromSequence(
			NamedRegistry2 toolbox, ResourceLoader nativeview,
			boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Create Message -> Object");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/create_message_to_object.gif"));
		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceCreateMessage");

		// Represents a relationship between two objects
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Registers all sequence message entries in the given toolbox.
	 */
	public static void addAllMessageTypes(NamedRegistry2 toolbox) {
		// One loader instance is fetched once and passed to every add call below.
		ResourceLoader nativeview = ResourceLoader.getInstance();

		// The flags follow a pattern: call, return and asynchronous entries get true, while plain
		// message, duration, create and anchor entries get false.
		addMessageToObject(toolbox, nativeview, false);

		addCallToObject(toolbox, nativeview, true);

		addReturnToObjectFromSequence(toolbox, nativeview, true);

		addAsynchronousToObject(toolbox, nativeview, true);

		addDurationMessageToObject(toolbox, nativeview, false);

		addCreateMessageToObjectFromSequence(toolbox, nativeview, false);

		addMessageToActorFromSequence(toolbox, nativeview, false);

		addCallToActor(toolbox, nativeview, true);

		addReturnToActorFromSequence(toolbox, nativeview, true);

		addAsynchronousToActor(toolbox, nativeview, true);

		addDurationMessageToActor(toolbox, nativeview, false);

		addAnchorToNote(toolbox, nativeview, false);

		// From here every entry is keyed SequenceDiagramObjectActor, apart from the closing anchor
		// keyed UseCaseDiagramObjectActor.
		addMessageToObjectFromActor(toolbox, nativeview, false);

		addCallToObjectFromActor(toolbox, nativeview, true);

		addReturnToObject(toolbox, nativeview, true);

		addAsynchronousToObjectFromActor(toolbox, nativeview, true);

		addDurationMessageToObjectFromActor(toolbox, nativeview, false);

		addCreateMessageToObject(toolbox, nativeview, false);

		addMessageToActor(toolbox, nativeview, false);

		addCallToActorFromObjectActor(toolbox, nativeview, true);

		addReturnToActor(toolbox, nativeview, true);

		addAsynchronousToActorFromObjectActor(toolbox, nativeview, true);

		addDurationMessageToActorFromObjectActor(toolbox, nativeview, false);

		addAnchorToNoteFromObjectActor(toolbox, nativeview, false);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject with id SequenceMessage and label ObjectActor; twin
	 * addCallToActorFromObjectActor switches the key. Called with true.
	 */
	public static void addCallToActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Call -> Actor");
		entry.setIcon(nativeview
				.getResourceIcon("resource_centric/VPUML/diagram/call_to_actor.gif"));
		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceMessage");

		// Represent a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Twin of addCallToActor keyed SequenceDiagramObjectActor, called with true in the second
	 * group.
	 */
	public static void addCallToActorFromObjectActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Call -> Actor");
		entry.setIcon(nativeview
				.getResourceIcon("resource_centric/VPUML/diagram/call_to_actor.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceMessage");

		// Represent a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject; otherwise the same entry as addMessageToActor, called
	 * with false in the first group.
	 */
	public static void addMessageToActorFromSequence(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Message -> Actor");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/sequence_message_to_actor.gif"));
		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceMessage");

		// Represent a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramObjectActor with id SequenceMessage and label ObjectActor; twin
	 * addReturnToActorFromSequence uses SequenceDiagramSequenceObject. Called with true.
	 */
	public static void addReturnToActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Return -> Actor");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/return_to_actor.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceMessage");

		// Represents a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject; otherwise matches addReturnToObject, and is called with
	 * true in the first group.
	 */
	public static void addReturnToObjectFromSequence(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Return -> Object");
		entry.setIcon(nativeview
				.getResourceIcon("resource_centric/VPUML/diagram/return_to_object.gif"));
		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceMessage");

		// Represents a relationship between two object
		entry.setLabel("SequenceObject");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Keyed SequenceDiagramSequenceObject; otherwise matches addReturnToActor, called with true.
	 */
	public static void addReturnToActorFromSequence(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Return -> Actor");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/return_to_actor.gif"));
		entry.setName("SequenceDiagramSequenceObject");
		entry.setId("SequenceMessage");

		// Represents a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Second anchor entry, keyed UseCaseDiagramObjectActor with id Anchor and label NOTE; it is
	 * the last entry addAllMessageTypes adds, with false.
	 */
	public static void addAnchorToNoteFromObjectActor(NamedRegistry2 toolbox,
			ResourceLoader nativeview, boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Anchor -> Note");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		entry.setName("UseCaseDiagramObjectActor");
		entry.setId("Anchor");

		entry.setLabel("NOTE");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

	/**
	 * Twin of addDurationMessageToActor keyed SequenceDiagramObjectActor, with id
	 * SequenceDurationMessage; called with false.
	 */
	public static void addDurationMessageToActorFromObjectActor(
			NamedRegistry2 toolbox, ResourceLoader nativeview,
			boolean independent) {

		ItemInfo entry = new ToolboxEntry();
		entry.setDescription("Duration Message -> Actor");
		entry
				.setIcon(nativeview
						.getResourceIcon("resource_centric/VPUML/diagram/sequence_message_to_actor_with_duration.gif"));
		entry.setName("SequenceDiagramObjectActor");
		entry.setId("SequenceDurationMessage");

		// Represents a relationship between object and an actor
		entry.setLabel("ObjectActor");
		entry.setSelected(independent);

		toolbox.addEntry(entry.getName(), entry);
	}

}
