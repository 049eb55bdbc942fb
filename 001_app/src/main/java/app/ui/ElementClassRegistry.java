package app.ui;

import java.util.Hashtable;

/**
 * Maps element names such as "Paragraph" to their implementation classes. The single instance is
 * built when this class initializes, so every lookup sees the full table.
 */
public class ElementClassRegistry
{
    private Hashtable classes = new Hashtable();
    /**
     * Created during static initialization. If any listed class cannot be found, the error escapes
     * here and the registry cannot be used at all.
     */
    private static final ElementClassRegistry instance = new ElementClassRegistry();
    /**
     * Keep these without initializers: an explicit "= null" would run after the instance above is
     * built and clear what its constructor cached.
     */
    static Class paragraphClass;
    static Class phraseClass;
    static Class propertyBlockClass;
    static Class staticTextClass;
    static Class imageContentClass;
    static Class graphicClass;
    static Class headerClass;
    static Class footerClass;
    static Class prePhraseClass;
    static Class postPhraseClass;
    static Class reportFontClass;
    static Class newPageClass;

    /**
     * Returns null for a name that was never registered.
     */
    public Class lookupClass(String p_className)
    {
        Class result = (Class)classes.get(p_className);
        return result;
    }

    private ElementClassRegistry()
    {
        // Each class is loaded once and kept in its static field. A later registration under the
        // same name replaces the earlier one.
        register("Paragraph", (paragraphClass == null) 
            ? (paragraphClass = loadClass("v.C03855")) : paragraphClass);
        register("PropertyBlock", (propertyBlockClass == null) 
            ? (propertyBlockClass = loadClass("v.C06832")) : propertyBlockClass);
        register("StaticText", (staticTextClass == null) 
            ? (staticTextClass = loadClass("v.C03744")) : staticTextClass);
        register("ImageContent", (imageContentClass == null) 
            ? (imageContentClass = loadClass("v.C05444")) : imageContentClass);
        register("Graphic", (graphicClass == null) 
            ? (graphicClass = loadClass("v.C08658")) : graphicClass);
        register("Header", (headerClass == null) 
            ? (headerClass = loadClass("v.C07918")) : headerClass);
        register("Footer", (footerClass == null) 
            ? (footerClass = loadClass("v.C05016")) : footerClass);
        register("PrePhrase", (prePhraseClass == null) 
            ? (prePhraseClass = loadClass("v.C03064")) : prePhraseClass);
        register("PostPhrase", (postPhraseClass == null) 
            ? (postPhraseClass = loadClass("v.C09876")) : postPhraseClass);
        register("ReportFont", (reportFontClass == null) 
            ? (reportFontClass = loadClass("v.C07809")) : reportFontClass);
        register("NewPage", (newPageClass == null) 
            ? (newPageClass = loadClass("v.C04635")) : newPageClass);
        register("Phrase", (phraseClass == null) 
            ? (phraseClass = loadClass("v.C01263")) : phraseClass);
    }

    public static ElementClassRegistry getInstance()
    {
        return instance;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * the constructor needs no throws clause.
     */
    static Class loadClass(String p_name)
    {
        Class result = null;
        NoClassDefFoundError err;
        try
        {
            result = Class.forName(p_name);
        }
        catch(ClassNotFoundException th)
        {
            err = new NoClassDefFoundError(th.getMessage());
            throw err;
        }
        return result;
    }

    public void register(String p_name, Class p_class)
    {
        // Null names or classes are ignored rather than passed on, since Hashtable throws on a
        // null key or value.
        if(p_name != null && p_class != null)
            classes.put(p_name, p_class);
    }
}
