/*
 * Keeps the application's option objects in one lazily created instance, loads them from an XML
 * settings file in the user's home directory and writes them back. A static table maps section
 * names to handler objects, and each options object's description picks the handler that reads,
 * writes or defaults it. The private constructor allocates every options object and then either
 * reads the file section by section or applies defaults when the file is absent or loading throws.
 * A failed section is logged and skipped. saveSettings builds a new document from scratch, writing
 * recent files first and then each section, and saves it over the same file.
 */
import java.awt.Color;
import java.io.File;
import java.util.Hashtable;

public class OptionsManager
{

	/**
	 * Shared by every instance and by the static getSection; it is filled once in the static block
	 * and only read afterwards.
	 */
	private static Hashtable sections;

	/**
	 * Static, process-wide locale values that are changed through setUserCountry and
	 * setUserLanguage.
	 */
	protected static String userCountry = "";
	protected static String userLanguage = "en";

	/**
	 * Keys must equal the getDescription() value of the matching options object, because
	 * loadSection and saveSettings look handlers up by that string. An options object whose
	 * description has no key is left unchanged by loadSection.
	 */
	static
	{
		sections = new Hashtable();
		sections.put( "General", new GeneralOptionsPersister() );
		sections.put( "Diagram", new DiagramOptionsXml() );
		sections.put( "Project Tree", new ProjectTreeOptionsHandler() );
		sections.put( "JavaLanguage", new JavaLanguageSettingsHandler() );
		sections.put( "CodeGenerate", new CodeGenOptionsHandler() );
		sections.put( "CodeReverseEngineering",
						  new CodeReverseEngineeringConfigurator() );
		sections.put( "CodeEngineSet", new CodeEngineOptionsPersister() );
		sections.put( "EclipseIntegration", new EclipseIntegrationOption() );
		sections.put( "VisualStudioIntegration",
						  new VisualStudioIntegrationOptions() );
		sections.put( "JBuilderIntegration", new JBuilderIntegrationOption() );
		sections.put( "NetBeansIntegration", new NetBeansOptionHandler() );
		sections.put( "UIOptions", new UiOptionsHandler() );
		sections.put( "ApplicationPersistOptions",
						  new ApplicationPersistOptionsHandler() );
		sections.put( "FormDiagram", new FormDiagramOptionsHandler() );
	} // static

	/**
	 * One object per section, allocated at the start of the constructor before the file is read,
	 * so the getters return objects whether or not loading succeeds, provided allocation itself
	 * did.
	 */
	private JBuilderIntegrationModule jBuilderOptions;
	private VisualStudioSettings visualStudioOptions;
	private NetBeansIntegrationSettings netBeansOptions;
	private EclipseIntegrationPlugin eclipseOptions;
	private ApplicationSettings rootOptions = null;
	private DiagramStyle diagramOptions = null;
	private ProjectTreeSettings projectTreeOptions = null;
	private JavaLanguageSettings javaLanguageOptions = null;
	private CodeGenSettings codeGenerateOptions = null;
	private CodeEngineSettings codeEngineOptions = null;
	private ReverseEngineeringSettings reverseOptions = null;
	private ApplicationOptions persistOptions = null;
	private UiOptions uiOptions = null;
	private FormDiagramOptions formDiagramOptions = null;
	/**
	 * Ordered recent-file paths. addRecentFile sets the list's capacity from the root options'
	 * recent count, and saveSettings writes at most that many.
	 */
	private HistoryList recentFiles = new HistoryList();
	private Executable project = null;

	/**
	 * The settings file sits directly in the user's home directory, joined with the platform's
	 * path separator.
	 */
	private static String userHome = System.getProperty( "user.home" );
	private static String settingsPath =
		userHome + File.separatorChar + ".vpuml.properties";

	/**
	 * Created on the first getInstance call.
	 */
	private static OptionsManager instance = null;

	protected static Color background = AppConstants.background;

	public VisualStudioSettings getVisualStudioOptions()
	{
		return visualStudioOptions;
	}

