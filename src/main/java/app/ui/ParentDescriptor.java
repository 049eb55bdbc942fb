/*
 * Describes a required child named parent. It builds a ChildComponent from that name and flag, and
 * reports as its type a class that it loads by name.
 */
package app.ui;

import app.ui.ChildComponent;

public class ParentDescriptor extends TypeDescriptor {
/**
 * Initializing constructor.
 */
  public ParentDescriptor() {
    super(/*NOI18N*/"parent"/*NOI18N*/, true);
  }
  
  public BaseNode2 getFactory() {
    return new ChildComponent(getName(), isRequired());
  }

  public Class getType() {
    return getChildClass();
  }
static Class classForNameChild;
  public Class getChildClass() {
    // Loads the class on the first call and caches it in the static field. A missing class is
    // rethrown as NoClassDefFoundError.
    return classForNameChild == null ? (classForNameChild = classForName(/*NOI18N*/"v.C05067"/*NOI18N*/)) : classForNameChild;
  }

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
