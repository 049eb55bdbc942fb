/*
 * Maps tool keys, given as the public string constants, to a large icon, a small icon and a
 * display name. Each method compares the key with every constant using equals, so matching is
 * exact and case-sensitive. A null or unknown key falls through to the default:
 * Icons5.DEFAULT_TOOL for icons and an empty string for the name. Only the JBUILDER and ECLIPSE
 * keys get icons of their own; every other listed key gets the default icon.
 */
package app.ui;

import javax.swing.ImageIcon;

public class ToolIconLookup
{
	/**
	 * Public keys passed in by callers. They are lower-case, so a key that differs only in case
	 * matches nothing and gets the defaults.
	 */
	public static final String TESTSYNC = "testsync";
    public static final String JDEVELOPER = "jdeveloper";
	public static final String JBUILDER = "jbuilder";
    public static final String ECLIPSE = "eclipse";
    public static final String NETBEANS = "netbeans";
    public static final String VSTUDIO = "vstudio";
	public static final String SUNONE = "sunone";
	/**
	 * Display names returned by getDisplayName; each key has its own.
	 */
	private static final String JBUILDER_DISPLAY_NAME = "JBuilder";
	private static final String SUNONE_DISPLAY_NAME = "SunOne";	
	private static final String JDEVELOPER_DISPLAY_NAME = "JDeveloper";
    private static final String ECLIPSE_DISPLAY_NAME = "Eclipse";
    private static final String NETBEANS_DISPLAY_NAME = "Netbeans";
    private static final String VISUAL_STUDIO_DISPLAY_NAME = "Visual Studio";    
	private static final String TESTSYNC_DISPLAY_NAME = "TestSync";
	
   	/**
   	 * Example: getIcon(ECLIPSE) fails four comparisons and returns Icons.ECLIPSE, while
   	 * getIcon(NETBEANS) returns the default just as an unknown key would.
   	 */
   	public ImageIcon getIcon(String forName)
	{
		if (forName != null)
		{
			if (JBUILDER.equals(forName))
			{
				return Icons.JBUILDER;
			}
			else if (SUNONE.equals(forName))
			{
				return Icons5.DEFAULT_TOOL;
			}
            else if (NETBEANS.equals(forName))
            {
                return Icons5.DEFAULT_TOOL;
            }
            else if (JDEVELOPER.equals(forName))
            {
                return Icons5.DEFAULT_TOOL;
            }
            else if (ECLIPSE.equals(forName))
            {
                return Icons.ECLIPSE;
            }
            else if (VSTUDIO.equals(forName))
            {
                return Icons5.DEFAULT_TOOL;
            }
			else if (TESTSYNC.equals(forName))
			{
				return Icons5.DEFAULT_TOOL;
			}
		}
		return Icons5.DEFAULT_TOOL;
	}
	
   	/**
   	 * Unlike the icon lookups, every listed key has a distinct result here.
   	 */
   	public String getDisplayName(String forName)
	{
		if (forName != null)
		{
			if (JBUILDER.equals(forName))
			{
				return JBUILDER_DISPLAY_NAME;
			}
			else if (SUNONE.equals(forName))
			{
				return SUNONE_DISPLAY_NAME;
			}
            else if (NETBEANS.equals(forName))
            {
                return NETBEANS_DISPLAY_NAME;
            }
            else if (JDEVELOPER.equals(forName))
            {
                return JDEVELOPER_DISPLAY_NAME;
            }
            else if (ECLIPSE.equals(forName))
            {
                return ECLIPSE_DISPLAY_NAME;
            }
            else if (VSTUDIO.equals(forName))
            {
                return VISUAL_STUDIO_DISPLAY_NAME;
            }
			else if (TESTSYNC.equals(forName))
			{
				return TESTSYNC_DISPLAY_NAME;
			}
		}
		// Null or unknown keys give an empty name, not a default label.
		return "";
	}
	
   	/**
   	 * Follows the same branches as getIcon but returns the small variants for the JBUILDER and
   	 * ECLIPSE keys.
   	 */
   	public ImageIcon getSmallIcon(String forName)
	{
		if (forName != null)
		{
			if (JBUILDER.equals(forName))
			{
				return Icons.JBUILDER_SMALL;
			}
			else if (SUNONE.equals(forName))
			{
				return Icons5.DEFAULT_TOOL;
			}
            else if (NETBEANS.equals(forName))
            {
                return Icons5.DEFAULT_TOOL;
            }
            else if (JDEVELOPER.equals(forName))
            {
                return Icons5.DEFAULT_TOOL;
            }
            else if (ECLIPSE.equals(forName))
            {
                return Icons.ECLIPSE_SMALL;
            }
            else if (VSTUDIO.equals(forName))
            {
                return Icons5.DEFAULT_TOOL;
            }
			else if (TESTSYNC.equals(forName))
			{
				return Icons5.DEFAULT_TOOL;
			}
		}
		return Icons5.DEFAULT_TOOL;
	}	
}
