package app.ui;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Translation vocabulary with named entries.
 */
public class Translation{
  /**
   * Holds both group headers and word entries. Every element must be a PanelState, because the
   * loops below cast each one.
   */
  private Vector entries = new Vector();
  private File file;
  private Hashtable groups = new Hashtable();
  private String[] words;
  private String  nameInEnglish;
  private String  name = "";
  private boolean modified;

  /**
   * Read for the default load and reused as the template when saving.
   */
  private static final String FILE_NAME = "translation.lng";

  public Translation(){
    nameInEnglish = "";
    modified      = false;
  }

  public void setFile(File resourceFile){
    file = resourceFile;
  }

  public File getFile(){
    return file;
  }

  /**
   * Get modified flag state.
   */
  public boolean isModified(){
    // Counts as modified if the own flag is set or any entry reports its flag set.
    if(modified){
      return true;
    }

    PanelState dt;

    // check whether any entry reports a pending change
    for(Iterator i=iterator();i.hasNext();){
      dt = (PanelState)i.next();
      if(dt.isFlagSet()){
        return true;
      }
    }

    return false;
  }

  /**
   * Find entry given its name; returns null if none matches.
   */
  public PanelState findEntry(String name){
    // A null name or any failure during the scan also yields null rather than an exception. With
    // duplicate names, the first match wins.
    try{
      PanelState dt;

      for(Iterator i=iterator();i.hasNext();){
        dt = (PanelState)i.next();
        if(name.equals(dt.getName())){
          return dt;
        }
      }

      return null;
    }catch(Exception ex){
      return null;
    }
  }

  public int size(){
    return entries.size();
  }

  public Iterator iterator(){
    if(entries != null){
      return entries.iterator();
    }

    return null;
  }

  public String getName(){
    return name;
  }

  public String[] getWords(){
    return words;
  }

  public void loadDefault(){
    InputStream inStream = ResourceLoader.getInstance().getResourceStream(FILE_NAME);

    // A missing resource leaves the current entries untouched and is only printed.
    if(inStream != null){
      parse(inStream);
    }else{
      System.out.println("Stream is null");
    }
  }

  public void load(InputStream inputStream){

    if(inputStream != null){
      parse(inputStream);
    }
  }

  public void setNameInEnglish(String language){
    // Null is ignored, and the translation is marked modified only when the value actually
    // changes.
    if(language != null){
      if(!language.equals(nameInEnglish)){
        modified  = true;
      }

      nameInEnglish = language;
    }
  }

  public void save(){
    // load xml tree for enumerating all translation items
    XmlDocumentLoader l  = new XmlDocumentLoader();
    InputStream       is = ResourceLoader.getInstance().getResourceStream(FILE_NAME);
    DomDocument       xd;

    // The bundled default resource is the template. Only its Information and Word elements are
    // written, whatever was loaded.
    xd = l.readStreamOpts(is,true);

    // for each element, search and lookup for it in translation,
    // set new value accordingly
    XmlElementWrapper xe;
    Iterator          iterator = xd.getRootElement().iterateNodes();

    while(iterator.hasNext()){
      xe = (XmlElementWrapper)iterator.next();
      if("Information".equals(xe.getTagName())){
        xe.setAttribute2("name",name);
        xe.setAttribute2("nameInEnglish",nameInEnglish);
      }
      else if("WordSet".equals(xe.getTagName())){

        Iterator             i     = xe.iterateNamed("Word");
        XmlElementWrapper    word;
        String                key;

        while(i.hasNext()){
          word = (XmlElementWrapper)i.next();
          key  = word.getStringAttribute("key","");

          // translate attribute
          if(key != null && key.length() > 0){
            word.setAttribute2("value",translate(key));
          }
        }
      }
    }

    // file must be set before save, or this throws a NullPointerException after the template has
    // already been updated.
    String filePath = file.getPath();

    // appending extension for xml resource file
    if(!filePath.endsWith(".lng")){
      file = new File(filePath + ".lng");
    }

    // write new translation to file
    l.writeFile(file,true);
    // Runs only after writing, so if writeToFile throws, the translation stays marked modified.
    setModified(false);
  }

