/*
 * Maps four collaboration-to-sequence conversion kinds to node classes and builds instances of
 * them on request. The singleton constructor fills three tables with the same four keys. create
 * chooses one table from which of title and license are null, then instantiates the registered
 * class through its no-argument constructor. Each Class object is resolved by name once and cached
 * in a static field.
 */
package app.ui;

import java.util.Hashtable;

public class ClassRegistry2 {
  private Hashtable nameToClass;
  private Hashtable nameToSequenceClass;
  private Hashtable nameToDefaultClass = new Hashtable();
  private static ClassRegistry2 instance = null;
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so registration fails
   * loudly instead of storing null.
   */
  static Class classForName(String name){
    try{
      return Class.forName(name);
    }catch(ClassNotFoundException ex){
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  private void putNameToClass(String key, Class value) {
    nameToClass.put(key, value);
  }
  /**
   * These are lazy caches: a null field means the class has not been looked up yet, and each field
   * is assigned inside a conditional expression in registerDefaults.
   */
  static Class resettableComponentClass;
  static Class clearDiagramClass;
  static Class defaultActionRunnerClass;
  static Class applyActionClass;
  static Class sequenceDiagramActionClass;
  static Class sequenceCreateFixerClass;
  static Class createLinkActionClass;
  static Class objectActorUpdaterClass;
  static Class modelReloadViewClass;
  static Class defaultConfiguratorClass;
  static Class sequenceCreateActionClass;
  static Class createSequenceMessageClass;
  public static ClassRegistry2 getInstance(){
    if(instance == null){
      instance = new ClassRegistry2();
    }
    return instance;
  }
  /**
   * Twelve entries go into three tables with the same four keys in each, so every key resolves in
   * whichever table create picks.
   */
  private void registerDefaults() {
    
    putNameToDefault("CollaborationDiagramToSequenceDiagram",resettableComponentClass==null?
          (resettableComponentClass = classForName("app.ui.ResettableComponent")):resettableComponentClass); 
    putNameToDefault("CollaborationActorToSequenceActor",modelReloadViewClass==null?
          (modelReloadViewClass = classForName("app.ui.ModelReloadView")):modelReloadViewClass); 
    putNameToDefault("CollaborationObjectToSequenceObject",clearDiagramClass==null?
          (clearDiagramClass = classForName("app.ui.ClearDiagramCommand")):clearDiagramClass); 
    putNameToDefault("CollaborationMessageToSequenceMessage",defaultActionRunnerClass==null?
          (defaultActionRunnerClass = classForName("app.ui.DefaultActionRunner")):defaultActionRunnerClass);
    putNameToClass("CollaborationDiagramToSequenceDiagram",defaultConfiguratorClass==null?
          (defaultConfiguratorClass = classForName("app.ui.DefaultConfigurator")):defaultConfiguratorClass);  
    putNameToClass("CollaborationActorToSequenceActor",createLinkActionClass==null?
          (createLinkActionClass = classForName("app.ui.CreateLinkAction")):createLinkActionClass);
    putNameToClass("CollaborationObjectToSequenceObject",applyActionClass==null?
          (applyActionClass = classForName("app.ui.ApplyAction2")):applyActionClass);
    putNameToClass("CollaborationMessageToSequenceMessage",sequenceCreateFixerClass==null?
          (sequenceCreateFixerClass = classForName("app.ui.SequenceCreateFixer")):sequenceCreateFixerClass);
    putNameToSequence("CollaborationDiagramToSequenceDiagram",sequenceDiagramActionClass==null?
          (sequenceDiagramActionClass = classForName("app.ui.SequenceDiagramAction5")):sequenceDiagramActionClass);
    putNameToSequence("CollaborationActorToSequenceActor",objectActorUpdaterClass==null?
          (objectActorUpdaterClass = classForName("app.ui.ObjectActorUpdater")):objectActorUpdaterClass);
    putNameToSequence("CollaborationObjectToSequenceObject",sequenceCreateActionClass==null?
          (sequenceCreateActionClass = classForName("app.ui.SequenceCreateAction")):sequenceCreateActionClass);
    putNameToSequence("CollaborationMessageToSequenceMessage",createSequenceMessageClass==null?
          (createSequenceMessageClass = classForName("app.ui.CreateSequenceMessageAction")):createSequenceMessageClass);
    
  }
  private void putNameToSequence(String key, Class value) {
    nameToSequenceClass.put(key, value);
  }
  private ClassRegistry2() {
    super();
    // Both tables must exist before registerDefaults runs, or its puts would throw
    // NullPointerException; nameToDefaultClass is already set by its field initializer.
    nameToClass = new Hashtable();
    nameToSequenceClass = new Hashtable();
    registerDefaults();
  }
  /**
   * With both title and license set, create uses nameToClass; with only title,
   * nameToSequenceClass; with only license, nameToDefaultClass; with both null, it returns null.
   * For example, create("t", null, "CollaborationActorToSequenceActor") instantiates
   * ObjectActorUpdater.
   */
  public AbstractNode create(String title, String license, String name)
  {
    if(name==null){
      return null;
    }
    Class itemClass = null;
    if(title!=null){
      if(license!=null){
       itemClass = (Class) nameToClass.get(name);
      } else {
        itemClass =  (Class) nameToSequenceClass.get(name);
      }
    }else{
      if(license!=null){
        itemClass =  (Class) nameToDefaultClass.get(name);
      }
    }
    // Unknown names return null without logging.
    if(itemClass==null){
      return null;
    }
    AbstractNode result = null;
    try {
      // Instantiation failures, including a registered class that is not an AbstractNode, are
      // logged and yield null.
      result = (AbstractNode) itemClass.newInstance();
    } catch (Exception ex) {
      Log.logThrowableError(ex) ;
    }
    return result;
  }
  private void putNameToDefault(String key, Class value) {
    nameToDefaultClass.put(key, value);
  }
}
