/*
 * Holds an owner collection, a parent element, a named table value and a label. All four are set
 * once in the constructor and never change.
 */
package app.ui;

public class ItemDescriptor
{
	private final ProfileCollection owner;
	private final NamedModelElement4 parent;
	private final NamedValue4 table;
	private final String label;

	public ItemDescriptor(ProfileCollection qualifier, NamedModelElement4 extensionSource, NamedValue4 paste_table, String pasteLabel)
	{
		owner = qualifier;
		table = paste_table;
		parent = extensionSource;
		label = pasteLabel;
	}

	public String getTableName()
	{
		// Delegates to the table's name, so a null table throws NullPointerException here.
		return getTable().getName();
	}

	public String getLabel()
	{
		return label;
	}

	public ProfileCollection getOwner()
	{
		return owner;
	}

	public NamedModelElement4 getParent()
	{
		return parent;
	}

	public NamedValue4 getTable()
	{
		return table;
	}
}
