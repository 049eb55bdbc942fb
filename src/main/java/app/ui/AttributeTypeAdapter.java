/*
 * Singleton adapter that reads and writes attribute settings on a model element. Multiplicity, the
 * code attribute name, the navigable flag and two string properties are stored on the element
 * itself. The Java modifiers, the type and the initial value are forwarded to the element's
 * referenced attribute through JavaAttributeHelper. Label, documentation and connect-to-code-model
 * are written to both places. Without a referenced attribute, the modifier getters return false
 * and the forwarding setters do nothing.
 */
package app.ui;

public class AttributeTypeAdapter extends DocumentationProperties implements ElementAccessor
{

  private static AttributeTypeAdapter instance;

  /**
   * Reads the "visibility" property, which is the key setDocumentation writes.
   */
  public String getDocumentation(ModelElement5 attr) {
    return attr.getStringProperty("visibility");
  }

  public ModelElement5 getReferencedAttribute(ModelElement5 attr) {
    return attr.getObject("referencedAttribute");
  }

  /**
   * Reads the "documentation" property, which is the key setName writes.
   */
  public String getKind(ModelElement5 attr) {
    return attr.getStringProperty("documentation");
  }

  public void setMultiplicity(ModelElement5 attr, String s) {
    attr.setStringProperty("multiplicity", s);
  }

  /**
   * Every int reaches a case, so "Unspecified" is always overwritten: -1 becomes "*", and any
   * other value becomes its decimal text, e.g. 2 → "2".
   */
  public void setMultiplicityValue(ModelElement5 owner, int lower) {
    String up = "Unspecified";
    switch (lower) {
      case -1:
        up = "*";
        break;
      case 0:
        up = "0";
        break;
      case 1:
        up = "1";
        break;
      default:
        up = Integer.toString(lower);
        break;
    }
    setMultiplicity(owner, up);
  }

  /**
   * The initial value goes to the referenced attribute, then multiplicity is derived from its array
   * dimensions. Without a reference, nothing changes.
   */
  public void setInitialValue(ModelElement5 o, String initialValue) {
    ModelElement5 attr = getReferencedAttribute(o);
    if (attr != null) {
      JavaAttributeHelper helper = JavaAttributeHelper.getInstance();
      helper.setInitialValue(attr, initialValue);
      // The array dimension count becomes the multiplicity, e.g. 1 → "1".
      setMultiplicityValue(o, helper.getArrayDimensions(attr));
    }
  }

  /**
   * setStatic, setTransient, setType and setFinal follow the same pattern and silently do nothing
   * when no referenced attribute exists.
   */
  public void setVolatile(ModelElement5 o, boolean value) {
    ModelElement5 attr = getReferencedAttribute(o);
    if (attr != null)
      JavaAttributeHelper.getInstance().setVolatile(attr, value);

  }

  public void setStatic(ModelElement5 o, boolean value) {
    ModelElement5 attr = getReferencedAttribute(o);
    if (attr != null)
      JavaAttributeHelper.getInstance().setStatic(attr, value);

  }

  public String getJavaCodeAttributeName(ModelElement5 element) {
    return element.getStringProperty("javaCodeAttributeName");
  }

  /**
   * Uses getType, so the same cast requirement applies.
   */
  public String getTypeName(ModelElement5 o) {
    return ModelHelper.getPathName(getType(o));
  }

  public String getMultiplicity(ModelElement5 o) {
    return o.getStringProperty("multiplicity");
  }

  /**
   * isTransient, isStatic and isVolatile follow the same pattern and return false when there is no
   * referenced attribute.
   */
  public boolean isFinal(ModelElement5 o) {
    boolean res = false;
    ModelElement5 attr = getReferencedAttribute(o);
    if (attr != null)
      res = JavaAttributeHelper.getInstance().isFinal(attr);

    return res;
  }

  public void setReferencedAttribute(ModelElement5 o, ModelElement5 attr) {
    o.setObject("referencedAttribute", attr);
  }

  /**
   * One label updates three things: the element's name, its code attribute name, and the
   * referenced attribute's label if there is one.
   */
  public void setLabel(ModelElement5 o, String label) {
    o.setName(label);
    setJavaCodeAttributeName(o, label);
    ModelElement5 attr = getReferencedAttribute(o);
    if (attr != null)
      JavaAttributeHelper.getInstance().setLabel(attr, label);

  }

