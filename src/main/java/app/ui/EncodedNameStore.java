/*
 * Answers name queries against an AbstractFigureContainer. Each token is first passed through
 * ElementTypeRegistry's getCanonicalName, and the container is then asked for an id, name, named
 * item or pair match. The container is fixed at construction and shared by all four checks.
 */
package app.ui;

public class EncodedNameStore
	implements NameChecker
{

	private final AbstractFigureContainer store;

	private AbstractFigureContainer getStore()
	{
		return store;
	}

	public boolean isKeyword(String token)
	{
		String encoded = ElementTypeRegistry.getInstance().getCanonicalName(token);
		return getStore().containsId(encoded);
	}

	public boolean isReserved(String token)
	{
		String encoded = ElementTypeRegistry.getInstance().getCanonicalName(token);
		return getStore().containsName(encoded);
	}

	public EncodedNameStore(AbstractFigureContainer store)
	{
		this.store = store;
	}

	public boolean isValidName(String name)
	{
		String encoded = ElementTypeRegistry.getInstance().getCanonicalName(name);
		// Checks for a null store before querying and answers false in that case.
		return getStore() != null && getStore().hasItemNamed(encoded);
	}

	public boolean matches(String name1, String name2)
	{
		// Any exception from the registry or the store is logged at debug level and reported as no
		// match.
		try
		{
			ElementTypeRegistry registry = ElementTypeRegistry.getInstance();
			String encoded1 = registry.getCanonicalName(name1);
			String encoded2 = registry.getCanonicalName(name2);
			return getStore().containsPair(encoded1, encoded2);
		}
		catch (Exception e)
		{
			Log.logStackTraceDebug(e);
			return false;
		}
	}

}
