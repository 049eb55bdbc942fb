package app.ui;

class SuffixToolTip extends SplitArrowButton {
	private final ReportMenu owner21;

	/**
	 * With no HTML menu item, the tooltip is the localized configured locale name. Otherwise it is
	 * the item text without its last three characters.
	 */
	public String getToolTipText() {
		String language = null;
		if (owner21.htmlMenuItem == null) {
			UiOptions uIOptions = OptionsManager.getInstance().getUIOptions();
			language =  uIOptions.getHint();
			language = ReportMenu.toLocalizedName(language);
		} else {
			String text = owner21.htmlMenuItem.getText();
			// Text shorter than three characters throws StringIndexOutOfBoundsException.
			language = text.substring(0, text.length()-3);
		}
		return language;
	}

	SuffixToolTip(ReportMenu navigatableIcon, PopupMenuProvider2 target2) {
		super(target2);
		this.owner21 = navigatableIcon;
	}
}
