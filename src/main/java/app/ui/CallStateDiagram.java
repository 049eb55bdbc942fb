/*
 * State view registered under the key "CallState", drawn with rounded rectangles and given a
 * translated name.
 */
package app.ui;

public class CallStateDiagram extends StateView2 {
	private static LanguageManager languageManager = LanguageManager
			.getInstance();

	public CallStateDiagram() {
		super("CallState");
		setRenderer(new RoundedRectRenderer());
		setName(languageManager.translate("Call State"));
	}
}
