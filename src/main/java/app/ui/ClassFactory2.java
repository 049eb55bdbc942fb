/*
 * Singleton factory that turns a transformation key such as "FlowOfEventToActionState" into a new
 * AbstractNode, choosing among three key-to-Class tables by which of the role and type arguments
 * are present. The constructor fills all three tables with the same four keys, each mapped to a
 * different class, loading each class by name once and caching it in a static field. create looks
 * the key up in the chosen table and instantiates the class through its no-argument constructor,
 * returning null when nothing matches or construction fails.
 */
package app.ui;

import java.util.Hashtable;

public class ClassFactory2 {
  /**
   * Table used when only type is given to create.
   */
  private Hashtable tertiaryRegistry;

  /**
   * Table used when role is given but type is null.
   */
  private Hashtable secondaryRegistry;
  static Class useCaseDiagramType;
  static Class useCaseSequenceEditType;
  static Class useCaseSequenceType;
  static Class flowOfEventType;
  static Class flowActionStateEditType;
  static Class flowActionStateType;
  static Class includingUseCaseType;
  static Class includingSubactivityEditType;
  static Class includingSubactivityType;
  static Class extendingSubactivityType2;
  static Class extendingSubactivityEditType;
  static Class extendingSubactivityType;
  /**
   * Table used when both role and type are given.
   */
  private Hashtable primaryRegistry;
  private void registerPrimary(String key,Class type) {
    primaryRegistry.put(key,type);
  }

  private void registerSecondary(String key,Class type) {
    secondaryRegistry.put(key,type);
  }
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
  /**
   * Returns null for a null className, for role and type both null, for an unknown key, or when
   * instantiation throws. For example, role "r", type null and "UseCaseToSequenceDiagram" resolve
   * through secondaryRegistry to ActivityDiagramBuilder2.
   */
  public AbstractNode create(String role,String type,String className) {
    if(className == null) {
      return null;
    }
    // role and type choose the registry, className is the key within it
    Class classType = null;
    if(role != null) {
      if(type != null) {
        classType = (Class) primaryRegistry.get(className);
      }
      else {
        classType = (Class) secondaryRegistry.get(className);
      }
    }
    else if(type != null){
      classType = (Class) tertiaryRegistry.get(className);
    }
    if(classType != null) {
      try {
        // Class.newInstance needs an accessible no-argument constructor; a registered class that
        // is not an AbstractNode fails the cast, which the catch below also handles.
        return (AbstractNode)classType.newInstance();
      }
      catch(Exception exception) {
        // Failures are logged and fall through to the null return, so callers must handle null.
        Log.logThrowableError(exception);
      }
    }
    return null;
  }
  /**
   * Each block loads its class on first use and reuses the cached Class afterwards, then registers
   * it under one of the four keys in one table.
   */
  private void registerDefaults() {
    Class classType;
    if(useCaseDiagramType == null) {
      // loadClass turns a ClassNotFoundException into NoClassDefFoundError, so a missing class
      // aborts construction of the factory.
      classType = loadClass("app.ui.RefreshableModel");
      useCaseDiagramType = classType;
    }
    else {
      classType = useCaseDiagramType;
    }
    registerTertiary("UseCaseToSequenceDiagram",classType);

    if(flowOfEventType == null) {
      classType = loadClass("app.ui.NoOpToolAction");
      flowOfEventType = classType;
    }
    else {
      classType = flowOfEventType;
    }
    registerTertiary("FlowOfEventToActionState",classType);

    if(includingUseCaseType == null) {
      classType = loadClass("app.ui.DefaultHandler3");
      includingUseCaseType = classType;
    }
    else {
      classType = includingUseCaseType;
    }
    registerTertiary("IncludingUseCaseToSubactivity",classType);

    if(extendingSubactivityType2 == null) {
      classType = loadClass("app.ui.DefaultModelView");
      extendingSubactivityType2 = classType;
    }
    else {
      classType = extendingSubactivityType2;
    }
    registerTertiary("ExtendingUseCaseToSubactivity",classType);
    // The same four keys are registered again in primaryRegistry and then in secondaryRegistry,
    // each with its own classes.
    if(useCaseSequenceType == null) {
      classType = loadClass("app.ui.StateDiagramInitializer");
      useCaseSequenceType = classType;
    }
    else {
      classType = useCaseSequenceType;
    }
    registerPrimary("UseCaseToSequenceDiagram",classType);
    if(flowActionStateType == null) {
      classType = loadClass("app.ui.DefaultItem");
      flowActionStateType = classType;
    }
    else {
      classType = flowActionStateType;
    }
    registerPrimary("FlowOfEventToActionState",classType);
    if(includingSubactivityType == null) {
      classType = loadClass("app.ui.DefaultRefreshAdapter");
      includingSubactivityType = classType;
    }
    else {
      classType = includingSubactivityType;
    }
    registerPrimary("IncludingUseCaseToSubactivity",classType);
    if(extendingSubactivityType == null) {
      classType = loadClass("app.ui.PlaceholderItem");
      extendingSubactivityType = classType;
    }
    else {
      classType = extendingSubactivityType;
    }
    registerPrimary("ExtendingUseCaseToSubactivity",classType);
    if(useCaseSequenceEditType == null) {
      classType = loadClass("app.ui.ActivityDiagramBuilder2");
      useCaseSequenceEditType = classType;
    }
    else {
      classType = useCaseSequenceEditType;
    }
    registerSecondary("UseCaseToSequenceDiagram",classType);
    if(flowActionStateEditType == null) {
      classType = loadClass("app.ui.ActionStateCreator");
      flowActionStateEditType = classType;
    }
    else {
      classType = flowActionStateEditType;
    }
    registerSecondary("FlowOfEventToActionState",classType);
    if(includingSubactivityEditType == null) {
      classType = loadClass("app.ui.SubStateDiagramBuilder");
      includingSubactivityEditType = classType;
    }
    else {
      classType = includingSubactivityEditType;
    }
    registerSecondary("IncludingUseCaseToSubactivity",classType);
    if(extendingSubactivityEditType == null) {
      classType = loadClass("app.ui.ActivityDiagramBuilder");
      extendingSubactivityEditType = classType;
    }
    else {
      classType = extendingSubactivityEditType;
    }
    registerSecondary("ExtendingUseCaseToSubactivity",classType);
  }
  private ClassFactory2() {
    tertiaryRegistry = new Hashtable();
    primaryRegistry = new Hashtable();
    secondaryRegistry = new Hashtable();
    // The tables must exist before registerDefaults writes into them.
    registerDefaults();
  }
  private void registerTertiary(String key,Class type) {
    tertiaryRegistry.put(key,type);
  }
  private static ClassFactory2 instance = null;
  /**
   * Creates the single instance on the first call and returns that same instance afterwards.
   */
  public static ClassFactory2 getInstance() {
    if(instance == null) {
      instance = new ClassFactory2();
    }
    return instance;
  }


}
