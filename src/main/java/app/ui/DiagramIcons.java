/*
 * Maps connector-and-target icon names to relative paths of GIF images, kept as string constants
 * in one interface with no methods. Each constant except DIAGRAM_DIR is built by appending a file
 * name to DIAGRAM_DIR, so all icons resolve inside one directory, and moving that directory needs
 * only one edit. Every value is a constant expression of string literals, so the compiler folds it
 * and copies the text into each class that reads it. A changed path therefore reaches a using
 * class only after that class is recompiled too.
 */
package app.ui;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written on each field
 * add nothing. A class can implement this interface to use the names unqualified, or refer to them
 * as DiagramIcons.NAME.
 */
public interface DiagramIcons{
	/**
	 * Relative path with forward slashes, no leading slash and a trailing slash. The trailing
	 * slash separates the directory from each file name, so DIAGRAM_DIR + "temp.gif" gives
	 * "resource_centric/VPUML/diagram/temp.gif"; without it every path below would run the
	 * directory and file name together. It must stay declared above the constants that read it,
	 * since Java rejects a static initializer that uses a later-declared field by simple name.
	 */
	public final static String DIAGRAM_DIR = "resource_centric/VPUML/diagram/";
		
	/**
	 * The names follow the file's base name upper-cased with _GIF appended, so
	 * dependency_to_interface.gif becomes DEPENDENCY_TO_INTERFACE_GIF. Keeping to that pattern
	 * lets a maintainer go from a file name to its constant and back. The list is in no sorted
	 * order, so search before adding an entry: a second field with the same name would not
	 * compile.
	 */
	public final static String DEPENDENCY_TO_INTERFACE_GIF = DIAGRAM_DIR + "dependency_to_interface.gif";
	/**
	 * Some families put FROM before the element kind (REALIZATION, GENERALIZATION, AGGREGATION,
	 * COMPOSITION, EXTEND), others TO or WITH. The preposition is part of the exact name a caller
	 * must use, for example REALIZATION_FROM_CLASS_GIF but DEPENDENCY_TO_CLASS_GIF.
	 */
	public final static String REALIZATION_FROM_CLASS_GIF = DIAGRAM_DIR + "realization_from_class.gif";
	public final static String TRANSITION_TO_FINAL_STATE_GIF = DIAGRAM_DIR + "transition_to_final_state.gif";
	public final static String RETURN_TO_ACTOR_GIF = DIAGRAM_DIR + "return_to_actor.gif";
	public final static String ASYNCHRONOUS_MESSAGE_TO_OBJECT_GIF = DIAGRAM_DIR + "asynchronous_message_to_object.gif";
	/**
	 * The OBJECT_FLOW_TO_* entries run parallel to many TRANSITION_TO_* ones, one file per target
	 * kind. For example, OBJECT_FLOW_TO_STATE_GIF pairs with TRANSITION_TO_STATE_GIF, and
	 * OBJECT_FLOW_TO_FINAL_STATE_GIF pairs with TRANSITION_TO_FINAL_STATE_GIF. Each is still a
	 * separate file and path.
	 */
	public final static String OBJECT_FLOW_TO_STATE_GIF = DIAGRAM_DIR + "object_flow_to_state.gif";
	public final static String RETURN_TO_OBJECT_GIF = DIAGRAM_DIR + "return_to_object.gif";
	public final static String USAGE_TO_SUBSYSTEM_GIF = DIAGRAM_DIR + "usage_to_subsystem.gif";
	public final static String ABSTRACTION_TO_PACKAGE_GIF = DIAGRAM_DIR + "abstraction_to_package.gif";
	/**
	 * Horizontal and vertical synchronization bars get separate files, here and at
	 * TRANSITION_TO_VERTICAL_SYNCHRONIZATION_BAR_GIF, and stub states are split the same way. No
	 * shared constant covers both orientations, so a caller has to pick one.
	 */
	public final static String TRANSITION_TO_HORIZONTAL_SYNCHRONIZATION_BAR_GIF = DIAGRAM_DIR + "transition_to_horizontal_synchronization_bar.gif";
	public final static String DEPENDENCY_TO_ACTOR_GIF = DIAGRAM_DIR + "dependency_to_actor.gif";
	/**
	 * Most SELF_* names put FOR before the element kind, but SELF_LINK_WITH_SUBSYSTEM_INSTANCE_GIF
	 * and SELF_ASSOCIATION_ROLE_TO_CLASSIFIER_ROLE_GIF break that form. A name therefore cannot be
	 * built reliably by a string rule from a kind name; look it up here.
	 */
	public final static String SELF_LINK_FOR_COMPONENT_INSTANCE_GIF = DIAGRAM_DIR + "self_link_for_component_instance.gif";
	public final static String BINDING_DEPENDENCY_TO_MODEL_GIF = DIAGRAM_DIR + "binding_dependency_to_model.gif";
	public final static String SELF_COMPOSITION_FOR_SUBSYSTEM_GIF = DIAGRAM_DIR + "self_composition_for_subsystem.gif";
	public final static String USAGE_TO_COLLABORATION_GIF = DIAGRAM_DIR + "usage_to_collaboration.gif";
	public final static String SELF_AGGREGATION_FOR_CLASS_GIF = DIAGRAM_DIR + "self_aggregation_for_class.gif";
	public final static String SELF_TRANSITION_FOR_SUB_ACTIVITY_STATE_GIF = DIAGRAM_DIR + "self_transition_for_sub_activity_state.gif";
	public final static String DEPENDENCY_TO_NODE_GIF = DIAGRAM_DIR + "dependency_to_node.gif";
	public final static String OBJECT_FLOW_TO_DYNAMIC_POINT_GIF = DIAGRAM_DIR + "object_flow_to_dynamic_point.gif";
	public final static String OBJECT_FLOW_TO_HISTORY_STATE_GIF = DIAGRAM_DIR + "object_flow_to_history_state.gif";
	public final static String CONTAIN_SUBSYSTEM_GIF = DIAGRAM_DIR + "contain_subsystem.gif";
	public final static String REALIZATION_FROM_USE_CASE_GIF = DIAGRAM_DIR + "realization_from_use_case.gif";
	/**
	 * FLOW_TO_PROCESS_GIF, FLOW_TO_DECISION_GIF and FLOW_TO_DOCUMENT_GIF start with FLOW rather
	 * than OBJECT_FLOW. The two prefixes point at distinct files, so FLOW_TO_DECISION_GIF and
	 * OBJECT_FLOW_TO_DECISION_POINT_GIF are not interchangeable.
	 */
	public final static String FLOW_TO_PROCESS_GIF = DIAGRAM_DIR + "flow_to_process.gif";
	public final static String SELF_LINK_FOR_NODE_GIF = DIAGRAM_DIR + "self_link_for_node.gif";
	public final static String ANCHOR_WITH_NOTE_GIF = DIAGRAM_DIR + "anchor_with_note.gif";
	public final static String REALIZATION_FROM_PACKAGE_GIF = DIAGRAM_DIR + "realization_from_package.gif";
	public final static String DEPENDENCY_TO_COMPONENT_INSTANCE_GIF = DIAGRAM_DIR + "dependency_to_component_instance.gif";
	public final static String CONTAIN_MODEL_GIF = DIAGRAM_DIR + "contain_model.gif";
	public final static String TRANSITION_TO_SUB_ACTIVITY_STATE_GIF = DIAGRAM_DIR + "transition_to_sub_activity_state.gif";
	public final static String COMPOSITION_FROM_CLASS_GIF = DIAGRAM_DIR + "composition_from_class.gif";
	public final static String AGGREGATION_FROM_SUBSYSTEM_GIF = DIAGRAM_DIR + "aggregation_from_subsystem.gif";
	public final static String SELF_ASSOCIATION_FOR_SUBSYSTEM_GIF = DIAGRAM_DIR + "self_association_for_subsystem.gif";
	public final static String OBJECT_FLOW_TO_CALL_STATE_GIF = DIAGRAM_DIR + "object_flow_to_call_state.gif";
	public final static String SELF_COMPOSITION_FOR_CLASS_GIF = DIAGRAM_DIR + "self_composition_for_class.gif";
	public final static String SELF_AGGREGATION_FOR_SUBSYSTEM_GIF = DIAGRAM_DIR + "self_aggregation_for_subsystem.gif";
	public final static String ASSOCIATION_WITH_NODE_GIF = DIAGRAM_DIR + "association_with_node.gif";
	public final static String PERMISSION_TO_CLASS_GIF = DIAGRAM_DIR + "permission_to_class.gif";
	public final static String SELF_TRANSITION_FOR_CONCURRENT_STATE_GIF = DIAGRAM_DIR + "self_transition_for_concurrent_state.gif";
	public final static String CONTAIN_CLASS_GIF = DIAGRAM_DIR + "contain_class.gif";
	public final static String TRANSITION_TO_CONCURRENT_STATE_GIF = DIAGRAM_DIR + "transition_to_concurrent_state.gif";
	public final static String FLOW_TO_DECISION_GIF = DIAGRAM_DIR + "flow_to_decision.gif";
	public final static String BINDING_DEPENDENCY_TO_SUBSYSTEM_GIF = DIAGRAM_DIR + "binding_dependency_to_subsystem.gif";
	public final static String CONTAIN_COLLABORATION_GIF = DIAGRAM_DIR + "contain_collaboration.gif";
	public final static String TRANSITION_TO_HISTORY_STATE_GIF = DIAGRAM_DIR + "transition_to_history_state.gif";
	public final static String REALIZATION_FROM_SYSTEM_GIF = DIAGRAM_DIR + "realization_from_system.gif";
	public final static String DEPENDENCY_TO_COLLABORATION_GIF = DIAGRAM_DIR + "dependency_to_collaboration.gif";
	public final static String PERMISSION_TO_SUBSYSTEM_GIF = DIAGRAM_DIR + "permission_to_subsystem.gif";
	public final static String ASSOCIATION_WITH_CLASS_GIF = DIAGRAM_DIR + "association_with_class.gif";
	public final static String ASYNCHRONOUS_MESSAGE_TO_ACTOR_GIF = DIAGRAM_DIR + "asynchronous_message_to_actor.gif";
	public final static String ABSTRACTION_TO_CLASS_GIF = DIAGRAM_DIR + "abstraction_to_class.gif";
	public final static String TRANSITION_TO_CALL_STATE_GIF = DIAGRAM_DIR + "transition_to_call_state.gif";
	public final static String CREATE_MESSAGE_TO_OBJECT_GIF = DIAGRAM_DIR + "create_message_to_object.gif";
	public final static String OBJECT_FLOW_TO_SUBMACHINE_STATE_GIF = DIAGRAM_DIR + "object_flow_to_submachine_state.gif";
	public final static String ASSOCIATION_WITH_NARY_GIF = DIAGRAM_DIR + "association_with_nary.gif";
	public final static String GENERALIZATION_FROM_MODEL_GIF = DIAGRAM_DIR + "generalization_from_model.gif";
	public final static String ASSOCIATION_WITH_INTERFACE_GIF = DIAGRAM_DIR + "association_with_interface.gif";
	public final static String OBJECT_FLOW_TO_SIGNAL_SENDING_GIF = DIAGRAM_DIR + "object_flow_to_signal_sending.gif";
	public final static String OBJECT_FLOW_TO_SIGNAL_RECEIPT_GIF = DIAGRAM_DIR + "object_flow_to_signal_receipt.gif";
	public final static String PERMISSION_TO_PACKAGE_GIF = DIAGRAM_DIR + "permission_to_package.gif";
	public final static String COMPOSITION_FROM_SUBSYSTEM_GIF = DIAGRAM_DIR + "composition_from_subsystem.gif";
	public final static String USAGE_TO_MODEL_GIF = DIAGRAM_DIR + "usage_to_model.gif";
	public final static String OBJECT_FLOW_TO_JUNCTION_POINT_GIF = DIAGRAM_DIR + "object_flow_to_junction_point.gif";
	public final static String USAGE_TO_PACKAGE_GIF = DIAGRAM_DIR + "usage_to_package.gif";
	public final static String SELF_TRANSITION_FOR_SIGNAL_RECEIPT_GIF = DIAGRAM_DIR + "self_transition_for_signal_receipt.gif";
	public final static String TRANSITION_TO_VERTICAL_SYNCHRONIZATION_BAR_GIF = DIAGRAM_DIR + "transition_to_vertical_synchronization_bar.gif";
	public final static String TRANSITION_TO_ACTION_STATE_GIF = DIAGRAM_DIR + "transition_to_action_state.gif";
	public final static String SELF_TRANSITION_FOR_JUNCTION_POINT_GIF = DIAGRAM_DIR + "self_transition_for_junction_point.gif";
	public final static String GENERALIZATION_FROM_COLLABORATION_GIF = DIAGRAM_DIR + "generalization_from_collaboration.gif";
	public final static String PERMISSION_TO_COLLABORATION_GIF = DIAGRAM_DIR + "permission_to_collaboration.gif";
	public final static String DEPENDENCY_TO_OBJECT_GIF = DIAGRAM_DIR + "dependency_to_object.gif";
	public final static String SELF_TRANSITION_FOR_SYNCH_STATE_GIF = DIAGRAM_DIR + "self_transition_for_synch_state.gif";
	public final static String DEPENDENCY_TO_PACKAGE_GIF = DIAGRAM_DIR + "dependency_to_package.gif";
	public final static String LINK_WITH_OBJECT_GIF = DIAGRAM_DIR + "link_with_object.gif";
	public final static String TRANSITION_TO_SIGNAL_SENDING_GIF = DIAGRAM_DIR + "transition_to_signal_sending.gif";
	public final static String TRANSITION_TO_SIGNAL_RECEIPT_GIF = DIAGRAM_DIR + "transition_to_signal_receipt.gif";
	/**
	 * TEMP_GIF is built like the others and points into the same directory; nothing in this
	 * interface ties it to a connector kind.
	 */
	public final static String TEMP_GIF = DIAGRAM_DIR + "temp.gif";
	public final static String TRANSITION_TO_JUNCTION_POINT_GIF = DIAGRAM_DIR + "transition_to_junction_point.gif";
	public final static String REALIZATION_FROM_COMPONENT_GIF = DIAGRAM_DIR + "realization_from_component.gif";
	public final static String ASSOCIATION_WITH_COMPONENT_INSTANCE_GIF = DIAGRAM_DIR + "association_with_component_instance.gif";
	public final static String SELF_TRANSITION_FOR_ACTION_STATE_GIF = DIAGRAM_DIR + "self_transition_for_action_state.gif";
	public final static String ASSOCIATION_CLASS_TO_CLASS_GIF = DIAGRAM_DIR + "association_class_to_class.gif";
	public final static String GENERALIZATION_FROM_PACKAGE_GIF = DIAGRAM_DIR + "generalization_from_package.gif";
	public final static String AGGREGATION_FROM_CLASS_GIF = DIAGRAM_DIR + "aggregation_from_class.gif";
	public final static String LINK_WITH_SUBSYSTEM_INSTANCE_GIF = DIAGRAM_DIR + "link_with_subsystem_instance.gif";
	public final static String OBJECT_FLOW_TO_SUB_ACTIVITY_STATE_GIF = DIAGRAM_DIR + "object_flow_to_sub_activity_state.gif";
	public final static String BINDING_DEPENDENCY_TO_PACKAGE_GIF = DIAGRAM_DIR + "binding_dependency_to_package.gif";
	public final static String CALL_TO_ACTOR_GIF = DIAGRAM_DIR + "call_to_actor.gif";
	public final static String DEPENDENCY_TO_MODEL_GIF = DIAGRAM_DIR + "dependency_to_model.gif";
	public final static String BINDING_DEPENDENCY_TO_CLASS_GIF = DIAGRAM_DIR + "binding_dependency_to_class.gif";
	public final static String ASSOCIATION_WITH_SUBSYSTEM_GIF = DIAGRAM_DIR + "association_with_subsystem.gif";
	public final static String REALIZATION_FROM_INTERFACE_GIF = DIAGRAM_DIR + "realization_from_interface.gif";
	public final static String TRANSITION_TO_VERTICAL_STUB_STATE_GIF = DIAGRAM_DIR + "transition_to_vertical_stub_state.gif";
	public final static String SELF_LINK_FOR_OBJECT_GIF = DIAGRAM_DIR + "self_link_for_object.gif";
	public final static String TRANSITION_TO_HORIZONTAL_STUB_STATE_GIF = DIAGRAM_DIR + "transition_to_horizontal_stub_state.gif";
	public final static String SELF_OBJECT_FLOW_FOR_OBJECT_FLOW_STATE_GIF = DIAGRAM_DIR + "self_object_flow_for_object_flow_state.gif";
	public final static String ABSTRACTION_TO_COLLABORATION_GIF = DIAGRAM_DIR + "abstraction_to_collaboration.gif";
	public final static String OBJECT_FLOW_TO_OBJECT_FLOW_STATE_GIF = DIAGRAM_DIR + "object_flow_to_object_flow_state.gif";
	public final static String DEPENDENCY_TO_CLASS_GIF = DIAGRAM_DIR + "dependency_to_class.gif";
	public final static String SELF_TRANSITION_FOR_DYNAMIC_CHOICE_POINT_GIF = DIAGRAM_DIR + "self_transition_for_dynamic_choice_point.gif";
	public final static String GENERALIZATION_FROM_USE_CASE_GIF = DIAGRAM_DIR + "generalization_from_use_case.gif";
	public final static String SELF_LINK_FOR_NODE_INSTANCE_GIF = DIAGRAM_DIR + "self_link_for_node_instance.gif";
	public final static String COMPOSITION_FROM_NARY_GIF = DIAGRAM_DIR + "composition_from_nary.gif";
	public final static String SELF_TRANSITION_FOR_HORIZONTAL_SYNCHRONIZATION_BAR_GIF = DIAGRAM_DIR + "self_transition_for_horizontal_synchronization_bar.gif";
	/**
	 * Sequence messages come in plain and WITH_DURATION forms for both objects and actors: four
	 * files, together with SEQUENCE_MESSAGE_TO_OBJECT_GIF,
	 * SEQUENCE_MESSAGE_TO_ACTOR_WITH_DURATION_GIF and SEQUENCE_MESSAGE_TO_ACTOR_GIF. Choosing the
	 * duration form is left to the caller.
	 */
	public final static String SEQUENCE_MESSAGE_TO_OBJECT_WITH_DURATION_GIF = DIAGRAM_DIR + "sequence_message_to_object_with_duration.gif";
	public final static String SELF_TRANSITION_FOR_STATE_GIF = DIAGRAM_DIR + "self_transition_for_state.gif";
	public final static String SELF_LINK_WITH_SUBSYSTEM_INSTANCE_GIF = DIAGRAM_DIR + "self_link_with_subsystem_instance.gif";
	public final static String SEQUENCE_MESSAGE_TO_OBJECT_GIF = DIAGRAM_DIR + "sequence_message_to_object.gif";
	public final static String ASSOCIATION_WITH_COMPONENT_GIF = DIAGRAM_DIR + "association_with_component.gif";
	public final static String OBJECT_FLOW_TO_VERTICAL_SYNCHRONIZATION_BAR_GIF = DIAGRAM_DIR + "object_flow_to_vertical_synchronization_bar.gif";
	public final static String SELF_TRANSITION_FOR_HORIZONTAL_STUB_STATE_GIF = DIAGRAM_DIR + "self_transition_for_horizontal_stub_state.gif";
	public final static String OBJECT_FLOW_TO_ACTION_STATE_GIF = DIAGRAM_DIR + "object_flow_to_action_state.gif";
	public final static String FLOW_TO_DOCUMENT_GIF = DIAGRAM_DIR + "flow_to_document.gif";
	public final static String ABSTRACTION_TO_SUBSYSTEM_GIF = DIAGRAM_DIR + "abstraction_to_subsystem.gif";
	public final static String SELF_LINK_FOR_ACTOR_GIF = DIAGRAM_DIR + "self_link_for_actor.gif";
	public final static String SEQUENCE_MESSAGE_TO_ACTOR_WITH_DURATION_GIF = DIAGRAM_DIR + "sequence_message_to_actor_with_duration.gif";
	public final static String SELF_ASSOCIATION_ROLE_TO_CLASSIFIER_ROLE_GIF = DIAGRAM_DIR + "self_association_role_to_classifier_role.gif";
	public final static String ASSOCIATION_ROLE_TO_CLASSIFIER_ROLE_GIF = DIAGRAM_DIR + "association_role_to_classifier_role.gif";
	public final static String DEPENDENCY_TO_USE_CASE_GIF = DIAGRAM_DIR + "dependency_to_use_case.gif";
	public final static String SELF_ASSOCIATION_FOR_CLASS_GIF = DIAGRAM_DIR + "self_association_for_class.gif";
	public final static String OBJECT_FLOW_TO_CONCURRENT_STATE_GIF = DIAGRAM_DIR + "object_flow_to_concurrent_state.gif";
	public final static String DEPENDENCY_TO_SYSTEM_GIF = DIAGRAM_DIR + "dependency_to_system.gif";
	public final static String CALL_TO_OBJECT_GIF = DIAGRAM_DIR + "call_to_object.gif";
	public final static String ASSOCIATION_WITH_USE_CASE_GIF = DIAGRAM_DIR + "association_with_use_case.gif";
	public final static String REALIZATION_FROM_SUBSYSTEM_GIF = DIAGRAM_DIR + "realization_from_subsystem.gif";
	public final static String OBJECT_FLOW_TO_FINAL_STATE_GIF = DIAGRAM_DIR + "object_flow_to_final_state.gif";
	public final static String SELF_TRANSITION_FOR_SIGNAL_SENDING_GIF = DIAGRAM_DIR + "self_transition_for_signal_sending.gif";
	public final static String EXTEND_FROM_USE_CASE_GIF = DIAGRAM_DIR + "extend_from_use_case.gif";
	public final static String DEPENDENCY_TO_SUBSYSTEM_GIF = DIAGRAM_DIR + "dependency_to_subsystem.gif";
	public final static String ASSOCIATION_WITH_ACTOR_GIF = DIAGRAM_DIR + "association_with_actor.gif";
	public final static String PERMISSION_TO_MODEL_GIF = DIAGRAM_DIR + "permission_to_model.gif";
	public final static String BINDING_DEPENDENCY_TO_COLLABORATION_GIF = DIAGRAM_DIR + "binding_dependency_to_collaboration.gif";
	public final static String GENERALIZATION_FROM_CLASS_GIF = DIAGRAM_DIR + "generalization_from_class.gif";
	public final static String OBJECT_FLOW_TO_DECISION_POINT_GIF = DIAGRAM_DIR + "object_flow_to_decision_point.gif";
	public final static String GENERALIZATION_FROM_OBJECT_GIF = DIAGRAM_DIR + "generalization_from_object.gif";
	public final static String INCLUDE_TO_USE_CASE_GIF = DIAGRAM_DIR + "include_to_use_case.gif";
	public final static String TRANSITION_TO_STATE_GIF = DIAGRAM_DIR + "transition_to_state.gif";
	public final static String USAGE_TO_CLASS_GIF = DIAGRAM_DIR + "usage_to_class.gif";
	public final static String SELF_TRANSITION_FOR_DECISION_POINT_GIF = DIAGRAM_DIR + "self_transition_for_decision_point.gif";
	public final static String SELF_TRANSITION_FOR_SUBMACHINE_STATE_GIF = DIAGRAM_DIR + "self_transition_for_submachine_state.gif";
	public final static String TRANSITION_TO_SYNCH_STATE_GIF = DIAGRAM_DIR + "transition_to_synch_state.gif";
	public final static String CONTAIN_PACKAGE_GIF = DIAGRAM_DIR + "contain_package.gif";
	public final static String SELF_TRANSITION_FOR_VERTICAL_STUB_STATE_GIF = DIAGRAM_DIR + "self_transition_for_vertical_stub_state.gif";
	public final static String TRANSITION_TO_SUBMACHINE_STATE_GIF = DIAGRAM_DIR + "transition_to_submachine_state.gif";
	public final static String LINK_WITH_ACTOR_GIF = DIAGRAM_DIR + "link_with_actor.gif";
	public final static String ABSTRACTION_TO_MODEL_GIF = DIAGRAM_DIR + "abstraction_to_model.gif";
	public final static String SELF_TRANSITION_FOR_VERTICAL_SYNCHRONIZATION_BAR_GIF = DIAGRAM_DIR + "self_transition_for_vertical_synchronization_bar.gif";
	public final static String DEPENDENCY_TO_COMPONENT_GIF = DIAGRAM_DIR + "dependency_to_component.gif";
	public final static String REALIZATION_FROM_COLLABORATION_GIF = DIAGRAM_DIR + "realization_from_collaboration.gif";
	public final static String TRANSITION_TO_DYNAMIC_CHOICE_POINT_GIF = DIAGRAM_DIR + "transition_to_dynamic_choice_point.gif";
	public final static String SELF_TRANSITION_FOR_CALL_STATE_GIF = DIAGRAM_DIR + "self_transition_for_call_state.gif";
	public final static String GENERALIZATION_FROM_ACTOR_GIF = DIAGRAM_DIR + "generalization_from_actor.gif";
	public final static String AGGREGATION_FROM_NARY_GIF = DIAGRAM_DIR + "aggregation_from_nary.gif";
	public final static String TRANSITION_TO_DECISION_POINT_GIF = DIAGRAM_DIR + "transition_to_decision_point.gif";
	public final static String REALIZATION_FROM_MODEL_GIF = DIAGRAM_DIR + "realization_from_model.gif";
	public final static String OBJECT_FLOW_TO_HORIZONTAL_SYNCHRONIZATION_BAR_GIF = DIAGRAM_DIR + "object_flow_to_horizontal_synchronization_bar.gif";
	public final static String REALIZATION_FROM_NODE_GIF = DIAGRAM_DIR + "realization_from_node.gif";
	public final static String SEQUENCE_MESSAGE_TO_ACTOR_GIF = DIAGRAM_DIR + "sequence_message_to_actor.gif";
	/**
	 * Only path strings are stored here, and nothing checks that the file exists, so a misspelled
	 * name shows up only where the path is loaded. Lookups inside JAR files are case-sensitive, so
	 * these lower-case file names must match the resource files exactly.
	 */
	public final static String GENERALIZATION_FROM_SUBSYSTEM_GIF = DIAGRAM_DIR + "generalization_from_subsystem.gif";
}
