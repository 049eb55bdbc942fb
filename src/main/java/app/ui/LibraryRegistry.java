package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class is to build an entry registry from the JDeveloper libraries.xml file.
 *
 */
public class LibraryRegistry
{
	private static final String DEFAULT_LIBRARY_DEFINITION = "defaultLibraryDefinition";
	private static final String PRODUCT_VERSION_PROPERTY = "-Dproduct.version=";
	private static final String FILE_PROTOCOL = "file";
	/**
	 * These relative paths use backslashes, so they split into directories only where backslash is
	 * the file separator.
	 */
	private static final String LIBRARIES_XML_PATH = "jdev\\lib\\libraries.xml";
	private static final String JDEV_CONF_PATH = "jdev\\bin\\jdev.conf";
	private static final String HOST_ATTRIBUTE = "host";
    private static final String JDK_LIST = "jdkList";
    private static final String ENTRIES = "entries";
    private static final String HTTP_PROTOCOL = "http";
    private static final String SOURCE_PATH = "sourcePath";
    private static final String ITEM = "Item";
    private static final String PROTOCOL = "protocol";
    private static final String PATH = "path";
    private static final String CLASS_PATH = "classPath";
    private static final String LIBRARY_LIST = "libraryList";
    private static final String NAME = "name";
	private static final String DOC_PATH = "docPath";

	/**
	 * Only one instance is made, on the first getInstance call, and reused afterward.
	 */
	private LibraryRegistry()
	{
	}

	/**
	 * Load all the library definitions from a libraries.xml file in the jdev installation
	 * directory.
	 * @param jdevDir The jdev installation directory .
	 */
	public EntryRegistry loadLibrariesFromDirectory(String jdevDir)
	{
		// Returns null, not an empty registry, when the libraries file does not exist.
		EntryRegistry entries = null;

		File basePath = new File(jdevDir, LIBRARIES_XML_PATH);
		if(basePath.exists())
		{
			entries = parseLibraries(basePath);
		}

		return entries;
	}

	/**
	 * Load all the library definitions from the libraries.xml file whose location
	 * is given by the jdev.conf file of the installation directory.
	 * @param jdevConfFile The jdev installation directory
	 */
	public EntryRegistry loadLibrariesFromConfig(String jdevConfFile)
	{
		EntryRegistry entries = null;

		// The argument serves both as the parent directory of the result and as the install
		// directory searched for jdev.conf.
		File basePath = new File(jdevConfFile, resolveLibrariesXmlPath(jdevConfFile));
		if(basePath.exists())
		{
			entries = parseLibraries(basePath);
		}

		return entries;
	}


	/**
	 * Convert the jdevelopers representation of the source directories,
	 * class paths, or Javadoc locations to into a name, path form.
	 */
	public static String[] parseItemPaths(XmlElementWrapper entries, String installDir)
	{
		Vector they = new Vector();
		Iterator items = entries.iterateNamed(ITEM);

		while(items.hasNext())
		{
			XmlElementWrapper item = (XmlElementWrapper)items.next();
			String path = item.getStringValue(PATH);
			String protocol = item.getStringValue(PROTOCOL);
			String server = item.getStringValue(HOST_ATTRIBUTE);

			if(FILE_PROTOCOL.equals(protocol))
			{
				path = "file://" + path;
			}
			else if (HTTP_PROTOCOL.equals(protocol))
			{
				path = "http://" + server + path;
			}
			else
			{
				File item_file = new File(installDir, path);
				try
				{
					// If canonicalization fails, a warning is logged and the raw relative path is
					// kept.
					path  = item_file.getCanonicalPath();
				}
				catch(Throwable e)
				{
					Log.logThrowableWarning(e);
				}
			}

			// Only a path still null here is skipped; the prefixed forms are never null.
			if(path != null)
			{
				they.add(path);
			}
		}

		return (String[])they.toArray(new String[they.size()]);
	}

	static private LibraryRegistry instance = null;
	static public LibraryRegistry getInstance()
	{
		if(instance == null)
		{
			instance = new LibraryRegistry();
		}
		return instance;
	}

	/**
	 * Class path entries become extras, source path entries excludes and doc path entries
	 * includes; the library is always marked enabled.
	 */
	public static void configureLibrary(FilterSettings library, XmlElementWrapper elementWrapper, String installDir)
	{
		library.setExtras(parseItemPaths(elementWrapper.getOrCreate(CLASS_PATH,0).getOrCreate(ENTRIES,0), installDir));
		library.setExcludes(parseItemPaths(elementWrapper.getOrCreate(SOURCE_PATH,0).getOrCreate(ENTRIES,0), installDir));
		library.setIncludes(parseItemPaths(elementWrapper.getOrCreate(DOC_PATH,0).getOrCreate(ENTRIES,0), installDir));
		library.setEnabled(true);
	}

