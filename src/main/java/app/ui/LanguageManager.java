/*
 * Singleton that translates UI strings through the chosen WordDictionary. The constructor scans
 * the UserLanguage directory for .lng dictionaries, setCurrentLanguage picks one, and translate
 * falls back to the key itself when none is chosen. With tracking on, translate collects keys into
 * a set, and saveWords appends the keys not yet in translation.lng, each mapped to itself, ready
 * for translating.
 */
package app.ui;

import java.io.File;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class LanguageManager {
    public static final String USER_LANGUAGE_DIR= "UserLanguage";

    private WordDictionary[] languages = null;
    private WordDictionary currentLanguage = null;
    private Set words;
    private boolean dirty = false;
    
    /**
     * Declared before instance, so it is already set when the constructor runs; the path follows
     * the user.dir property at class loading.
     */
    private static final String translationFile = System.getProperty("user.dir") + File.separator + "translation.lng";


    final void saveWords(){
        // Runs only while tracking is on; after setTrackWords(false) clears dirty, nothing is
        // written.
        if (dirty){
            if (words != null){
                try {
                    TreeSet set = new TreeSet(words);
                    File file = new File(translationFile);
                    
                    XmlDocumentLoader loader = new XmlDocumentLoader();
                    XmlElementWrapper parent = null;
                    if (file.exists()){
                        DomDocument doc = loader.loadFile(file, true);
                        parent = doc.getRootElement().getOrCreate("WordSet", 0);
                        Iterator it = parent.iterateNodes();
                        while (it.hasNext()){
                            XmlElementWrapper wrapper = (XmlElementWrapper)it.next();
                            if ("Word".equals(wrapper.getName())){
                                // Keys already stored as Word entries are dropped. Example:
                                // collected keys {"b","a","c"} with "a" already in the file leave
                                // "b" and then "c" to append, in sorted order.
                                set.remove(wrapper.getStringValueOrEmpty("key"));
                            }
                        }
                    }
                    else {
                        parent = loader.createEmptyDocument().addChild("UserLanguage").addChild("WordSet");
                    }
                    
                    if (!set.isEmpty()){
                        // A marker named with the current time plus " inserted" precedes each
                        // batch of new words.
                        parent.createConnector(new Date().toString() + " inserted");
                        Iterator sit = set.iterator();
                        while (sit.hasNext()){
                            String str = (String)sit.next();
                            XmlElementWrapper word = parent.addChild("Word");
                            word.setAttribute2("key", str);
                            word.setAttribute2("value", str);
                        }
                    }
                    loader.writeFile(file, true);
                }
                catch (Throwable ex){
                    Log.logStackTraceDebug(ex);
                }
            }
        }
    }

    public void setCurrentLanguage(WordDictionary currentLanguage) {
        this.currentLanguage = currentLanguage;
        if (this.currentLanguage != null){
            this.currentLanguage.loadWords();
        }
    }

    /** The same as translate. */
    public String getString(String key) {
        return translate(key);
    }

    public String translate(String key) {
        String str = null;
        if (key != null){
            if (words != null){
                // Each distinct key is recorded once, since the set ignores repeats; a null key
                // returns null and is not recorded.
                if (!words.contains(key)){
                    words.add(key);
                }
            }
            str = currentLanguage != null ? currentLanguage.translate(key) : key;
        }
        return str;
    }
    
    public WordDictionary[] getLanguages() {
        return languages;
    }
    
    public void loadLanguages(){
        try {
            File dir = new File(USER_LANGUAGE_DIR);
            // Without the directory, languages stays null and getLanguages returns null.
            if (dir != null && dir.exists()){
                File[] files = dir.listFiles();
                int n = files.length;
                
                Vector setOfLanguage = new Vector();
                
                for (int i = 0; i < n; ++i){
                    File file = files[i];
                    
                    String name = file.getName();
                    // Only names ending ".lng" are tried, and only dictionaries reporting isLoaded
                    // are kept; "notes.txt" next to "de.lng" is skipped.
                    if (name.endsWith("." + LANGUAGE_EXTENSION)){
                        WordDictionary dict = new WordDictionary(file);
                        if (dict.isLoaded()){
                            setOfLanguage.add(dict);
                        }
                    }
                }
                
                languages = new WordDictionary[setOfLanguage.size()];
                for (int i = setOfLanguage.size() - 1; i >= 0; --i){
                    languages[i] = (WordDictionary)setOfLanguage.get(i);
                }
            }
        }
        catch (Exception ex){
            Log.logThrowableWarning(ex);
        }
    }

    /**
     * Created eagerly; LANGUAGE_EXTENSION, though declared below, is a compile-time constant, so
     * the constructor can already use it.
     */
    private static LanguageManager instance = new LanguageManager();

    public static final String LANGUAGE_EXTENSION = "lng";

    public static LanguageManager getInstance() {
        return instance;
    }
  
    private LanguageManager() {
        loadLanguages();
    }
    
    public boolean accepts(String key){
        return true;
    }
      
    public void setTrackWords(boolean track){
        if (track){
            if (words == null){
                words = new HashSet();
            }
            // Each call with true registers another shutdown hook that holds this manager.
            Runtime.getRuntime().addShutdownHook(new BackgroundTask(this));
        }
        // Turning tracking off stops saveWords, but translate keeps adding keys to the set if one
        // already exists.
        dirty = track;
    }
}
