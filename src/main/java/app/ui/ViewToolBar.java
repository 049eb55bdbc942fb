/*
 * Toolbar titled with the translated "View" that shows three toggles, for explorer, properties and
 * diagram. Each toggle has a translated "Hide ..." tooltip and its own action listener, which
 * receives this toolbar.
 */
package app.ui;

public class ViewToolBar extends FrameToolBar {
	private IconLabel toolbarToggle;
	private IconLabel explorerToggle = new IconLabel(
			IconRegistry2.ICON_Y_UPPER);
	private IconLabel panelToggle;
	private IconLabel propertiesToggle = new IconLabel(IconRegistry2.ICON_N);
	private IconLabel diagramToggle = new IconLabel(IconRegistry2.ICON_K);
	/**
	 * Static, so it is ready before the constructor passes the translated title to the superclass.
	 */
	private static LanguageManager translator = LanguageManager.getInstance();

	public ViewToolBar(MainController controller) {
		super(controller, translator.translate("View"));
		toolbarToggle = new IconLabel(IconRegistry2.ICON_Y);
		panelToggle   = new IconLabel(IconRegistry2.ICON_D);
		// Runs last, after the field initializers and the two assignments above, because it adds
		// and configures the toggles.
		buildToolBar();
	}

	private void buildToolBar() {
		add(explorerToggle);
		add(propertiesToggle);
		add(diagramToggle);
		explorerToggle.setToolTipText(translator.translate("Hide Explorer"));
		propertiesToggle
				.setToolTipText(translator.translate("Hide Properties"));
		diagramToggle.setToolTipText(translator.translate("Hide Diagram"));
		explorerToggle.addActionListener(new NoOpActionListener5(this));
		propertiesToggle.addActionListener(new EmptyActionListener(this));
		diagramToggle.addActionListener(new NoOpActionListener10(this));
	}

	public void onShow() {

	}

}
