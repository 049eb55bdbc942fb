/*
 * Lazily created singleton that maps type names to classes in six Hashtables. Primary, element,
 * reference and schema registrations are accepted only until lockRegistration is called; after
 * that they log a message and return false. Alias and secondary registrations ignore the lock. Any
 * registration with a null name or class returns false without storing anything, and a repeated
 * name replaces the earlier class.
 */
package app.ui;

import java.util.Hashtable;

public class SchemaRegistry
{
  public static final int KIND_SCHEMA = 4;
  private static SchemaRegistry instance;
  private final Hashtable schemaTypes;
  public static final int KIND_TYPE = 1;
  private final Hashtable elementTypes;
  public static final int KIND_ELEMENT = 2;
  public static final int KIND_REFERENCE = 3;
  /**
   * True while registration is open; lockRegistration sets it to false, and nothing shown sets it
   * back.
   */
  private boolean initialized = true;
  private final Hashtable secondaryTypes;
  private final Hashtable referenceTypes;
  public static final int KIND_NONE = -1;
  private final Hashtable primaryTypes = new Hashtable();
  private final Hashtable aliasTypes;

  /**
   * Unlike getAliasType and getSecondaryType, this passes the name straight to Hashtable.get,
   * which throws NullPointerException for null. The same holds for the other plain getters here.
   */
  public Class getPrimaryType(String typeName)
  {
    return (Class)this.primaryTypes.get(typeName);
  }

  public boolean registerPrimaryType(String typeName, Class type) {
    boolean str = false;
    if (this.initialized) {
      if ((typeName != null) && (type != null)) {
        this.primaryTypes.put(typeName, type);
        str = true;
      }
    }
    else {
      Log.logLine("Schema is initialized, cannot register");
    }
    return str;
  }

  public Class getElementType(String typeName) {
    return (Class)this.elementTypes.get(typeName);
  }

  public boolean registerElementType(String typeName, Class type) {
    boolean i = false;
    if (this.initialized) {
      if ((typeName != null) && (type != null)) {
        this.elementTypes.put(typeName, type);
        i = true;
      }
    }
    else {
      Log.logLine("Schema is initialized, cannot register");
    }
    return i;
  }

  /**
   * Not backed by these tables; it delegates to ComponentFactory7's container creation.
   */
  public PopupMenuBuilder findDefinition(String typeName) {
    return ComponentFactory7.getInstance().createContainer(typeName);
  }

  public Class getSchemaType(String typeName) {
    return (Class)this.schemaTypes.get(typeName);
  }

  protected void lockRegistration() {
    this.initialized = false;
  }

  /**
   * Returns 1 for primary, 2 for element, 3 for reference, 4 for schema and -1 otherwise, matching
   * the KIND_ constants. Tables are checked in that order, so a name in several tables reports the
   * first match, and the alias and secondary tables are never consulted.
   */
  public int getKind(String typeName) {
    int part = -1;
    if (this.primaryTypes.containsKey(typeName))
      part = 1;
    else if (this.elementTypes.containsKey(typeName))
      part = 2;
    else if (this.referenceTypes.containsKey(typeName))
      part = 3;
    else if (this.schemaTypes.containsKey(typeName)) {
      part = 4;
    }
    return part;
  }

  public Class getAliasType(String typeName) {
    Class name = null;
    if (typeName != null) {
      name = (Class)this.aliasTypes.get(typeName);
    }
    return name;
  }

  /**
   * Unsynchronized lazy creation. registerEditors runs after instance is assigned, so a call back
   * into getInstance from there receives this same object instead of creating another.
   */
  public static SchemaRegistry getInstance() {
    if (instance == null) {
      instance = new SchemaRegistry();
      EditorRegistry2.registerEditors();
    }
    return instance;
  }

  private SchemaRegistry() {
    this.elementTypes = new Hashtable();
    this.secondaryTypes = new Hashtable();
    this.schemaTypes = new Hashtable();
    this.referenceTypes = new Hashtable();
    this.aliasTypes = new Hashtable();
  }

  public boolean registerSchemaType(String typeName, Class type) {
    boolean i = false;

    if (this.initialized) {
      if ((typeName != null) && (type != null)) {
        this.schemaTypes.put(typeName, type);
        i = true;
      }
    }
    else Log.logLine("Schema is initialized, cannot register");

    return i;
  }

  public boolean registerAlias(String typeName, Class type) {
    boolean i = false;
    if ((typeName != null) && (type != null)) {
      this.aliasTypes.put(typeName, type);
      i = true;
    }

    return i;
  }

  public Class getSecondaryType(String typeName) {
    Class name = null;
    if (typeName != null) {
      name = (Class)this.secondaryTypes.get(typeName);
    }
    return name;
  }

  public boolean registerSecondaryType(String typeName, Class type) {
    boolean i = false;
    if ((typeName != null) && (type != null)) {
      this.secondaryTypes.put(typeName, type);
      i = true;
    }

    return i;
  }

  public boolean registerReferenceType(String typeName, Class type) {
    boolean i = false;
    if (this.initialized) {
      if ((typeName != null) && (type != null)) {
        this.referenceTypes.put(typeName, type);
        i = true;
      }
    }
    else {
      Log.logLine("Schema is initialized, cannot register");
    }
    return i;
  }

  public Class getReferenceType(String typeName) {
    return (Class)this.referenceTypes.get(typeName);
  }
}
