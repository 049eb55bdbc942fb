/*
 * String keys naming collaboration-diagram element kinds and related values, added to the
 * state-diagram names this interface inherits. Each _ALIAS constant holds exactly the same text as
 * its partner; for example, ASSOCIATION_ROLE_ALIAS and ASSOCIATION_ROLE are both
 * "AssociationRole". A string comparison therefore cannot tell a name from its alias.
 */
package app.ui;

public interface CollaborationConstants extends StateDiagramNames {

  public static final String ACTOR = "CollaborationActor";
  public static final String ASSIGNED_CLASSIFIER = "assignedClassifier";
  public static final String ASSOCIATION = "Association";
  public static final String ASSOCIATION_END_ROLE = "AssociationEndRole";
  public static final String ASSOCIATION_ROLE = "AssociationRole";
  public static final String ASSOCIATION_ROLE_ALIAS =
      "AssociationRole";
  public static final String ATTRIBUTE_LINK = "AttributeLink";
  public static final String CLASSIFIER_ROLE2 = "ClassifierRole";
  public static final String CLASSIFIER_ROLE_ALIAS =
      "ClassifierRole";
  public static final String COLLABORATION_OBJECT =
      "CollaborationObject";
  public static final String GLOBAL = "Global";
  public static final String INSTANCE = "CollaborationInstance";
  public static final String LINK = "CollaborationLink";
  public static final String LINK_ALIAS = "CollaborationLink";
  public static final String LINK_END = "CollaborationLinkEnd";
  public static final String LOCAL = "Local";

  /**
   * MESSAGE_FROM and MESSAGE_TO are separate kinds with distinct values, and each has an alias
   * with the same value.
   */
  public static final String MESSAGE_FROM = "CollaborationMessageFrom";
  public static final String MESSAGE_FROM_ALIAS =
      "CollaborationMessageFrom";

  public static final String MESSAGE_TO = "CollaborationMessageTo";
  public static final String MESSAGE_TO_ALIAS =
      "CollaborationMessageTo";
  public static final String PARAMETER = "Parameter";
  public static final String SELF = "Self";
  public static final String SELF_LINK = "CollaborationSelfLink";


  public static final String SUBSYSTEM_INSTANCE = "SubsystemInstance";
  public static final String SUBSYSTEM_INSTANCE_ALIAS =
      "SubsystemInstance";
  public static final String SWIM_LANE2 = "CollaborationSwimLane";

  public static final String UNSPECIFIED = "Unspecified";
  public static final String USE_CASE_INSTANCE =
      "UseCaseInstance";

}