	/**
	 * Builds an EntryRegistry class that contains configuration information about library entries
	 */
	private EntryRegistry parseLibraries(File inFile)
	{
	   // The default entry registry
       EntryRegistry entries = new EntryRegistry();

        // Relative item paths resolve against the directory holding the libraries file.
        String installDir = inFile.getParent();
		try
		{
		   // Build a parse model of the specified xml file
		   XmlDocumentLoader handler = new XmlDocumentLoader();
           DomDocument doc = handler.parseFile2(inFile);
           XmlElementWrapper root = doc.getRootElement();

			// Read the current JDK library definition
           XmlElementWrapper jdkContainer = root.getOrCreate(JDK_LIST, 0);
           Iterator jdkList = jdkContainer.iterateNamed(ITEM);

           while(jdkList.hasNext())
           {
			 XmlElementWrapper library = (XmlElementWrapper)jdkList.next();
			 String shortName = null;

			 // Get the library name
             XmlElementWrapper nameContainer = library.getOrCreate(NAME, 0);
             if(nameContainer != null)
             {
				// The library name is the text of the first child of the name element.
				shortName = nameContainer.getShape(0).getText();
             }
			// Build a FilterSetting object
			if(shortName == null)
			{
			   continue;
			}
             FilterSettings newLib = new FilterSettings();
             newLib.setName(shortName);
             configureLibrary(newLib, library, installDir);
             entries.putReverse(newLib);
           }

			// Now read the registered library definitions
           XmlElementWrapper libContainer = root.getOrCreate(LIBRARY_LIST, 0);
           Iterator ligList = libContainer.iterateNamed(ITEM);

           while(ligList.hasNext())
           {
			 XmlElementWrapper library = (XmlElementWrapper)ligList.next();
			 String shortName = null;

			 // Get the library name
             XmlElementWrapper nameContainer = library.getOrCreate(NAME, 0);
             if(nameContainer != null)
             {
				shortName = nameContainer.getShape(0).getText();
             }
			// Build a FilterSetting object
			if(shortName == null)
			{
			   continue;
			}
             FilterSettings newLib = new FilterSettings();
             newLib.setName(shortName);
             // Registered libraries keep their path sections under defaultLibraryDefinition,
             // whereas JDK items hold them directly.
             XmlElementWrapper rootDef = library.getOrCreate(DEFAULT_LIBRARY_DEFINITION, 0);
             configureLibrary(newLib, rootDef, installDir);
             entries.putForward(newLib);
           }
		}
        catch(Throwable e)
        {
           Log.logThrowableWarning(e);
        }

		return entries;
	}

	/**
	 * Compensate for change in libraries.xml file structure. The new file location can
	 * be obtained by looking at the jdev.conf file.
	 */
	private static final String resolveLibrariesXmlPath(String installDir)
	{
       String fullPath = null;
       String version = null;

		File confFile = new File(installDir, JDEV_CONF_PATH);
		if(confFile.exists()) {
			try {
				FileInputStream confStream = new FileInputStream(confFile);
				// The buffer is sized from available() and filled by one read; the bytes are
				// decoded with the platform default charset.
				byte[] confBuffer = new byte[confStream.available()];

				try {
				  confStream.read(confBuffer);
				  String allText = new String(confBuffer);
				  // The last occurrence wins; a match at index zero is not used because the test
				  // requires a positive index.
				  int verindex = allText.lastIndexOf(PRODUCT_VERSION_PROPERTY);

				  // Extract version string from jdev.conf file
				  if(verindex > 0) {
				    StringBuffer versionString = new StringBuffer();

				    verindex = verindex + PRODUCT_VERSION_PROPERTY.length();
                    // The version runs until the first whitespace or the end of the text; an empty
                    // value leaves version null.
                    while(verindex < allText.length())
				    {
				      char chr = allText.charAt(verindex);
				      if(Character.isWhitespace(chr)) break;
				      versionString.append(chr);
				      verindex ++;
				    }
				    if(versionString.length() > 0)
				    {
  				      version = versionString.toString();
				    }
				  }
				} catch(Throwable e) {
					Log.logThrowableWarning(e);
				}
				confStream.close();
			} catch(Throwable e) {
				Log.logThrowableWarning(e);
			}
		}

		if(version != null)
		{
			fullPath = "jdev\\system" + version + "\\libraries.xml";
		}
		else
		{
			fullPath = "jdev\\system\\libraries.xml";
		}
        return fullPath;
    }
}
