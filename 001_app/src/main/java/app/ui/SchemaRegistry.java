package app.ui;

import java.util.Hashtable;

/**
 * Maps names to classes in separate tables, one per kind, plus secondary and alias tables.
 */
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
   * True means registration is still open. After lockRegistration, the primary, element, schema
   * and reference register methods refuse and log; alias and secondary registration is never
   * locked.
   */
  private boolean initialized = true;
  private final Hashtable secondaryTypes;
  private final Hashtable referenceTypes;
  public static final int KIND_NONE = -1;
  private final Hashtable primaryTypes = new Hashtable();
  private final Hashtable aliasTypes;

  public Class getPrimaryType(String paramString)
  {
    return (Class)this.primaryTypes.get(paramString);
  }

  /**
   * Returns false for a null name or class, or once locked. A repeated name replaces the earlier
   * class.
   */
  public boolean registerPrimaryType(String paramString, Class paramClass) {
    boolean str = false;
    if (this.initialized) {
      if ((paramString != null) && (paramClass != null)) {
        this.primaryTypes.put(paramString, paramClass);
        str = true;
      }
    }
    else {
      Log.logLine("Schema is initialized, cannot register");
    }
    return str;
  }

  public Class getElementType(String paramString) {
    return (Class)this.elementTypes.get(paramString);
  }

  public boolean registerElementType(String paramString, Class paramClass) {
    boolean i = false;
    if (this.initialized) {
      if ((paramString != null) && (paramClass != null)) {
        this.elementTypes.put(paramString, paramClass);
        i = true;
      }
    }
    else {
      Log.logLine("Schema is initialized, cannot register");
    }
    return i;
  }

  public PopupMenuBuilder findDefinition(String paramString) {
    return ComponentFactory7.getInstance().createContainer(paramString);
  }

  public Class getSchemaType(String paramString) {
    return (Class)this.schemaTypes.get(paramString);
  }

  protected void lockRegistration() {
    this.initialized = false;
  }

  /**
   * When a name is in several tables, primary wins over element, then reference, then schema.
   * Names in none give KIND_NONE; secondary and alias tables are not checked. A null name makes
   * Hashtable throw NullPointerException, as in the unguarded getters.
   */
  public int getKind(String paramString) {
    int part = -1;
    if (this.primaryTypes.containsKey(paramString))
      part = 1;
    else if (this.elementTypes.containsKey(paramString))
      part = 2;
    else if (this.referenceTypes.containsKey(paramString))
      part = 3;
    else if (this.schemaTypes.containsKey(paramString)) {
      part = 4;
    }
    return part;
  }

  /**
   * Unlike the primary, element, schema and reference getters, a null name returns null here
   * instead of reaching the Hashtable.
   */
  public Class getAliasType(String paramString) {
    Class name = null;
    if (paramString != null) {
      name = (Class)this.aliasTypes.get(paramString);
    }
    return name;
  }

  /**
   * The instance is assigned before registerEditors runs, so a call back into getInstance from
   * there gets this instance rather than creating another.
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

  public boolean registerSchemaType(String paramString, Class paramClass) {
    boolean i = false;

    if (this.initialized) {
      if ((paramString != null) && (paramClass != null)) {
        this.schemaTypes.put(paramString, paramClass);
        i = true;
      }
    }
    else Log.logLine("Schema is initialized, cannot register");

    return i;
  }

  public boolean registerAlias(String paramString, Class paramClass) {
    boolean i = false;
    if ((paramString != null) && (paramClass != null)) {
      this.aliasTypes.put(paramString, paramClass);
      i = true;
    }

    return i;
  }

  public Class getSecondaryType(String paramString) {
    Class name = null;
    if (paramString != null) {
      name = (Class)this.secondaryTypes.get(paramString);
    }
    return name;
  }

  public boolean registerSecondaryType(String paramString, Class paramClass) {
    boolean i = false;
    if ((paramString != null) && (paramClass != null)) {
      this.secondaryTypes.put(paramString, paramClass);
      i = true;
    }

    return i;
  }

  public boolean registerReferenceType(String paramString, Class paramClass) {
    boolean i = false;
    if (this.initialized) {
      if ((paramString != null) && (paramClass != null)) {
        this.referenceTypes.put(paramString, paramClass);
        i = true;
      }
    }
    else {
      Log.logLine("Schema is initialized, cannot register");
    }
    return i;
  }

  public Class getReferenceType(String paramString) {
    return (Class)this.referenceTypes.get(paramString);
  }
}
