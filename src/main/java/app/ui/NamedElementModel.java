/*
 * A repository whose creation and lookup methods all return null; it only tracks an active name,
 * first set to a generated id, a default name, and removal of children.
 */
package app.ui;

public class NamedElementModel extends CachedNameElement
		implements ModelRepository2
{
	private String activeName;
	private String defaultName;
	private String alias;

	NamedElementModel(ProviderSet pePI)
	{
		super(pePI);

		activeName = IdGenerator2.nextBase64Id();
		defaultName = null;
	}

	
	public CodeElement create(String deckId, boolean managed)
	{
		return null;
	}

	/**
	 * Stores the given id as the default name rather than deleting anything.
	 */
	public void deleteByName(String deckId)
	{
		defaultName = deckId;
	}

	public CodeElement obtain(String deckId, boolean managed)
	{
		return null;
	}

	public String getActiveName()
	{
		return activeName;
	}

	public String getDefaultName()
	{
		return defaultName;
	}

	public String getAlias()
	{
		return alias;
	}

	public CodeElement getByName(String deckId)
	{
		return null;
	}

	public void setActive(String deckId)
	{
		activeName = deckId;
	}

	public void init()
	{
	}

	public CodeElement open(String deckId, boolean managed)
	{
		return null;
	}

	/**
	 * Removal goes straight to the superclass's removeChildNow.
	 */
	public boolean remove(CodeElement dm)
	{
		return super.removeChildNow(dm);
	}

}
