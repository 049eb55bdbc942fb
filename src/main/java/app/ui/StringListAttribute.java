/*
 * Attribute descriptor with a fixed list of string values; getType loads a class by name once and
 * caches it, and newNode and getFactory each build a new ValueBinding from the name, required flag
 * and values.
 */
package app.ui;

public class StringListAttribute extends TypeDescriptor {
  protected final String values[];
  static Class treeNodeType;
  public Class getType() {
    Class nodeType;
    if(treeNodeType == null) {
      nodeType = loadClass("v.C09538");
      treeNodeType = nodeType;
    }
    else nodeType = treeNodeType;
    return nodeType;
  }
  public ValueBinding newNode() {
    return new ValueBinding(getName(),isRequired(),values);
  }
  public BaseNode2 getFactory() {
    return newNode();
  }
  public String[] getValues() {
    return values;
  }
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
  public StringListAttribute(String name,boolean required,String values[]) {
    super(name,required);
    // The array is kept as given, not copied, and getValues returns that same array, so a caller's
    // changes show here.
    this.values = values;
  }
}