	/**
	 * Copies attributes of a Root element and of its Proxy and ApplicationProperties children into
	 * into. Each attribute is applied only when present, so an absent one leaves the current value
	 * untouched, and every value is trimmed before use.
	 */
	private void loadGeneralOptions( XmlElementWrapper root,
												ApplicationSettings into )
	{
		String value;
		XmlElementWrapper gen_node;
		AttributeWrapper attribute;
		attribute = root.getAttributeNode2( "email" );
		if ( attribute != null )
			into.setDescription( attribute.getValue2().trim() );

		// Only the first Proxy child is read.
		gen_node = root.getChildElementNamedAt( "Proxy", 0 );
		attribute = gen_node.getAttributeNode2( "proxyHost" );
		if ( attribute != null )
			into.setCustomText( attribute.getValue2().trim() );

		attribute = gen_node.getAttributeNode2( "proxyPassword" );
		if ( attribute != null )
			into.setDisplayName( attribute.getValue2().trim() );

		attribute = gen_node.getAttributeNode2( "proxyPort" );
		if ( attribute != null )
		{
			value = attribute.getValue2().trim();
			// A non-numeric port such as "80a" becomes 0 instead of aborting the load; "8080"
			// yields 8080.
			int proxyPort = 0;
			try
			{
				proxyPort = Integer.parseInt( value );
			}
			catch ( NumberFormatException ex )
			{
				proxyPort = 0;
			}
			into.setMaxLength( proxyPort );
		} // if

		attribute = gen_node.getAttributeNode2( "proxyUsername" );
		if ( attribute != null )
			into.setIconPath( attribute.getValue2().trim() );

		attribute = gen_node.getAttributeNode2( "useProxy" );
		// Boolean.valueOf gives true only for "true" in any letter case; any other text, such as
		// "yes", gives false.
		if ( attribute != null )
			into.setCompact( Boolean.valueOf( attribute.getValue2().trim() ) );

		gen_node = root.getChildElementNamedAt( "ApplicationProperties", 0 );

		// Without ApplicationProperties the method ends here, keeping the values already set from
		// the Proxy element.
		if ( gen_node == null )
		{
			System.out.print( "return" );
			return;
		}

		attribute = gen_node.getAttributeNode2( "openDiagramOnOpen" );
		if ( attribute != null )
			into.setReadOnly( Boolean.valueOf( attribute.getValue2().trim() ) );

		attribute = gen_node.getAttributeNode2( "confirmDeleteShape" );
		if ( attribute != null )
			into.setAutoBackup
				( Boolean.valueOf( attribute.getValue2().trim() ) );

		attribute = gen_node.getAttributeNode2( "confirmDeleteDiagram" );
		if ( attribute != null )
			into.setShowTips
				( Boolean.valueOf( attribute.getValue2().trim() ) );

		attribute = gen_node.getAttributeNode2( "saveSwitchAppl" );
		if ( attribute != null )
			into.setCheckUpdates
				( Boolean.valueOf( attribute.getValue2().trim() ) );

		attribute = gen_node.getAttributeNode2( "syncFilesSwitchFromAppl" );

		if ( attribute != null )
			into.setShowLineNumbers
				( Boolean.valueOf( attribute.getValue2().trim() ) );

		attribute = gen_node.getAttributeNode2( "confirmCloseProject" );
		if ( attribute != null )
			into.setShowStartup
				( Boolean.valueOf( attribute.getValue2().trim() ) );

		attribute = gen_node.getAttributeNode2( "openMessagePane" );
		if ( attribute != null )
			into.setAutoOpen
				( Boolean.valueOf( attribute.getValue2().trim() ) );

		// This Integer.parseInt has no guard, so a non-numeric value throws NumberFormatException.
		// That exception is not a PersistException, so it passes through loadSection to the
		// constructor's outer catch, which then applies defaults to every section.
		attribute = gen_node.getAttributeNode2( "numOfGoTo" );
		if ( attribute != null )
			into.setRecentCount
				( Integer.parseInt( attribute.getValue2().trim() ) );

		// The same numOfGoTo attribute also sets the maximum undo count, so the recent count and
		// the undo limit receive the same number.
		attribute = gen_node.getAttributeNode2( "numOfGoTo" );
		if ( attribute != null )
			into.setMaxUndo( Integer.parseInt( attribute.getValue2().trim() ) );

		attribute = gen_node.getAttributeNode2( "lookAndFeel" );
		if ( attribute != null )
		{
			String lookAndFeel = attribute.getValue2().trim();
			// Only the exact, case-sensitive names "Windows" and "CDE/Motif" select those
			// look-and-feel classes; any other text, such as "Metal" or "windows", falls back to
			// the Metal class name.
			if ( lookAndFeel.equals( "Windows" ) )
				value = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
			else if ( lookAndFeel.equals( "CDE/Motif" ) )
				value = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
			else
				value = "javax.swing.plaf.metal.MetalLookAndFeel";

			into.setLookAndFeel( value );
		}
		attribute = gen_node.getAttributeNode2( "userContry" );
		if ( attribute != null )
			into.setTemplateName( attribute.getValue2().trim() );

		attribute = gen_node.getAttributeNode2( "userLanguage" );
		if ( attribute != null )
			into.setLanguage( attribute.getValue2().trim() );
	} // loadGeneralOptions


