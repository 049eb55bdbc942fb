/*
 * Holds the splash screen icon paths under one folder, plus icons loaded from those paths. There
 * are three edition icons, each also in a 380 variant.
 */
package app.ui;

import javax.swing.ImageIcon;

public class SplashIcons {
	/**
	 * Every path constant joins this folder prefix with a file name, so moving the icons means
	 * changing this one value.
	 */
	public static final String splashScreenPath = "icons/splashscreen/";

	// edition icons
	public static final String communityEditionIconPath = splashScreenPath + "ESUMLCommunityEdition.gif";
	/**
	 * The path fields are compile-time constants and can be read without initializing the class.
	 * The first access to any icon field runs all six loads; if any getResourceIcon call throws,
	 * the class fails to initialize.
	 */
	public static final ImageIcon communityEditionIcon
			= ResourceLoader.getInstance().getResourceIcon(communityEditionIconPath);

	public static final String standardEditionIconPath  = splashScreenPath + "ESUMLStandardEdition.gif";
	public static final ImageIcon standardEditionIcon
			= ResourceLoader.getInstance().getResourceIcon(standardEditionIconPath);

	public static final String professionalEditionIconPath  = splashScreenPath + "ESUMLProfessionalEdition.gif";
	public static final ImageIcon professionalEditionIcon
			= ResourceLoader.getInstance().getResourceIcon(professionalEditionIconPath);

	// edition icons, 380 variants
	public static final String commEditIconPath380 = splashScreenPath + "ESUMLCommEdit380.gif";
	public static final ImageIcon commEditIcon380
			= ResourceLoader.getInstance().getResourceIcon(commEditIconPath380);

	public static final String standEditIconPath380 = splashScreenPath + "ESUMLStandEdit380.gif";
	public static final ImageIcon standEditIcon380
			= ResourceLoader.getInstance().getResourceIcon(standEditIconPath380);

	public static final String proEditIconPath380 = splashScreenPath + "ESUMLProEdit380.gif";
	public static final ImageIcon proEditIcon380
			= ResourceLoader.getInstance().getResourceIcon(proEditIconPath380);

}
