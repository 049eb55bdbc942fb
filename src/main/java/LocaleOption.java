/*
 * A string property whose value is the display label of a locale from the UI resource bundles. The
 * constructor builds one label per bundle locale, giving zh_TW and zh_CN fixed Chinese labels,
 * then sets the value from the given country and language. setValueText maps a chosen label back
 * to country and language, and getOptions returns the same label array the constructor filled.
 */
import java.util.Locale;
import java.util.Vector;

public class LocaleOption extends Property {

  private static final String LANG_CHINESE="zh";
  private static final String LABEL_TRADITIONAL="Chinese Traditional (BIG5)";
  private static final String LABEL_SIMPLIFIED="Chinese Simplified (GB)";
  private static final String COUNTRY_TAIWAN="TW";
  private static final String COUNTRY_CHINA="CN";
  private Locale[] locales;
  private String[] labels;
  private String country;
  private String language;
  static Class stringClass;

    public String getKey(){
       return getValue().toString();
    }

    public String getCountry2()
    {
      return country;
    }
    
    public String getLanguage2()
    {
      return language;
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError; the constructor uses it once to cache the
     * String class in stringClass.
     */
    static Class classForName(String s){
        try{
            return Class.forName(s);
        }catch(ClassNotFoundException classnotfoundexception){
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }



    public LocaleOption(String name, String label,String country,String language)
    {
        super(name,label,"",stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);

        Vector locales = UiResourceBundles.getBundleNames();
        labels =new String[locales.size()];
        this.locales=new Locale[locales.size()];
        for(int i=0; i<locales.size(); i++){
          Locale loc=(Locale)locales.elementAt(i);
          //special case for locale of type zh_Tw & zh_CN
          if (loc.getLanguage().equals(LANG_CHINESE) && loc.getCountry().equals(COUNTRY_TAIWAN))
            labels[i]=LABEL_TRADITIONAL;
          else 
            if(loc.getLanguage().equals(LANG_CHINESE) && loc.getCountry().equals(COUNTRY_CHINA))
              labels[i]=LABEL_SIMPLIFIED;
            else 
              labels[i]=loc.getDisplayName();
          this.locales[i]= loc;
        }
        this.country=country;
        this.language=language;
        setValue(resolveLabel(this.country,this.language));
    }

    private String resolveLabel(String country, String language)
    {
      // The two Chinese locales resolve to their fixed labels first; any other pair takes the
      // display name of the first matching bundle locale, and an unmatched pair falls back to the
      // JVM default locale's display name.
      if (COUNTRY_CHINA.equals(country) && LANG_CHINESE.equals(language))
        return LABEL_SIMPLIFIED;
      else if (COUNTRY_TAIWAN.equals(country) && LANG_CHINESE.equals(language))
        return LABEL_TRADITIONAL;
      for (int i=0; i<locales.length; i++){
        Locale loc=locales[i];
        if(loc.getCountry().equals(country) && loc.getLanguage().equals(language)){
           return loc.getDisplayName();
        }
      }
      return Locale.getDefault().getDisplayName();
    }
    
    public void setValueText(String s)
    {
        if(s==null)
            return;
        // Text matching neither fixed label nor any display name leaves country, language and
        // value unchanged; with no bundle locales the loop never runs, so even the fixed labels
        // are ignored.
        for(int i=0; i<locales.length; i++){
           //special case for locale of type zh_Tw & zh_CN
         if(LABEL_TRADITIONAL.equals(s)){
              country=COUNTRY_TAIWAN;
              language=LANG_CHINESE;
              setValue(resolveLabel(country,language));
              
         }
         else if(LABEL_SIMPLIFIED.equals(s)){
              country=COUNTRY_CHINA;
              language=LANG_CHINESE;
              setValue(resolveLabel(country,language));
         }
         else{
              Locale loc=locales[i];
              if(loc.getDisplayName().equals(s)){
                 country=locales[i].getCountry();
                 language=locales[i].getLanguage();
                 setValue(resolveLabel(country,language));
                 return;
              }//end if
        }//end if
       }//end for
               
      }
    
    public String[] getOptions()
    {
        return labels;
    }
}
