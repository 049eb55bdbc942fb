/*
 * Holds process-wide feature switches as public static booleans that parseArgs sets from
 * command-line arguments. Each switch starts false and becomes true only when its exact flag
 * string, underscore included, appears among the arguments. Other code reads the fields directly,
 * so parseArgs must run before they are checked.
 */
package app.ui;

public final class CommandLineFlags {

	public static final String MODELLER_FLAG = "_modeller";

	public static final String MODELGEN_FLAG = "_modelgen";

	public static final String VP_EUP_FLAG = "_vpeup";

	public static final String VP_GRAPHICS_FLAG = "_vpgraphics";

	public static final String NETBEANS_INTEGRATION_FLAG = "_netbeansintegration";

	public static final String JDEVELOPER_INTEGRATION_FLAG = "_jdeveloperintegration";

	public static final String JBUILDER_INTEGRATION_FLAG = "_jbuiderintegration";

	public static final String ECLIPSE_INTEGRATION_FLAG = "_eclipseintegration";

	public static final String EUP_INTEGRATION_FLAG = "_eupintegration";

	public static final String TEST_SUBMIT_FLAG = "_testsubmit";

	public static final String AUTO_SPACING_FLAG = "_autospacing";

	public static final String TEST_PLUGIN_FLAG = "_testplugin";

	/**
	 * Default for the switch fields; because it is false, every feature starts off until parseArgs
	 * sees its flag.
	 */
	public static final boolean DISABLED_FEATURE = false;

	public static final boolean ALWAYS_ON = true;

	public static boolean modeller = false;

	public static boolean modelGen = false;

	public static boolean vpEup = DISABLED_FEATURE;

	public static boolean vpGraphics = DISABLED_FEATURE;

	public static boolean netBeansIntegration = DISABLED_FEATURE;

	public static boolean jdeveloperIntegration = DISABLED_FEATURE;

	public static boolean eupIntegration = DISABLED_FEATURE;

	public static boolean jbuilderIntegration = DISABLED_FEATURE;

	public static boolean testSubmit = DISABLED_FEATURE;

	public static boolean autoSpacing = DISABLED_FEATURE;

	public static boolean testPlugin = DISABLED_FEATURE;

	/**
	 * Reassigns all eleven switches on each call, so a second call with fewer arguments turns
	 * switches back off; unknown arguments are ignored. For example, {"_modeller", "-x"} leaves
	 * only modeller true.
	 */
	public static final void parseArgs(String args[]) {
		modeller = containsArg(args, MODELLER_FLAG);
		modelGen = containsArg(args, MODELGEN_FLAG);
		vpEup = containsArg(args, VP_EUP_FLAG);
		vpGraphics = containsArg(args, VP_GRAPHICS_FLAG);
		netBeansIntegration = containsArg(args, NETBEANS_INTEGRATION_FLAG);
		jdeveloperIntegration = containsArg(args, JDEVELOPER_INTEGRATION_FLAG);
		eupIntegration = containsArg(args, EUP_INTEGRATION_FLAG);
		jbuilderIntegration = containsArg(args, JBUILDER_INTEGRATION_FLAG);
		testSubmit = containsArg(args, TEST_SUBMIT_FLAG);
		autoSpacing = containsArg(args, AUTO_SPACING_FLAG);
		testPlugin = containsArg(args, TEST_PLUGIN_FLAG);
	}

	private static final boolean containsArg(String args[], String arg) {
		// Null or empty args, or a null flag, give false. Otherwise the match is exact and
		// case-sensitive; the scan starts from the last argument, which does not change the
		// result.
		if (args != null && args.length > 0 && arg != null) {
			for (int i = args.length - 1; i >= 0; i--) {
				if (arg.equals(args[i])) {
					return true;
				}
			}
		}
		return false;
	}

}