  public void setTransient(ModelElement5 o, boolean value) {
    ModelElement5 attr = getReferencedAttribute(o);
    if (attr != null)
      JavaAttributeHelper.getInstance().setTransient(attr, value);

  }

  public void setDocumentation(ModelElement5 o, String documentation) {
    o.setStringProperty("visibility", documentation);
    ModelElement5 attr = getReferencedAttribute(o);
    if (attr != null)
      JavaAttributeHelper.getInstance().setDocumentation(attr, documentation);

  }

  public void setJavaCodeAttributeName(ModelElement5 o, String s) {
    o.setStringProperty("javaCodeAttributeName", s);
  }

  /**
   * When a referenced attribute exists, its connect-to-code-model state replaces the inherited value.
   */
  public int getConnectToCodeModel(ModelElement5 m) {
    int r = super.getConnectToCodeModel(m);
    ModelElement5 attr = getReferencedAttribute(m);
    if (attr != null)
      r = JavaAttributeHelper.getInstance().getConnectToCodeModel(attr);

    return r;
  }

  public void setType(ModelElement5 o, ElementLocator s) {

    ModelElement5 attr = getReferencedAttribute(o);
    if (attr != null) {
      JavaAttributeHelper.getInstance().setType(attr, s);
    }
  }

  /**
   * Returns null for every element; a value given to setInitialValue is kept only on the
   * referenced attribute.
   */
  public String getInitialValue(ModelElement5 attr) {

    return null;
  }

  /**
   * Created lazily on the first call; later calls return the same instance.
   */
  static public AttributeTypeAdapter getInstance() {
    if (instance == null) {
      instance = new AttributeTypeAdapter();
    }
    return instance;
  }


  /**
   * The connect-to-code-model state is stored on this element and also on its referenced attribute if there is one.
   */
  public void setConnectToCodeModel(ModelElement5 o, int modifiers) {
    super.setConnectToCodeModel(o, modifiers);
    ModelElement5 attr = getReferencedAttribute(o);
    if (attr != null) {

      JavaAttributeHelper.getInstance().setConnectToCodeModel(attr, modifiers);
    }
  }

  public boolean isTransient(ModelElement5 a) {
    boolean res = false;
    ModelElement5 attr = getReferencedAttribute(a);
    if (attr != null)
      res = JavaAttributeHelper.getInstance().isTransient(attr);

    return res;

  }

  public boolean isStatic(ModelElement5 a) {
    boolean res = false;
    ModelElement5 attr = getReferencedAttribute(a);
    if (attr != null)
      res = JavaAttributeHelper.getInstance().isStatic(attr);

    return res;

  }

  public boolean isNavigable(ModelElement5 a) {
    return a.getBooleanProperty("navigable");
  }

  public void setNavigable(ModelElement5 a, boolean nav) {
    a.setBooleanProperty("navigable", nav ? true : false);
  }

  /**
   * Writes the "documentation" property rather than the element name, while getName reads the
   * element's own name.
   */
  public void setName(ModelElement5 m, String name) {
    m.setStringProperty("documentation", name);
  }

  public String getName(ModelElement5 o) {
    return o.getName();
  }

  /**
   * Throws ClassCastException unless o is a ModelElementLink; the type is the element that link
   * points to.
   */
  public ModelElement5 getType(ModelElement5 o) {

    return ((ModelElementLink) o).getElement();
  }

  public void setFinal(ModelElement5 a, boolean s) {


    ModelElement5 attr = getReferencedAttribute(a);
    if (attr != null) {
      JavaAttributeHelper.getInstance().setFinal(attr, s);

    }
  }

  /**
   * Null, empty and whitespace-only names count as empty, e.g. "  " trims to length 0 and gives
   * true.
   */
  public boolean isNameEmpty(ModelElement5 modelElement) {
    String n = modelElement.getName();
    if (n != null && n.trim().length() == 0)
      n = null;

    return n == null;
  }

  public boolean isVolatile(ModelElement5 a) {
    boolean res = false;
    ModelElement5 attr = getReferencedAttribute(a);
    if (attr != null)
      res = JavaAttributeHelper.getInstance().isVolatile(attr);

    return res;

  }

  /**
   * Being private, the constructor leaves getInstance as the only way to obtain an adapter.
   */
  private AttributeTypeAdapter() {
  }

}
