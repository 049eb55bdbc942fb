/*
 * State palette tool whose display name is translated once, in the constructor, through the shared
 * LanguageManager instance.
 */
package app.ui;

/**
 * Palette tool for a submachine state: a state shape (see StateView2) of element type
 * "SubmachineState", as CallStateDiagram is for call states.
 */
public class SubmachineStateNode extends StateView2 {
	private static LanguageManager languageManager = LanguageManager
			.getInstance();

	public SubmachineStateNode() {
		super("SubmachineState");
		setName(languageManager.translate("Submachine State"));
	}
}
