/*
 * After the base load, a non-empty "name" attribute replaces the label; otherwise the label stays
 * as set.
 */
package app.ui;

public class NamedElementLoader extends GridRow
{

	public void load(final XmlElementWrapper rel)
	{
		super.load(rel);
		final String nme = rel.getStringAttribute("name", "");
		if (nme != null && nme.length() > 0)
		{
			this.setLabel(nme);
		}
	}


}
