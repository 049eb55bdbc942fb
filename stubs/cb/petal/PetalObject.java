// Stand-in for the Rose petal parser library, which no registry serves: one "(object Type ...)"
// of a Rational Rose .mdl file, with its name parameters, @tag and properties in file order.
// Types with no own class in this package are read as plain PetalObjects.
package cb.petal;

import java.util.ArrayList;

public class PetalObject implements PetalNode, Cloneable {
  protected String type;
  protected java.util.List params = new ArrayList();
  protected int tag = -1;
  protected ArrayList names = new ArrayList();
  protected ArrayList values = new ArrayList();
  protected PetalObject parent;
  protected PetalFile root;

  public PetalObject() {
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public java.util.List getParameterList() {
    return params;
  }

  public void addParameter(String param) {
    params.add(param);
  }

  /** The last name parameter, e.g. "A" of (object Class "A") and "L::A" of (object ClassView "Class" "L::A"). */
  public String getNameParameter() {
    return params.isEmpty() ? null : (String) params.get(params.size() - 1);
  }

  public String getName() {
    return getNameParameter();
  }

  public int getTag() {
    return tag;
  }

  public void setTag(int tag) {
    this.tag = tag;
  }

  /** The nearest enclosing object; lists are skipped. */
  public PetalObject getParent() {
    return parent;
  }

  public void setParent(PetalObject parent) {
    this.parent = parent;
  }

  public PetalFile getRoot() {
    return root;
  }

  public void setRoot(PetalFile root) {
    this.root = root;
  }

  public java.util.List getPropertyNames() {
    return names;
  }

  public PetalNode getProperty(String name) {
    int i = names.indexOf(name);
    return i < 0 ? null : (PetalNode) values.get(i);
  }

  public void addProperty(String name, PetalNode value) {
    names.add(name);
    values.add(value);
  }

  public void setProperty(String name, PetalNode value) {
    int i = names.indexOf(name);
    if (i < 0) {
      addProperty(name, value);
    } else {
      values.set(i, value);
    }
  }

  /** The text of a string, number, boolean or (value ...) property; null for anything else. */
  public String getPropertyAsString(String name) {
    PetalNode node = getProperty(name);
    if (node instanceof Literal) {
      return ((Literal) node).getValue();
    }
    if (node instanceof Value) {
      return ((Value) node).getStringValue();
    }
    return null;
  }

  public boolean getPropertyAsBoolean(String name) {
    return "TRUE".equalsIgnoreCase(getPropertyAsString(name));
  }

  /** A numeric property, or the given default when it is absent or not a number. */
  public double getPropertyAsDouble(String name, double defaultValue) {
    String s = getPropertyAsString(name);
    if (s != null) {
      try {
        return Double.parseDouble(s);
      } catch (NumberFormatException e) {
      }
    }
    return defaultValue;
  }

  public int getPropertyAsInteger(String name, int defaultValue) {
    return (int) getPropertyAsDouble(name, defaultValue);
  }

  public List getPropertyAsList(String name) {
    PetalNode node = getProperty(name);
    return node instanceof List ? (List) node : null;
  }

  public Tag getPropertyAsTag(String name) {
    PetalNode node = getProperty(name);
    return node instanceof Tag ? (Tag) node : null;
  }

  /** The name parameter prefixed with the owner's quid (or qualified name) and "::". */
  public String getQualifiedName() {
    String prefix = null;
    if (parent instanceof QuidObject) {
      prefix = ((QuidObject) parent).getQuid();
    } else if (parent != null) {
      prefix = parent.getQualifiedName();
    }
    return prefix == null ? getNameParameter() : prefix + "::" + getNameParameter();
  }

  /** A shallow copy with its own property table, so changing the copy's quid leaves this one. */
  public java.lang.Object clone() {
    try {
      PetalObject copy = (PetalObject) super.clone();
      copy.params = new ArrayList(params);
      copy.names = new ArrayList(names);
      copy.values = new ArrayList(values);
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new InternalError(e.toString());
    }
  }

  public String toString() {
    return "(object " + type + (params.isEmpty() ? "" : " \"" + getNameParameter() + "\"")
        + (tag >= 0 ? " @" + tag : "") + ")";
  }
}
