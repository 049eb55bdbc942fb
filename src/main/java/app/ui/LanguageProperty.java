/*
 * A string-valued property whose stored value is a language dictionary's file name, while the user
 * sees labels such as Deutsch(German) built by describeEntry. getChoices offers DEFAULT_NAME
 * first, then one label per dictionary known to LanguageManager at construction. setValueText maps
 * a chosen label back to a file name, and getKey maps the stored file name back to a label,
 * falling back to DEFAULT_NAME.
 */
package app.ui;

public class LanguageProperty extends ModelValueProperty {
  private WordDictionary[] wd;
  private String[] names;

  public static final String DEFAULT_NAME = "English";

  public String getKey() {
    String val = getValue().toString();
    String ret = DEFAULT_NAME;
    if (wd != null && ret.length() > 0) {
      for (int i = 0; i < wd.length; i++) {
        if (val.equals(wd[i].getFileName())) {
          ret = describeEntry(wd[i]);
        }
      }
    }
    return ret;
  }

  static Class stringClass;

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public LanguageProperty(String key, String name, String val) {
    // The String class object is resolved once, cached in stringClass, and passed as the value
    // type to ModelValueProperty.
    super(key, name, val, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);

    wd = LanguageManager.getInstance().getLanguages();
    if (wd != null) {
      names = new String[wd.length + 1];
      names[0] = DEFAULT_NAME;
      for (int i = 0; i < wd.length; i++) {
        names[1 + i] = describeEntry(wd[i]);
      }
    }
    else {
      names = new String[1];
      names[0] = DEFAULT_NAME;
    }
  }

  public void setValueText(String val) {
    if (DEFAULT_NAME.equals(val)) {
      setValue("");
    }
    else if (wd != null) {
      for (int i = 0; i < wd.length; i++) {
        if (describeEntry(wd[i]).equals(val)) {
          setValue(wd[i].getFileName());
          return;
        }
      }
    }
    // DEFAULT_NAME, an unknown label or a missing dictionary list all end up storing the empty
    // string.
    setValue("");
  }

  public String describeEntry(WordDictionary r) {
    return new StringBuffer().append(r.getName()).append("(").append(r.getNameInEnglish()).append(")").toString();
  }

  public String[] getChoices() {
    return names;
  }
}
