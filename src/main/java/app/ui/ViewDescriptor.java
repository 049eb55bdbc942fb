/*
 * Type descriptor whose factory builds an AssociationEndNode from its name, required flag and
 * kind. getType loads that class by name on first use and caches it in a static field shared by
 * all instances.
 */
package app.ui;

import app.ui.AssociationEndNode;

public class ViewDescriptor extends TypeDescriptor
{
	public ViewDescriptor(String name, boolean required, int kind) {
		super(name, required);
		this.kind = kind;
	}

	public BaseNode2 getFactory()
	{
		return new AssociationEndNode(getName(), isRequired(), kind);
	}

	public Class getType()
	{
		// The first call loads and stores the class, and later calls return the cached value.
		return viewClass != null ? viewClass : (viewClass = loadClass("app.ui.AssociationEndNode"));
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			// Turns the checked ClassNotFoundException into an Error, so callers of getType need
			// no catch clause.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private final int kind;
	static Class viewClass;
}
