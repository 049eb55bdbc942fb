/*
 * Type descriptor whose factory builds a ModelElementAdapter2 from this descriptor's name,
 * required flag and id. getType resolves that adapter's class by name on first call and caches it
 * in a static field shared by all instances.
 */
package app.ui;

public class ViewClassSpec extends TypeDescriptor {
  static Class viewClass;
	private final int id;

	public BaseNode2 getFactory() {
		return new ModelElementAdapter2(getName(), this.isRequired(), id);
	}

	public ViewClassSpec(String name, boolean required, int id) {
		super(name, required);
		this.id = id;
	}

  static Class classForName (String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A failed lookup becomes a NoClassDefFoundError, which callers need not catch.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public Class getType ()
  {
    return viewClass == null ? (viewClass = classForName (
        "app.ui.ModelElementAdapter2")) : viewClass;
  }

}