  private void parse(InputStream  resourceStream){
    // clear word set
    entries.clear();
    groups.clear();

    // load xml tree for enumerating all translation items
    XmlDocumentLoader l  = new XmlDocumentLoader();
    DomDocument       xd;

    xd = l.readStreamOpts(resourceStream,true);

    // for each element, read its translation data
    XmlElementWrapper xe;
    Iterator          iterator = xd.getRootElement().iterateNodes();

    while(iterator.hasNext()){
      xe = (XmlElementWrapper)iterator.next();
      if("Information".equals(xe.getTagName())){
        name          = xe.getStringAttribute("name","");
        nameInEnglish = xe.getStringAttribute("nameInEnglish","");
      }
      else if("WordSet".equals(xe.getTagName())){
        int               size = xe.countNamed("Word");
        int               wordindex = 0;

        // allocate memory for words
        words = new String[size];

        Iterator             i     = xe.iterateNamed("Word");
        XmlElementWrapper    word;
        String                key;
        String              value;

        while(i.hasNext()){
          word  = (XmlElementWrapper)i.next();
          key   = word.getStringAttribute("key","");
          value = word.getStringAttribute("value","");

          if(key != null && key != "" && key.length()>0){
            // group data translations by initial character
            String                 skey = key.substring(0,1).toUpperCase();
            Vector                  data = (Vector)groups.get(skey);

            // not yet existing, create new group
            if(data == null){
              data = new Vector();
              groups.put(skey,data);

              // add new header row
              LabelPanel2 header = new LabelPanel2(skey);

              data.add(header);
            }

            // new entry
            EditableLabelField p = new EditableLabelField(key,value);

            // Each entry is linked back to this translation.
            p.setProject(this);
            data.add(p);

            // append new entry into array
            words[wordindex] = key;
            ++wordindex;
          }
          else{
            System.out.println("word with empty key was found!!");
          }
        }
      }
    }

    // iterate groups and add their items to the entry list
    Vector            v;
    Object            p;
    Iterator          j;

    for(Enumeration e=groups.keys();e.hasMoreElements();){
      String skey = (String)e.nextElement();
      v    = (Vector)groups.get(skey);

      if(v != null){
        for(j=v.iterator();j.hasNext();){
          p = j.next();
          entries.add(p);
        }
      }
    }

    // Hashtable key order is unspecified, so the final order of headers and words comes only from
    // this comparator.
    Collections.sort(entries,new NameComparator4());
  }

  /**
   * Get english name information of translation file.
   */
  public String getNameInEnglish(){
    return nameInEnglish;
  }

  private void setModified(boolean changed){
    modified = changed;

    // set update flag
    PanelState dt;

    // pass the flag on to every entry
    for(Iterator i=iterator();i.hasNext();){
      dt = (PanelState)i.next();
      // The flag is passed to every entry, so clearing it resets them all.
      dt.setSyncEnabled(changed);
    }
  }

  /**
   * Translate word with providing its definition token.
   */
  public String translate(String key){
    // An unknown or null key returns null, because the exception from findEntry's null result is
    // swallowed.
    try{
      return findEntry(key).getTitle();
    }catch(Exception ex){}

    return null;
  }

  /**
   * Clear active flags of all entries.
   */
  public void clearEntryFlags(){
    PanelState disp;

    for(Iterator i=iterator();i.hasNext();){
      disp = (PanelState)i.next();
      disp.setActive(false);
    }
  }

  /**
   * Set name of translation; marks it modified when the name changes.
   */
  public void setName(String n){
    // Null is ignored, and the translation is marked modified only when the name actually changes.
    if(n != null){
      if(!n.equals(name)){
        modified  = true;
      }

      name = n;
    }
  }

  /**
   * Groups, both names and the modified flag are left as they are.
   */
  protected void reset(){
    // reset word internal set
    try{
      entries.clear();
    }catch(Exception ex){}

    file    = null;
    words   = null;
  }
}
