/*
 * Type descriptor for an attribute restricted to a list of allowed model types, producing
 * ElementChoice objects. getType loads its target class by name on first use and caches it in a
 * static field shared by all instances.
 */
package app.ui;


public class ModelTypeSpec extends TypeDescriptor {
  public Class getType() {
    return targetClass == null ? (targetClass = loadClass(
        "v.C02959")) : targetClass;
  }

  private final String[] allowedTypes;

  public String[] getAllowedTypes() {
    return allowedTypes;
  }

  public ElementChoice getModel() {
    return (ElementChoice) getFactory();
  }

  /**
   * Each call builds a new ElementChoice, so getModel also returns a fresh object every time, not
   * a shared one.
   */
  public BaseNode2 getFactory() {
    return new ElementChoice(getName(), isRequired(),
        this.allowedTypes);
  }

  static Class targetClass;

  public ModelTypeSpec(String name, boolean required,
      String[] allowedTypes) {
    super(name, required);
    this.allowedTypes = allowedTypes;
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError, an Error, so callers of getType face no
   * checked exception.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (java.lang.ClassNotFoundException t) {
      throw new NoClassDefFoundError(t.getMessage());
    }
  }
}
