/*
 * Maps report element tag names such as "Paragraph" or "Footer" to the classes that implement
 * them. A single shared instance is built when the class is first loaded. Its constructor loads
 * each class by name through loadClass, caches it in a static field and registers it. lookupClass
 * is the read side and returns null for an unregistered name. register can add or replace entries
 * later.
 */
package app.ui;

import java.util.Hashtable;

public class ElementClassRegistry
{
    /**
     * Hashtable is synchronized, so lookups and later register calls from different threads do not
     * corrupt the map.
     */
    private Hashtable classes = new Hashtable();
    /**
     * Built during class initialisation, so a class that fails to load makes initialisation of
     * ElementClassRegistry itself fail.
     */
    private static final ElementClassRegistry instance = new ElementClassRegistry();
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

    public Class lookupClass(String p_className)
    {
        return (Class)classes.get(p_className);
    }

    private ElementClassRegistry()
    {
        // Each line loads the class only if its static cache is still null, then registers it
        // under the tag name.
        register("Paragraph", (paragraphClass == null) 
            ? (paragraphClass = loadClass("app.ui.Paragraph2")) : paragraphClass);
        register("PropertyBlock", (propertyBlockClass == null) 
            ? (propertyBlockClass = loadClass("app.ui.PropertyBlock")) : propertyBlockClass);
        register("StaticText", (staticTextClass == null) 
            ? (staticTextClass = loadClass("app.ui.HintMessage")) : staticTextClass);
        register("ImageContent", (imageContentClass == null) 
            ? (imageContentClass = loadClass("app.ui.PictureElement")) : imageContentClass);
        register("Graphic", (graphicClass == null) 
            ? (graphicClass = loadClass("app.ui.GraphicBorderStyle")) : graphicClass);
        register("Header", (headerClass == null) 
            ? (headerClass = loadClass("app.ui.HtmlSectionBuilder")) : headerClass);
        register("Footer", (footerClass == null) 
            ? (footerClass = loadClass("app.ui.HtmlPageSection")) : footerClass);
        register("PrePhrase", (prePhraseClass == null) 
            ? (prePhraseClass = loadClass("app.ui.HeaderTextWriter")) : prePhraseClass);
        register("PostPhrase", (postPhraseClass == null) 
            ? (postPhraseClass = loadClass("app.ui.HeaderTextWriter2")) : postPhraseClass);
        register("ReportFont", (reportFontClass == null) 
            ? (reportFontClass = loadClass("app.ui.FontSettings")) : reportFontClass);
        register("NewPage", (newPageClass == null) 
            ? (newPageClass = loadClass("app.ui.PlainEditorPanel")) : newPageClass);
        register("Phrase", (phraseClass == null) 
            ? (phraseClass = loadClass("app.ui.ChildContainer")) : phraseClass);
    }

    public static ElementClassRegistry getInstance()
    {
        return instance;
    }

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
            // A ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so
            // the constructor and static initialiser need no throws clause.
            err = new NoClassDefFoundError(th.getMessage());
            throw err;
        }
        return result;
    }

    public void register(String p_name, Class p_class)
    {
        // Null names or classes are ignored silently; a repeated name replaces the earlier class.
        if(p_name != null && p_class != null)
            classes.put(p_name, p_class);
    }
}
