/*
 * Toolbar of four help buttons, each built by ElementFactory13 from a help file, a title, a topic
 * class name and a page path. Every button is stored in the same static helpButton field before
 * being added, so after construction that field holds the last, Actor, button, and the other
 * static button fields are not assigned by this class.
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.JToolBar;

public class HelpToolBar extends JToolBar {
	public static JButton actorHelp;
	public static JButton packageHelp;
	public static JButton overviewHelp;
	public static JButton helpButton;
	public static JButton helpButtonH;
	public static JButton conventionsHelp;
	/**
	 * Loaded on first use inside addHelpButtons and reused for every later button and toolbar.
	 */
	static Class helpTopicClass;

	public HelpToolBar() {
		addHelpButtons();
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
	 * checked-exception handling.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	/**
	 * Each call adds another four buttons, so it is meant to run once, from the constructor.
	 */
	public void addHelpButtons() {
		HelpToolBar.helpButton = ElementFactory13
				.createElement(
						"vp_help\\VP_User_Guide.chm",
						"vpuml1 - Conventions",
						"vp1",
						(HelpToolBar.helpTopicClass == null ? (HelpToolBar.helpTopicClass = loadClass("v.C08227"))
								: HelpToolBar.helpTopicClass).getName(),
						"Chapter6\\Form_Diagram.htm");
		add(HelpToolBar.helpButton);

		HelpToolBar.helpButton = ElementFactory13
				.createElement(
						"vp_help\\VP_User_Guide.chm",
						"vpuml1 - Sample Project",
						"vp1",
						(HelpToolBar.helpTopicClass == null ? (HelpToolBar.helpTopicClass = loadClass("v.C08227"))
								: HelpToolBar.helpTopicClass).getName(),
						"Chapter1\\What_are_the_Special_Features_of_VP-UML_.htm");
		add(HelpToolBar.helpButton);

		HelpToolBar.helpButton = ElementFactory13
				.createElement(
						"vpuml2.chm",
						"vpuml2 - Package",
						"vp1",
						(HelpToolBar.helpTopicClass == null ? (HelpToolBar.helpTopicClass = loadClass("v.C08227"))
								: HelpToolBar.helpTopicClass).getName(),
						"6\\Package.htm");
		add(HelpToolBar.helpButton);

		HelpToolBar.helpButton = ElementFactory13.createElement("vpuml2.chm",
				"vpuml2 - Actor", "vp1", (HelpToolBar.helpTopicClass == null ? (HelpToolBar.helpTopicClass = loadClass("v.C08227"))
						: HelpToolBar.helpTopicClass).getName(),
				"6\\Actor.htm");
		add(HelpToolBar.helpButton);
	}
}
