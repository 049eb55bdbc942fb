/*
 * Static checks of the current UI mode, read from global singletons on every call with nothing
 * cached, plus a probe for an optional look-and-feel class.
 */
package app.ui;

public abstract class ModeChecks
{

    
    public static boolean isLegacyMode()
    {
        boolean isLegacy = OptionsManager.getInstance().getGeneralOptions().getUpdateMode() == 2;
        // An enabled ElementKind in mode 'j' overrides the update-mode setting and forces the
        // result to false.
        if (ElementKind.getInstance().isEnabled() && ElementKind.getInstance().getMode() == 'j')
        {
            isLegacy = false;
        }
        return isLegacy;
    }
    
    /**
     * True when the JIDE look-and-feel classes can be loaded.
     */
    public static boolean isJideAvailable()
    {
        try
        {
            // Throwable is caught so that linkage errors, not only ClassNotFoundException, also
            // report the class as unavailable.
            Class.forName("com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel");
            return true;
        }
        catch (Throwable t)
        {
            return false;
        }
    }

    public static boolean isStandardMode()
    {
        boolean isStandard = true;
        // The same 'j' check as isLegacyMode; in every other case the result is true.
        if (ElementKind.getInstance().isEnabled() && ElementKind.getInstance().getMode() == 'j')
        {
            isStandard = false;
        }
        return isStandard;
    }
    
}
