/*
 * Lazily created singleton that maps conversion names to classes and builds a new ModelSerializer
 * of the mapped class on each request. The private constructor registers the three default
 * mappings. Each class is loaded by name once and cached in a static field.
 */
package app.ui;

import java.util.Hashtable;

public class ConverterRegistry {
  private Hashtable registry = new Hashtable();

  private void registerDefaults() {
    register("SequenceActorToCollaborationActor", actorClass == null ? (actorClass = class$("v.C01200")) : actorClass);
    register("SequenceObjectToCollaborationObject", objectClass == null ? (objectClass = class$("v.C09651")) : objectClass);
    register("SequenceMessageToCollaborationMessage", messageClass == null ? (messageClass = class$("v.C05359")) : messageClass);
  }

  private void register(String source, Class target) {
    registry.put(source, target);
  }

  private ConverterRegistry() {
    registerDefaults();
  }

  /**
   * Returns null for a null or unregistered name. It also returns null, after logging, when
   * instantiation or the cast to ModelSerializer fails, so the mapped class needs an accessible
   * no-argument constructor.
   */
  public ModelSerializer create(String source) {
    if (source != null) {
      Class cls = (Class) registry.get(source);
      if (cls != null) {
        try {
          return (ModelSerializer) cls.newInstance();
        } catch (Exception ex) {
          Log.logThrowableError(ex);
        }
      }
    }
    return null;
  }

  private static ConverterRegistry instance = null;

  public static ConverterRegistry getInstance() {
    if (instance == null) {
      instance = new ConverterRegistry();
    }
    return instance;
  }

  static Class actorClass = null;

  /**
   * Turns a missing class into NoClassDefFoundError, so a bad default mapping makes the
   * constructor, and therefore getInstance, throw.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class objectClass = null;

  static Class messageClass = null;
}