	/**
	 * Looks through the title children of an ApplicationOptions element for the first one whose
	 * name attribute equals name. Returns null when list has another node name or when no title
	 * matches.
	 */
	private XmlElementWrapper findSection( XmlElementWrapper list, String name )
	{
		XmlElementWrapper retValue = null;

		if ( list.getNodeName2().equals( "ApplicationOptions" ) )
		{
			// countChildren gives the number of title children, so the loop index stays within
			// range for getChildElementNamedAt.
			int numSections = list.countChildren( "title" );
			boolean found = false;

			for ( int i = 0; ( !found ) && ( i < numSections );
					i++ ) // for
			{
				XmlElementWrapper section =
					list.getChildElementNamedAt( "title", i );

				AttributeWrapper item = section.getAttributeNode2( "name" );
				// A title without a name attribute ends the search at once with null, even if a
				// later title would match.
				if ( item == null )
					return null;
				else if ( item.getValue2().equals( name ) )
				{
					found = true;
					retValue = section;
				} // if
			} // for
		} // if
		return retValue;
	} // findSection

	/**
	 * Chooses by the root element's name. Under ApplicationOptions, the handler keyed by out's
	 * description reads the matching title section, or sets defaults when that section is absent.
	 * Under Root, only an ApplicationSettings object is filled, through loadGeneralOptions. Any
	 * other root name, an unknown description or a null root leaves out unchanged.
	 */
	private void loadSection( XmlElementWrapper root, ObservableConfig out )
		 throws PersistException
	{
		if ( root != null )
		{
			if ( root.getNodeName2().equals( "ApplicationOptions" ) )
			{
				OptionHandler handler =
					( OptionHandler ) sections.get( out.getDescription() );
				if ( handler != null )
				{
					XmlElementWrapper section =
						findSection( root, out.getDescription() );
					if ( section != null )
						handler.readOptions( out, section );
					else
						handler.initDefaults( out );
				} // if
			} // if
			else if ( root.getNodeName2().equals( "Root" ) &&
				( out instanceof ApplicationSettings ) )
			{
				loadGeneralOptions( root, ( ApplicationSettings ) out );
			}
		} // if
	} // loadSection

	public boolean isProjectMode()
	{
		// True when the root options report mode 2; depends on rootOptions having been created in
		// the constructor.
		return getRootOptions().getMode() == 2;
	}


	public ProjectTreeSettings getProjectTreeOptions()
	{
		return projectTreeOptions;
	}

	public ReverseEngineeringSettings getReverseEngineeringOptions()
	{
		return reverseOptions;
	}


	/**
	 * Resizes the history to the current recent count before each add, and removes an existing
	 * equal path first so re-adding a path does not store it twice.
	 */
	public void addRecentFile( String path )
	{
		recentFiles.setMaxSize( rootOptions.getRecentCount() );
		if ( recentFiles.contains( path ) )
			recentFiles.remove( path );
		recentFiles.add( path );
	}


