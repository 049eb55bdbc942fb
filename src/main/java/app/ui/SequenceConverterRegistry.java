/*
 * A single registry, created lazily, maps converter names to classes loaded by name and builds a
 * fresh instance on each request. The constructor registers the defaults, and each class is loaded
 * once and cached in a static field.
 */
package app.ui;

import java.util.Hashtable;

public class SequenceConverterRegistry
{
  private Hashtable
    registry;
  private static SequenceConverterRegistry
    instance;
  static Class actorClass;
  static Class objectClass;
  static Class messageClass;

  private SequenceConverterRegistry()
  {
    super();
    registry = new Hashtable();
    registerDefaults();
  }//SequenceConverterRegistry

  private void registerDefaults()
  {

    register("CollaborationActorToSequenceActor",
        actorClass == null ? (actorClass = classForName("v.C09510")) : actorClass);
    register("CollaborationObjectToSequenceObject",
             objectClass == null ? (objectClass = classForName("v.C01287"))
            : objectClass);
    register("CollaborationMessageToSequenceMessage",
             messageClass == null ? (messageClass = classForName("v.C07434"))
             : messageClass);

  }//registerDefaults

  public static SequenceConverterRegistry getInstance()
  {
    if (instance == null)
    {
      instance = new SequenceConverterRegistry();
    }//if
    return instance;
  }//getInstance

  /**
   * Returns null for a null or unknown type. It also returns null, after logging, when creating
   * the instance or casting it to ModelSerializer fails.
   */
  public ModelSerializer create(String type)
  {
    if (type != null)
    {
      java.lang.Class
        theClass = (java.lang.Class) registry.get(type);
      if (theClass != null)
      {
        try
        {
          return (ModelSerializer) theClass.newInstance();
        }//try
        catch (Exception ex)
        {
          Log.logThrowableError(ex);
          return null;
        }//catch
      }//if
    }//if
    return null;
  }//create

  private void register(String type, Class theClass)
  {
    registry.put(type, theClass);
  }//register

  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }//try
    catch (ClassNotFoundException ex)
    {
      // A missing class becomes an Error, so building the registry fails rather than leaving an
      // entry unregistered.
      throw new NoClassDefFoundError(ex.getMessage());
    }//catch
  }//classForName
}//class SequenceConverterRegistry
