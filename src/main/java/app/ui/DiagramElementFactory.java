/*
 * Maps a step name to a class in one of three tables, picked by which of role and type are
 * present, and builds a fresh instance with the no-argument constructor. Only one step name is
 * registered, once in each table, when the single shared instance is first created. Lookups never
 * change the tables.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Step classes of the activity diagram to use case conversion (ActionStateConverter), in the three
 * registries ClassFactory2 keeps for the opposite direction: role and type set use primary, role
 * alone secondary (the step that writes the flow of events), type alone tertiary.
 */
public class DiagramElementFactory {
  /**
   * Created lazily by the first getInstance call.
   */
  private static DiagramElementFactory instance = null;

  private final Hashtable primaryRegistry = new Hashtable();
  private final Hashtable secondaryRegistry = new Hashtable();
  private final Hashtable tertiaryRegistry = new Hashtable();

  private DiagramElementFactory() {
    primaryRegistry.put(EventNames.ACTION_STATE_TO_FLOW_OF_EVENT, NoOpLayoutHelper.class);
    secondaryRegistry.put(EventNames.ACTION_STATE_TO_FLOW_OF_EVENT, AddFlowOfEventAction.class);
    tertiaryRegistry.put(EventNames.ACTION_STATE_TO_FLOW_OF_EVENT, StubEditor.class);
  }

  public static DiagramElementFactory getInstance() {
    if (instance == null) {
      instance = new DiagramElementFactory();
    }
    return instance;
  }

  /**
   * A new instance of the step class, or null for an unknown name or no role and no type.
   */
  public AbstractNode create(String role, String type, String className) {
    // A null name returns null before any table is consulted.
    if (className == null) {
      return null;
    }
    Class classType = null;
    // Role and type both present selects the primary table, role alone the secondary, type alone
    // the tertiary. With neither present, classType stays null and the method returns null.
    if (role != null) {
      classType = (Class) (type != null ? primaryRegistry : secondaryRegistry).get(className);
    } else if (type != null) {
      classType = (Class) tertiaryRegistry.get(className);
    }
    if (classType != null) {
      try {
        // The class needs an accessible no-argument constructor. Any failure is logged and the
        // method falls through to return null.
        return (AbstractNode) classType.newInstance();
      } catch (Exception exception) {
        Log.logThrowableError(exception);
      }
    }
    return null;
  }
}
