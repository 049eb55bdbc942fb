package app.ui;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Dictionary read from an XML file. The constructor reads only the Information names; words come
 * in on the first loadWords call.
 */
public final
   class WordDictionary {
  private String nameInEnglish = "";

  private String name = "";
  public static final String INFORMATION_TAG = "Information";
  public static final String WORD_TAG = "Word";
  public static final String KEY_ATTR = "key";
  public static final String VALUE_ATTR = "value";
  private final File file;
  private Hashtable words = new Hashtable();
  private boolean loaded = false;
  private boolean initialized = false;

   /**
   * Provides access to a localized word using a provided key
   * @param key
   * @return the localized word
   */
  public String translate(String key) {
     // A missing key returns the key itself, as does every key before loadWords has run.
     String val = (String)words.get(key);
     if (val != null) {
        return val;
     }
     return key;
  }

   /**
   * Provides access to the dictionary's name in the default language
   * @return the name
   */
  public String getName() {
      return name;
   }

   /**
   * Sets the dictionary's name in English
   */
  public void
  setNameInEnglish(String name) {
      this.nameInEnglish = name;
  }

  protected void loadWords() {
     // The flag is set before parsing, so loadWords runs at most once, even if parsing throws.
     if (!initialized) {
        initialized = true;
        XmlDocumentLoader loader = new XmlDocumentLoader();
        DomDocument doc = loader.parseFile2(file);
        XmlElementWrapper semantics = doc.getRootElement();
        XmlElementWrapper wordSet = semantics.getOrCreate("WordSet",0);
        for (Iterator iter = wordSet.iterateNodes();
                iter.hasNext();) {
           XmlElementWrapper word = (XmlElementWrapper)iter.next();
           // Only Word children are read; with a repeated key the later value wins.
           if ("Word".equals(word.getTagName())) {
              String key = word.getStringValueOrEmpty(KEY_ATTR);
              String val = word.getStringValueOrEmpty(VALUE_ATTR);
              words.put(key,val);
           }
        }
        loader.close();
     }
  }

  public void setName(String name) {
      this.name = name;
   }

   /**
   * Checks if this dictionary's information has been read
   * @return true if the information was read
   */
  public boolean isLoaded() {
     // Reports only the constructor's read of the Information names, not loadWords.
     return loaded;
  }

   /**
   * Provides access to the dictionary's name in English
   * @return the name of this dictionary in English
   */
  public String getNameInEnglish() {
      return nameInEnglish;
  }

   /**
   * Provides access to the dictionary's file name
   * @return the file name associated with this dictionary
   */
  public String getFileName() {
     return file.getName();
  }


  /**
   * Creates a dictionary from the provided file
   * @param file
   */
  protected WordDictionary(File file) {
    // Set first so getFileName works even when reading fails.
    this.file = file;
    // A failed read is logged, not thrown; both names keep their initial values and isLoaded stays
    // false.
    try {
       XmlDocumentLoader loader = new XmlDocumentLoader();
       DomDocument doc = loader.parseFile2(file);
       XmlElementWrapper root = doc.getRootElement();
       XmlElementWrapper information = root.getOrCreate(INFORMATION_TAG,0);
       setName(information.getStringValueOrEmpty("name"));
       setNameInEnglish(information.getStringValueOrEmpty("nameInEnglish"));
       // Set only after both names have been read.
       loaded = true;
       loader.close();
    }
    catch(Exception ex) {
      Log.logThrowableWarning(ex);
    }
  }

}