	public NetBeansIntegrationSettings getNetBeansOptions()
	{
		return netBeansOptions;
	}

	public CodeGenSettings getCodeGenerateOptions()
	{
		return codeGenerateOptions;
	}

	public JavaLanguageSettings getJavaLanguageOptions()
	{
		return javaLanguageOptions;
	}

	public EclipseIntegrationPlugin getEclipseOptions()
	{
		return eclipseOptions;
	}

	public static String getUserCountry()
	{
		return userCountry;
	}

	public static void setUserCountry( String value )
	{
		userCountry = value;
	}

	public ApplicationOptions getPersistOptions()
	{
		return persistOptions;
	}

	public void setProject( Executable value )
	{
		project = value;
	}

	public FormDiagramOptions getFormDiagramOptions()
	{
		return formDiagramOptions;
	}

	public UiOptions getUIOptions()
	{
		return uiOptions;
	}

	public static void setUserLanguage( String value )
	{
		userLanguage = value;
	}

	public CodeEngineSettings getCodeEngineOptions()
	{
		return codeEngineOptions;
	}

	/**
	 * Calls initDefaults on each section object, looked up by its fixed section name. A missing
	 * handler is skipped and a PersistException is ignored, so later sections still get their
	 * defaults.
	 */
	public void applyDefaultOptions()
	{
		OptionHandler holder = getSection( "General" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( rootOptions );
			}
			catch ( PersistException ex )
			{
			}
		}
		holder = getSection( "Diagram" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( diagramOptions );
			}
			catch ( PersistException ex1 )
			{
			}
		}
		holder = getSection( "Project Tree" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( projectTreeOptions );
			}
			catch ( PersistException ex2 )
			{
			}
		} // if
		holder = getSection( "JavaLanguage" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( javaLanguageOptions );
			}
			catch ( PersistException ex3 )
			{
			}
		} // if
		holder = getSection( "CodeGenerate" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( codeGenerateOptions );
			}
			catch ( PersistException ex4 )
			{
			}
		} // if
		holder = getSection( "CodeReverseEngineering" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( reverseOptions );
			}
			catch ( PersistException ex5 )
			{
			}
		} // if
		holder = getSection( "CodeEngineSet" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( codeEngineOptions );
			}
			catch ( PersistException ex6 )
			{
			}
		} // if
		holder = getSection( "EclipseIntegration" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( eclipseOptions );
			}
			catch ( PersistException ex7 )
			{
			}
		} // if
		holder = getSection( "VisualStudioIntegration" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( visualStudioOptions );
			}
			catch ( PersistException ex8 )
			{
			}
		} // if
		holder = getSection( "JBuilderIntegration" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( jBuilderOptions );
			}
			catch ( PersistException ex9 )
			{
			}
		} // if
		holder = getSection( "NetBeansIntegration" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( netBeansOptions );
			}
			catch ( PersistException ex10 )
			{
			}
		} // if

		holder = getSection( "UIOptions" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( uiOptions );
			}
			catch ( PersistException ex11 )
			{
			}
		} // if

		holder = getSection( "ApplicationPersistOptions" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( persistOptions );
			}
			catch ( PersistException ex12 )
			{
			}
		} // if

		holder = getSection( "FormDiagram" );
		if ( holder != null )
		{
			try
			{
				holder.initDefaults( formDiagramOptions );
			}
			catch ( PersistException ex13 )
			{
			}
		}
	} // applyDefaultOptions




	/**
	 * Copies the history into a new array in list order; an empty history yields a zero-length
	 * array.
	 */
	public String[] getRecentFiles()
	{
		int size = recentFiles.size();
		String[] result = new String[ size ];
		for ( int i = 0; i < size; i++ )
			result[ i ] = recentFiles.get( i );
		return result;
	} // getRecentFiles

	/**
	 * Reader used when the file has no RecentFiles element: it reads the File children of a Recent
	 * element and takes each path from a path attribute instead of element text.
	 */
	private void loadRecentFiles( XmlElementWrapper element )
	{
		XmlElementWrapper recent_element =
			element.getChildElementNamedAt( "Recent", 0 );
		if ( recent_element != null )
		{
			int numFiles = recent_element.countChildren( "File" );
			// The list is cleared only when a Recent element exists; without one, the current
			// entries stay.
			recentFiles.clear();
			for ( int i = 0; i < numFiles; i++ )
			{
				XmlElementWrapper recent_item =
					recent_element.getChildElementNamedAt( "File", i );

				AttributeWrapper attr =
					recent_item.getAttributeNode2( "path" );
				// Entries with no path attribute or a null value are skipped, and any exception
				// from one entry is swallowed so the remaining entries still load.
				if ( attr != null )
				{
					try
					{
						String value = attr.getValue2();
						if ( value != null )
							recentFiles.add( value.trim() );
					}
					catch ( Exception ex )
					{
					} // try
				} // if
			} // for
		} // if
	} // loadRecentFiles



	public ApplicationSettings getRootOptions()
	{
		return rootOptions;
	}

	/**
	 * Returns null for names not registered in the static block.
	 */
	public static OptionHandler getSection( String name )
	{
		return ( OptionHandler ) sections.get( name );
	}

	/**
	 * Builds the instance on first use; later calls return that same object.
	 */
	public static OptionsManager getInstance()
	{
		if ( instance == null )
			instance = new OptionsManager();
		return instance;
	}

	public static String getUserLanguage()
	{
		return userLanguage;
	}

	public JBuilderIntegrationModule getJBuilderOptions()
	{
		return jBuilderOptions;
	}

	public Executable getProject()
	{
		return project;
	}

	/**
	 * Writes a newly created document rather than editing the loaded one, so elements that no
	 * handler writes are not carried over.
	 */
	public void saveSettings()
	{
		XmlDocumentLoader document = new XmlDocumentLoader();
		XmlDocument element = document.createEmptyDocument();
		XmlElementWrapper root =
			element.createAppendedElement( "ApplicationOptions" );

		root.setStringAttribute( "version", "2.2" );

		//save recentFiles
		XmlElementWrapper history_list = root.appendElement( "RecentFiles" );
		// Stops at whichever is smaller, the stored count or the configured recent count; for
		// example, 12 stored paths with a recent count of 10 writes the first 10.
		int recentCount = rootOptions.getRecentCount();
		int count = recentFiles.size();
		for ( int i = 0; ( i < count ) && ( i < recentCount ); i++ )
		{
			XmlElementWrapper recent =
				history_list.appendElement( "File" );
			// Each path is stored as the File element's text, which the constructor reads back
			// with getTextNodeAt(0).
			recent.appendTextChild( recentFiles.get( i ), true );
		} // for

		//--save applicationProperties
		try
		{
			// Each section has its own try, so a PersistException from one handler is logged and
			// the remaining sections are still written.
			OptionHandler holder = getSection( rootOptions.getDescription() );
			holder.writeOptions( rootOptions, root );
		}
		catch ( PersistException pex )
		{
			Log.logThrowable( pex );
		} // try

		//-- save diagramStyles
		try
		{
			OptionHandler holder = getSection( diagramOptions.getDescription() );
			holder.writeOptions( diagramOptions, root );
		}
		catch ( PersistException pex1 )
		{
			Log.logThrowable( pex1 );
		} // try

		try
		{
			OptionHandler holder =
				getSection( projectTreeOptions.getDescription() );
			holder.writeOptions( projectTreeOptions, root );
		}
		catch ( PersistException pex2 )
		{
			Log.logThrowable( pex2 );
		} // try

		//--save Java language settings
		try
		{
			OptionHandler holder =
				getSection( javaLanguageOptions.getDescription() );
			holder.writeOptions( javaLanguageOptions, root );
		}
		catch ( PersistException pex3 )
		{
			Log.logThrowable( pex3 );
		} // try

		try
		{
			OptionHandler holder =
				getSection( codeGenerateOptions.getDescription() );
			holder.writeOptions( codeGenerateOptions, root );
		}
		catch ( PersistException pex4 )
		{
			Log.logThrowable( pex4 );
		} // try

		try
		{
			OptionHandler holder = getSection( reverseOptions.getDescription() );
			holder.writeOptions( reverseOptions, root );
		}
		catch ( PersistException pex5 )
		{
			Log.logThrowable( pex5 );
		} // try

		try
		{
			OptionHandler holder =
				getSection( codeEngineOptions.getDescription() );
			holder.writeOptions( codeEngineOptions, root );
		}
		catch ( PersistException pex6 )
		{
			Log.logThrowable( pex6 );
		} // try

		try
		{
			OptionHandler holder = getSection( eclipseOptions.getDescription() );
			holder.writeOptions( eclipseOptions, root );
		}
		catch ( PersistException pex7 )
		{
			Log.logThrowable( pex7 );
		} // try

		try
		{
			OptionHandler holder =
				getSection( visualStudioOptions.getDescription() );
			holder.writeOptions( visualStudioOptions, root );
		}
		catch ( PersistException pex8 )
		{
			Log.logThrowable( pex8 );
		} // try

		try
		{
			OptionHandler holder =
				getSection( jBuilderOptions.getDescription() );
			holder.writeOptions( jBuilderOptions, root );
		}
		catch ( PersistException pex9 )
		{
			Log.logThrowable( pex9 );
		} // try

		try
		{
			OptionHandler holder =
				getSection( netBeansOptions.getDescription() );
			holder.writeOptions( netBeansOptions, root );
		}
		catch ( PersistException pex10 )
		{
			Log.logThrowable( pex10 );
		} // try

		try
		{
			OptionHandler holder = getSection( uiOptions.getDescription() );
			holder.writeOptions( uiOptions, root );
		}
		catch ( PersistException pex11 )
		{
			Log.logThrowable( pex11 );
		} // try

		try
		{
			persistOptions.setPrefix( String.valueOf( 2.2 ) );
			persistOptions.setTitle( "Sample Modeler Free Release" );
			persistOptions.setDescription( "20030808i" );
			OptionHandler holder =
				getSection( persistOptions.getDescription() );
			holder.writeOptions( persistOptions, root );
		}
		catch ( PersistException pex12 )
		{
			Log.logThrowable( pex12 );
		} // try

		//save FormDiagramOption
		try
		{
			OptionHandler holder =
				getSection( formDiagramOptions.getDescription() );
			holder.writeOptions( formDiagramOptions, root );
		}
		catch ( PersistException pex13 )
		{
			Log.logThrowable( pex13 );
		} // try

		//--save the settings to the Options file
		document.saveAs( new File( settingsPath ) );
	} // saveSettings



	public DiagramStyle getDiagramOptions()
	{
		return diagramOptions;
	}


	/**
	 * Private so that getInstance controls creation.
	 */
	private OptionsManager()
	{
		try
		{
			//allocate objects
			rootOptions = new ApplicationSettings();
			diagramOptions = new DiagramStyle();
			projectTreeOptions = new ProjectTreeSettings();
			javaLanguageOptions = new JavaLanguageSettings();
			codeGenerateOptions = new CodeGenSettings();
			reverseOptions = new ReverseEngineeringSettings();
			codeEngineOptions = new CodeEngineSettings();
			eclipseOptions = new EclipseIntegrationPlugin();
			visualStudioOptions = new VisualStudioSettings();
			jBuilderOptions = new JBuilderIntegrationModule();
			netBeansOptions = new NetBeansIntegrationSettings();
			uiOptions = new UiOptions();
			persistOptions = new ApplicationOptions();
			formDiagramOptions = new FormDiagramOptions();

			// Load the settings
			File file = new File( settingsPath );
			if ( file.exists() )
			{
				XmlDocumentLoader document = new XmlDocumentLoader();
				XmlDocument contents = document.loadFile( file );
				XmlElementWrapper root = contents.getRootElement();
				if ( root != null )
				{
					XmlElementWrapper files =
						root.getChildElementNamedAt( "RecentFiles", 0 );

					// Files without a RecentFiles element fall back to the Recent, File and path
					// layout read by loadRecentFiles.
					if ( files == null )
					{
						loadRecentFiles( root );
					} // if
					else
					{
						int numFiles = files.countChildren( "File" );

						for ( int i = 0; i < numFiles; i++ )
						{
							XmlElementWrapper recent_item =
								files.getChildElementNamedAt( "File", i );
							// If reading an entry's first text node throws, the whole load ends in
							// the outer catch and every section is reset to defaults.
							TextNodeWrapper text =
								recent_item.getTextNodeAt( 0 );

							recentFiles.add( text.getContents().trim() );
						} // for
					} // else
					// load top level defaults
					try
					{
						// Each section loads in its own try, so a PersistException in one is
						// logged as a warning and the next section still loads. Sections are read
						// in the same order saveSettings writes them.
						loadSection( root, rootOptions );
					}
					catch ( PersistException ex )
					{
						Log.logThrowableWarning( ex );
					} // try
					// load diagram options
					try
					{
						loadSection( root, diagramOptions );
					}
					catch ( PersistException ex1 )
					{
						Log.logThrowableWarning( ex1 );
					} // try
					// load projectTree options
					try
					{
						loadSection( root, projectTreeOptions );
					}
					catch ( PersistException ex2 )
					{
						Log.logThrowableWarning( ex2 );
					} // try
					//-- load java language setting
					try
					{
						loadSection( root, javaLanguageOptions );
					}
					catch ( PersistException ex3 )
					{
						Log.logThrowableWarning( ex3 );
					} // try
					try
					{
						loadSection( root, codeGenerateOptions );
					}
					catch ( PersistException ex4 )
					{
						Log.logThrowableWarning( ex4 );
					} // try
					try
					{
						loadSection( root, reverseOptions );
					}
					catch ( PersistException ex5 )
					{
						Log.logThrowableWarning( ex5 );
					} // try
					try
					{
						loadSection( root, codeEngineOptions );
					}
					catch ( PersistException ex6 )
					{
						Log.logThrowableWarning( ex6 );
					} // try
					// load eclipse options
					try
					{
						loadSection( root, eclipseOptions );
					}
					catch ( PersistException ex7 )
					{
						Log.logThrowableWarning( ex7 );
					} // try
					// load visualStudio options
					try
					{
						loadSection( root, visualStudioOptions );
					}
					catch ( PersistException ex8 )
					{
						Log.logThrowableWarning( ex8 );
					} // try
					// load JBuilder options
					try
					{
						loadSection( root, jBuilderOptions );
					}
					catch ( PersistException ex9 )
					{
						Log.logThrowableWarning( ex9 );
					} // try
					// load NetBeans options
					try
					{
						loadSection( root, netBeansOptions );
					}
					catch ( PersistException ex10 )
					{
						Log.logThrowableWarning( ex10 );
					} // try
					//-- load UI option
					try
					{
						loadSection( root, uiOptions );
					}
					catch ( PersistException ex11 )
					{
						Log.logThrowableWarning( ex11 );
					} // try

					//-- load persist option setting
					try
					{
						// These last two catch any Exception, not only PersistException, so a
						// runtime failure in either is logged without resetting the other sections
						// to defaults.
						loadSection( root, persistOptions );
					}
					catch ( Exception ex12 )
					{
						Log.logThrowableWarning( ex12 );
					} // try

					//-- load form diagram options
					try
					{
						loadSection( root, formDiagramOptions );
					}
					catch ( Exception ex13 )
					{
						Log.logThrowableWarning( ex13 );
					} // try
				} // if
			} // if
			else
			{
				applyDefaultOptions();
			} // else
		}
		catch ( Exception ex )
		{
			// Reached on any exception not caught per section, including a NumberFormatException
			// from the general options. Sections already loaded are then overwritten by defaults,
			// while recent files read so far remain.
			Log.logThrowableWarning( ex );
			applyDefaultOptions();
		} // try
	} // SINGLETON constructor
} // OptionsManager
