/*
 * Eagerly created singleton that translates words through an optional active LanguageFile and can
 * record each word it is asked for. Construction loads every loadable ".lng" file from the
 * UserLanguage directory, resolved against the working directory. setCollecting(true) starts
 * recording and registers a BackgroundTask shutdown hook built with this manager, and saveNewWords
 * writes recorded words not yet present into translation.lng under user.dir.
 */
import java.io.File;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Translation utility class.
 * 
 */
public class TranslationManager
{
    public static final String userLanguageDir = "UserLanguage";
    private LanguageFile[] translations = null;
    private LanguageFile activeTranslation = null;
    private Set wordSet;
    private boolean collecting = false;
    private static final String translationFile;
    static
    {
        String basePath = System.getProperty( "user.dir" );
        translationFile = basePath + File.separator + "translation.lng";
    }
    public static final String extension = "lng";
    private static TranslationManager instance = new TranslationManager();

    /**
     * Does nothing unless collecting is on and words were recorded. The TreeSet copy gives sorted
     * output: recorded {Save, Open, Close} with Open already in the file appends Close, then Save.
     */
    final void saveNewWords()
    {
        if ( collecting && wordSet != null )
        {
            try
            {
                TreeSet wordList = new TreeSet(wordSet);
                File translation = new File( translationFile );
                XmlDocumentLoader xmlLoader = new XmlDocumentLoader();
                XmlElementWrapper wordSetElement = null;
                if ( translation.exists() )
                {
                    XmlDocument doc = xmlLoader.loadFile(translation, true);
                    XmlElementWrapper translationElement = doc.getRootElement();
                    // Only the first WordSet child of the root is read and extended.
                    wordSetElement = translationElement.getChildElementNamedAt( "WordSet", 0 );
                    // skip the words that had been saved already.
                    Iterator iter = wordSetElement.iterateChildElements();
                    while (iter.hasNext()) {
                    	XmlElementWrapper xml =(XmlElementWrapper) iter.next() ; 
                    	if ("Word".equals(xml.getNodeName2())) {
                    		// Keys already present are dropped, so saving again does not duplicate
                    		// entries.
                    		wordList.remove(xml.getStringOrEmpty("key"));
                    	}
                    }
                } else {
                    XmlDocument doc = xmlLoader.createEmptyDocument();
                    // A new file gets a UserLanguage root holding an empty WordSet.
                    XmlElementWrapper bundleElement = doc.createAppendedElement(userLanguageDir);
                    wordSetElement = bundleElement.appendElement("WordSet");
                }
                

                if ( !wordList.isEmpty() )
                {
                	Date date = new Date();      	
                	// A child built from the current date precedes each batch, marking when those
                	// words were added.
                	wordSetElement.appendNewChild( date.toString() + " inserted" );
	                Iterator wordIter = wordList.iterator();
	                while ( wordIter.hasNext() )
	                {
	                    String word = (String) wordIter.next();
	                    XmlElementWrapper wordElement = wordSetElement.appendElement( "Word" );
	                    wordElement.setStringAttribute( "key", word );
	                    // Key and value start equal, so an untouched entry translates a word to
	                    // itself.
	                    wordElement.setStringAttribute( "value", word );
	                }
                }
                // The file is written even when no new words were found.
                xmlLoader.writeFile(translation, true);
            }
            catch ( Throwable t )
            {                
                // Any failure, parse and write errors included, is logged and this save is
                // dropped.
                Log.logThrowable( t );
            }
        }
    }

    public void setActiveTranslation( LanguageFile language )
    {
        activeTranslation = language;
        if ( activeTranslation != null )
        {
            // Each assignment parses the file again; null makes translate return words unchanged.
            activeTranslation.parse();
        }
    }

    public String translate( String word )
    {
        if ( word == null )
        {
            return null;
        }
        // Words are recorded whenever wordSet exists, which stays so after setCollecting(false);
        // saveNewWords checks the flag instead.
        if ( wordSet != null && !wordSet.contains( word ) )
        {
            wordSet.add( word );
        }
        if ( activeTranslation != null )
        {
            return activeTranslation.translate( word );
        }
        else
        {
            return word;
        }
    }

    public LanguageFile [] getTranslations()
    {
        return translations;
    }

    public void loadTranslations()
    {
        try
        {
            File languageDir = new File( userLanguageDir );
            if ( languageDir != null )
            {
                // If the directory is absent, translations keeps its previous value, null on the
                // first load.
                if ( languageDir.exists() )
                {
                    File[] files = languageDir.listFiles();
                    int length = files.length;
                    File file;
                    String extension;
                    LanguageFile translation;                    
                    Vector translationVector = new Vector();
                    for ( int i = 0; i < length; i++ )
                    {
                        file = files[i];
                        extension = file.getName();
                        if ( extension.endsWith( "."+TranslationManager.extension ) )
                        {
                            translation = new LanguageFile( file );
                            // Files that fail to load are skipped, so the array holds only loaded
                            // translations.
                            if ( translation.isLoaded() )
                            {
                                translationVector.add( translation );
                            }
                        }
                    }

                    translations = new LanguageFile[translationVector.size()];                    
                    for ( int i = translationVector.size() - 1; i >= 0; i-- )
                    {
                        translations[i] = (LanguageFile) translationVector.get( i );
                    }
                }
            }
        }
        catch ( Exception ex )
        {
            Log.logThrowableWarning( ex );
        }
    }

    public static TranslationManager getInstance()
    {
        return instance;
    }

    private TranslationManager()
    {
        // load the user-specific translations if available.
        loadTranslations();
    }

    public boolean isTranslatable( String word )
    {
        return true;
    }

    public void setCollecting( boolean collecting )
    {
        if ( collecting )
        {
            if ( wordSet == null )
            {
                wordSet = new HashSet();
            }            
            // Each true call registers another hook, even when wordSet already exists.
            Runtime.getRuntime().addShutdownHook(new BackgroundTask(this));
        }
        this.collecting = collecting;
    }
    
}
