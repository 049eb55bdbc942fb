package app.ui;

import java.util.Hashtable;

/**
 *  Provides strings looked up in a table filled by the help maps. 
 */
class LocalizedStrings
{
	/**
	 * The lookup table. 
	 */
	private Hashtable table;

	/**
	 * The singleton instance of this class. 
	 */
	private static LocalizedStrings instance = new LocalizedStrings();

	/**
	 * Private constructor. 
	 */
	private LocalizedStrings()
	{
		
		// The table is filled once, when the class loads, so every map is in place before the
		// first lookup.
		table = new Hashtable();
		
		// Where two maps use the same key, which string ends up in the table depends on this
		// order.
		HelpLinks.getInstance().fillHelpMap(table);
		HelpTopicMap3.getInstance().fillTopics(table);
		ActivityHelpTopicMap.getInstance().registerTopics(table);
		
		HelpFileMap.getInstance().fillHelpTable(table);
		HelpTopicMap5.getInstance().addTopics(table);
		
		StateDiagramHelpMap.getInstance().populateHelpTopics(table);
		HelpTopicMap.getInstance().populate(table);
		HelpTopicMap2.getInstance().registerTopics(table);
	}

	/**
	 * @return the singleton 
	 */
	public static LocalizedStrings getInstance()
	{
		return instance;
	}

	/**
	 * Gets the string registered for the key.
	 * @param key
	 * @return the registered string, or null if there is none
	 */
	public String translate(String key)
	{
		// Hashtable rejects null keys, so a null key returns null without a lookup.
		if (key != null)
		{
			return (String) table.get(key);
		}
		return key;
	}
}
