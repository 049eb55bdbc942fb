/*
 * Adapts an element-backed attribute editor to Describable. It answers description, name,
 * visibility, owner, type, documentation and stereotype queries from the editor's element and its
 * bindings. Each visibility check compares the name of the visibility item with a fixed string, so
 * a missing visibility makes every check false. Both the owner and the stereotype are read from
 * the same type binding.
 */
package app.ui;

public class ModelElementAdapter extends AttributeEditorBase2 implements
    Describable {
  public String getDescription() {
    return ElementLookup2.getTitle(getElement());
  }

  public boolean isPrivate() {
    return "private".equals(getVisibility2());
  }

  public String getName() {
    return ElementLookup2.getName(getElement());
  }

  /**
   * Returns null when no visibility is set; the checks call equals on their string literals, so a
   * null result gives false.
   */
  protected String getVisibility2() {
    NamedItem9 t = getVisibility();
    if (t == null) {
      return null;
    }
    return t.getName();
  }

  public boolean isPublic() {
    return "public".equals(getVisibility2());
  }

  /**
   * Resolves the type binding, and anything that does not resolve to a ModelElement5 gives null.
   */
  public ModelElement5 getOwner() {
    ValueBinding ref = getType();
    ModelElement5 owner = null;
    if (ref != null) {
      Object o = ref.resolve();
      if (o instanceof ModelElement5) {
        owner = (ModelElement5) o;
      }
    }
    return owner;
  }

  /**
   * Reads the element's "type" property as a binding and returns its target, or null when the
   * property is absent.
   */
  public static ModelElement5 getTypeElement(ModelElement5 element) {
    ModelElement5 result = null;
    ValueBinding binding = (ValueBinding) element.getProperty("type");
    if (binding != null) {
      result = binding.getTarget();
    }

    return result;
  }

  /**
   * A String value is returned as is, an element gives its name, anything else gives null.
   */
  public static String getTypeName(ModelElement5 element) {
    String result = null;
    ValueBinding binding = (ValueBinding) element.getProperty("type");
    if (binding != null) {
      Object value = binding.getValue();
      if ((value instanceof String))
        result = (String) value;
      else if ((value instanceof ModelElement5)) {
        result = ((ModelElement5) value).getName();
      }
    }

    return result;
  }

  /**
   * Gives the label of the initial value, or null when there is no initial value.
   */
  public String getDocumentation3() {
    NamedElementNode observable = getInitialValue();
    if (observable != null) {
      return observable.getLabel();
    }
    return null;
  }

  /**
   * Returns the literal value of the type binding, or null when there is no binding.
   */
  public String getStereotype() {
    ValueBinding ref = getType();
    if (ref != null) {
      return ref.getLiteralValue();
    }
    return null;
  }

  public boolean isProtected() {
    return "protected".equals(getVisibility2());
  }

  /**
   * Package visibility is matched against the name "package", not an empty name.
   */
  public boolean isPackagePrivate() {
    return "package".equals(getVisibility2());
  }
}
