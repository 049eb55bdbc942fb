/*
 * Builds parallel arrays of display names and locales once, in the constructor. Chinese for Taiwan
 * and for China get fixed labels, and every other locale gets its getDisplayName. The current
 * country and language codes are kept in step with the shown value: findDisplayName turns codes
 * into a name, and setValueText turns a chosen name back into codes.
 */
package app.ui;

import java.util.Locale;
import java.util.Vector;

/**
 * Offers the locales from a fresh UserLanguageLoader by display name. Callers read the chosen country
 * and language codes.
 */
public class LocaleChoice extends ModelValueProperty {
    static Class stringClass;
    private static final String NAME_SIMPLIFIED = "Chinese Simplified (GB)";
    private static final String NAME_TRADITIONAL = "Chinese Traditional (BIG5)";
    private static final String LANG_CHINESE = "zh";
    private static final String COUNTRY_CHINA = "CN";
    private static final String COUNTRY_TAIWAN = "TW";
    private String[] displayNames;
    private Locale[] locales;
    private String country;
    private String language;

    public LocaleChoice(String name, String label, String countryCode, String languageCode) {
        // The property is created with an empty default and String as its value type; the String
        // class is loaded once and then cached.
        super(name, label, "", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
        Vector localeCodes;
        Locale locale;

        localeCodes = new UserLanguageLoader().loadLocales();
        // Index i of displayNames always names locales[i], so a position in one array finds the
        // matching entry in the other.
        displayNames = new String[localeCodes.size()];
        locales = new Locale[localeCodes.size()];
        for (int i = 0; i < localeCodes.size(); i++) {
            locale = (Locale) localeCodes.elementAt(i);
            if (locale.getLanguage().equals(LANG_CHINESE) && locale.getCountry().equals(COUNTRY_TAIWAN)) {
                displayNames[i] = NAME_TRADITIONAL;
            }
            else if (locale.getLanguage().equals(LANG_CHINESE) && locale.getCountry().equals(COUNTRY_CHINA)) {
                displayNames[i] = NAME_SIMPLIFIED;
            }
            else {
                displayNames[i] = locale.getDisplayName();
            }
            locales[i] = locale;
        }

        // The given codes are stored as they are, even when findDisplayName falls back to the
        // default locale's name, so getCountry2 and getLanguage2 can differ from what is shown.
        this.country = countryCode;
        this.language = languageCode;
        setValue(this.findDisplayName(country, language));
    }

    public String getCountry2(){
        return country;
    }
    public String getLanguage2() {
        return language;
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private String findDisplayName(String country, String language) {
        String result;

        result = null;
        if (COUNTRY_CHINA.equals(country) && LANG_CHINESE.equals(language)) {
            result = NAME_SIMPLIFIED;
        }
        else if (COUNTRY_TAIWAN.equals(country) && LANG_CHINESE.equals(language)) {
            result = NAME_TRADITIONAL;
        }
        else {
            // Otherwise the first locale whose country and language match exactly,
            // case-sensitively, wins. For example, ("", "fr") matches a French locale that has no
            // country.
            for (int i = 0; i < this.locales.length; i++) {
                if (locales[i].getCountry().equals(country) && locales[i].getLanguage().equals(language)) {
                    result = this.locales[i].getDisplayName();
                    break;
                }
            }
        }

        // No match, or null codes, falls back to the display name of the JVM's default locale.
        if (result == null) {
            result = Locale.getDefault().getDisplayName();
        }

        return result;
    }

    public void setValueText(String text) {
        // A null text is ignored. A name that is not in the list leaves the codes and the value
        // unchanged.
        if (text == null) {
            return;
        }

        // The fixed Chinese labels are checked inside the loop, so they are recognised only when
        // at least one locale was loaded.
        for (int i = 0; i < locales.length; i++) {
            if (NAME_TRADITIONAL.equals(text)) {
                country = COUNTRY_TAIWAN;
                language = LANG_CHINESE;
                setValue(this.findDisplayName(country, language));
            }
            else if (NAME_SIMPLIFIED.equals(text)) {
                country = COUNTRY_CHINA;
                language = LANG_CHINESE;
                setValue(this.findDisplayName(country, language));
            }
            else if (locales[i].getDisplayName().equals(text)) {
                country = locales[i].getCountry();
                language = locales[i].getLanguage();
                setValue(findDisplayName(country, language));
                break;
            }
        }
    }

    public String[] getChoices() {
        return displayNames;
    }

    public String getKey() {
        // The key is the shown display name, such as "Chinese Simplified (GB)", not the country or
        // language code.
        return getValue().toString();
    }
}
