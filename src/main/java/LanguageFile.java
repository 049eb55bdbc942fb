/*
 * Wraps one XML language file. The constructor reads only the display and English names from the
 * Information element. parse, on its first call, fills a key-to-value table from the Word elements
 * under WordSet, and translate answers from that table. parse therefore has to run before
 * translate can return anything other than its input.
 */
import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;

public final class LanguageFile
{
	public final static String KEY_ATTRIBUTE = "key";
	public final static String VALUE_ATTRIBUTE = "value";
	public final static String WORD_ELEMENT = "Word";
	
	public final static String INFORMATION_ELEMENT = "Information";
	
	/**
	 * True only when both names were read without an exception.
	 */
	private boolean loaded;
	private boolean parsed;
	private String displayName = "";
	private String englishName = "";
	private Hashtable words = new Hashtable();

	private final File file;

	protected LanguageFile(File file)
	{
		loaded = false;
		this.parsed = false;

		this.file = file;

		try
		{
			XmlDocumentLoader loader = new XmlDocumentLoader();
			XmlDocument doc = loader.loadFile(file);
			XmlDocument settingsDoc = doc;

			// Only the first Information child of the root is read.
			XmlElementWrapper infoElement = settingsDoc.getRootElement().getChildElementNamedAt(INFORMATION_ELEMENT, 0);

			setDisplayName(infoElement.getStringOrEmpty("name"));
			setEnglishName(infoElement.getStringOrEmpty("nameInEnglish"));

			// Reached only after both names are set, so any earlier failure leaves loaded false
			// and the names empty.
			loaded = true;
			
			loader.closeDocument();
		}
		catch (Exception ex)
		{
			Log.logThrowableWarning(ex);
		}
	}

	/**
	 * Returns the key itself when no translation exists, so before parse runs, translate("Open")
	 * returns "Open".
	 */
	public String translate(String key)
	{
		String translation = (String)words.get(key);
		
		if (translation != null)
			return translation;
		else
			return key;
	}
	
	public String getDisplayName()
	{
		return displayName;
	}
	
	public void setEnglishName(String englishName)
	{
		this.englishName = englishName;
	}
	
	protected void parse()
	{
		if (!parsed)
		{
			// Set before loading, so a parse that throws is not retried by later calls.
			parsed = true;
			
			XmlDocumentLoader loader = new XmlDocumentLoader();
			XmlDocument doc = loader.loadFile(file);

			XmlElementWrapper setElement = doc.getRootElement().getChildElementNamedAt("WordSet", 0);
			
			// This local iterator hides the words field; the table is reached through this.words.
			Iterator words = setElement.iterateChildElements();
			
			while (words.hasNext())
			{
				XmlElementWrapper wordElement = (XmlElementWrapper)words.next();
				
				String name =  wordElement.getNodeName2();
				
				// Non-Word children are skipped; a repeated key keeps the value that comes last.
				if (WORD_ELEMENT.equals(name))
				{
					String key = wordElement.getStringOrEmpty(KEY_ATTRIBUTE);
					String value = wordElement.getStringOrEmpty(VALUE_ATTRIBUTE);
					
					this.words.put(key, value);
				}
			}
			
			loader.closeDocument();
		}
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public String getEnglishName()
	{
		return englishName;
	}

	public String getFileName()
	{
		return file.getName();
	}
}
