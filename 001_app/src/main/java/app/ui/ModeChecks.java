package app.ui;

public abstract class ModeChecks
{

    
    public static boolean isLegacyMode()
    {
        boolean isLegacy = ApplicationOptions.getInstance().getGeneralOptions().getMode() == 2;
        // An enabled environment in mode 'j' overrides the option, so legacy and standard both
        // report false then.
        if (ConfigEnv.getInstance().isEnabled() && ConfigEnv.getInstance().getMode() == 'j')
        {
            isLegacy = false;
        }
        return isLegacy;
    }
    
    public static boolean isStandardMode()
    {
        boolean isStandard = true;
        if (ConfigEnv.getInstance().isEnabled() && ConfigEnv.getInstance().getMode() == 'j')
        {
            isStandard = false;
        }
        return isStandard;
    }
    
}
