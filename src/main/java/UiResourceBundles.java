/*
 * Loads the fourteen localized ResourceBundles of the interface into public static fields once,
 * when the class is initialized. The locale comes from the user.language and user.region system
 * properties, and if any bundle fails to load, all of them are loaded again for English.
 * FeatureFlags.enabled decides whether lookups go through the shared bundleControl or through the
 * default ResourceBundle lookup. getBundleNames replaces bundleControl, but that leaves the stored
 * bundles as they are, since loadBundles runs only from the static initializer.
 */
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Holds the localized resource bundles of the user interface.
 */
public class UiResourceBundles
{
    /** Loader used to look up the language bundles. */
    protected static LanguageClassLoader bundleControl =
        new LanguageClassLoader();

    /** Count value. */
    private int count;

    /** Menu bundle. */
    public static ResourceBundle menuBundle;

    /** Shape bundle. */
    public static ResourceBundle shapeBundle;

    /** Tool bar bundle. */
    public static ResourceBundle toolbarBundle;

    /** Class diagram bundle. */
    public static ResourceBundle classDiagramBundle;

    /** Component diagram bundle. */
    public static ResourceBundle componentDiagramBundle;

    /** Deployment diagram bundle. */
    public static ResourceBundle deploymentDiagramBundle;

    /** Collaboration diagram bundle. */
    public static ResourceBundle collaborationDiagramBundle;

    /** Sequence diagram bundle. */
    public static ResourceBundle sequenceDiagramBundle;

    /** State diagram bundle. */
    public static ResourceBundle stateDiagramBundle;

    /** Activity diagram bundle. */
    public static ResourceBundle activityDiagramBundle;

    /** Use case diagram bundle. */
    public static ResourceBundle useCaseDiagramBundle;

    /** UML diagram bundle. */
    public static ResourceBundle umlDiagramBundle;

    /** Pop-up menu bundle. */
    public static ResourceBundle popupBundle;

    /** Tool dialog bundle. */
    public static ResourceBundle toolDialogBundle;

    /**
     * Runs once on class load, so the bundle fields are filled before any code can read them
     * through this class.
     */
    static
    {
        String nameUs = (String) System.getProperties().get("user.language");
        String nameS =  (String) System.getProperties().get("user.region");
        // Missing properties become empty strings because the Locale constructor rejects null.
        if (nameUs == null)
            nameUs = "";
        if (nameS == null)
            nameS = "";
        Locale locale = new Locale(nameUs, nameS);

        // Any exception from loadBundles, such as a MissingResourceException for a base name found
        // in no form, triggers the English retry; a successful retry assigns all fourteen fields
        // again.
        try
        {
            // Loading stops at the first bundle that fails, leaving the fields assigned before it
            // holding bundles for this locale until the retry overwrites them.
            loadBundles(locale);
        }
        catch (Exception e)
        {
            loadBundles(Locale.ENGLISH);
            // The original failure is reported only after the English bundles are in place.
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Load the bundled array list of object.
     * @param locale locale of the object respective
     */
    private static void loadBundles(Locale locale)
    {
        // Both branches load the same fourteen base names in the same order; only the lookup
        // differs.
        if (FeatureFlags.enabled)
        {
            menuBundle =                ResourceBundle.getBundle("MenuLang", locale, bundleControl);
            activityDiagramBundle =     ResourceBundle.getBundle("ActivitydiagramLang", locale, bundleControl);
            toolbarBundle =             ResourceBundle.getBundle("ToolbarLang", locale, bundleControl);
            popupBundle =               ResourceBundle.getBundle("PopupLang", locale, bundleControl);
            classDiagramBundle =        ResourceBundle.getBundle("ClassdiagramLang", locale, bundleControl);
            componentDiagramBundle =    ResourceBundle.getBundle("ComponentdiagramLang", locale, bundleControl);
            collaborationDiagramBundle= ResourceBundle.getBundle("CollaborationdiagramLang", locale, bundleControl);
            sequenceDiagramBundle =     ResourceBundle.getBundle("SequencediagramLang", locale, bundleControl);
            stateDiagramBundle =        ResourceBundle.getBundle("StatediagramLang", locale, bundleControl);
            useCaseDiagramBundle =      ResourceBundle.getBundle("UsecasediagramLang", locale, bundleControl);
            toolDialogBundle =          ResourceBundle.getBundle("TooldialogLang", locale, bundleControl);
            deploymentDiagramBundle =   ResourceBundle.getBundle("DeploymentdiagramLang", locale, bundleControl);
            umlDiagramBundle =          ResourceBundle.getBundle("UMLdiagramLang", locale, bundleControl);
            shapeBundle =               ResourceBundle.getBundle("ShapeLang", locale, bundleControl);
        }
        else
        {
            // The two-argument getBundle uses the caller's class loader.
            menuBundle =                ResourceBundle.getBundle("MenuLang", locale);
            activityDiagramBundle =     ResourceBundle.getBundle("ActivitydiagramLang", locale);
            toolbarBundle =             ResourceBundle.getBundle("ToolbarLang", locale);
            popupBundle =               ResourceBundle.getBundle("PopupLang", locale);
            classDiagramBundle =        ResourceBundle.getBundle("ClassdiagramLang", locale);
            componentDiagramBundle =    ResourceBundle.getBundle("ComponentdiagramLang", locale);
            collaborationDiagramBundle= ResourceBundle.getBundle("CollaborationdiagramLang", locale);
            sequenceDiagramBundle =     ResourceBundle.getBundle("SequencediagramLang", locale);
            stateDiagramBundle =        ResourceBundle.getBundle("StatediagramLang", locale);
            useCaseDiagramBundle =      ResourceBundle.getBundle("UsecasediagramLang", locale);
            toolDialogBundle =          ResourceBundle.getBundle("TooldialogLang", locale);
            deploymentDiagramBundle =   ResourceBundle.getBundle("DeploymentdiagramLang", locale);
            umlDiagramBundle =          ResourceBundle.getBundle("UMLdiagramLang", locale);
            shapeBundle =               ResourceBundle.getBundle("ShapeLang", locale);
        }
    }

    /**
     * Recreates the bundle loader and returns what it lists.
     * @return the list delivered by the new loader
     */
    public static Vector getBundleNames()
    {
        // Each call builds a new LanguageClassLoader and asks that one for its list; bundles
        // loaded earlier are not reloaded.
        bundleControl = new LanguageClassLoader();
        return bundleControl.loadLocales();
    }

    /**
     * Currently has no effect.
     * @param l locale language.
     */
    public static void setLocale(Locale l)
    {
    }

}
