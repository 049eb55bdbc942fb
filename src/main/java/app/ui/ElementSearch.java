/*
 * Answers name and type queries against a RelationshipEndpoints project. isKeyword, isReserved and
 * matches first map names to canonical form through ElementTypeRegistry, then ask the project; any
 * exception, including one from a null project, is logged and yields false. isValidName passes the
 * name unchanged and checks for a null project instead of catching.
 */
package app.ui;

public class ElementSearch implements NameChecker
{ private RelationshipEndpoints project;

  public boolean isKeyword(String name)
  { boolean result = false;
    try
    { ElementTypeRegistry registry = ElementTypeRegistry.getInstance();
      String typeName = registry.getCanonicalName(name);
      result = getProject().hasFromEnd(typeName);
    }
    catch (Exception e)
    { Log.logStackTraceDebug(e);
    }
    return result;
  }

  public boolean matches(String typeName, String attributeType)
  { boolean result = false;
    try
    { ElementTypeRegistry registry = ElementTypeRegistry.getInstance();
      String canonicalTypeName = registry.getCanonicalName(typeName);
      String canonicalAttributeType = registry.getCanonicalName(attributeType);
      // Both names are canonicalized before the check, and the type name is passed first.
      result = getProject().connects(canonicalTypeName, canonicalAttributeType);
    }
    catch (Exception e)
    { Log.logStackTraceDebug(e);
    }
    return result;
  }

  public RelationshipEndpoints getProject()
  { return project;
  }

  public boolean isValidName(String name)
  { boolean result = false;
    if (getProject() != null)
    { result = getProject().hasToEnd(name);
    }
    return result;
  }

  public boolean isReserved(String name)
  { boolean result = false;
    try
    { ElementTypeRegistry registry = ElementTypeRegistry.getInstance();
      String typeName = registry.getCanonicalName(name);
      result = getProject().hasElement(typeName);
    }
    catch (Exception e)
    { Log.logStackTraceDebug(e);
    }
    return result;
  }

  public ElementSearch(RelationshipEndpoints project)
  { this.project = project;
  }

  /**
   * Replaces the project used by all later queries; null makes every query return false.
   */
  public void setProject(RelationshipEndpoints project)
  { this.project = project;
  }
}
