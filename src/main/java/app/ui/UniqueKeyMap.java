/*
 * Hands out one generated key per distinct string value and maps keys back to values. keyFor
 * reuses the existing key for a value already stored and generates a new one otherwise. Lookups by
 * value scan every entry.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

public class UniqueKeyMap
{
	private Hashtable keyToValue = new Hashtable();
	
	public UniqueKeyMap()
	{
		super();
	}
	
	public String keyFor(String value)
	{
		String result = null;
		if(value == null)
			return null;
			
		if(!keyToValue.containsValue(value))
		{
			String key = IdGenerator2.nextBase64Id();
			keyToValue.put(key, value);
			result = key;
		}
		else
		{
			result = findKey(value);
		}
        return result;
	}

	public String findKey(String value)
	{
		String result = null;
		if(value == null || !keyToValue.containsValue(value))
			return null;
			
		// This is a linear scan; if several keys hold the same value, whichever the Hashtable
		// enumerates first is returned.
		Enumeration enumeration = keyToValue.keys();
		first:
		while(enumeration.hasMoreElements())
		{
			String mayBe = (String)enumeration.nextElement();
			if(((String)keyToValue.get(mayBe)).equals(value))
			{
				result = mayBe;
				break first;
			}
		}
		return result;
	}

	public String getValue(String key)
	{
		return (String)keyToValue.get(key);
	}
}
