package app.ui;

class DiagramElementToolTip
	extends SplitArrowButton {

	/**
	 * Uses the owner's current align item text when there is one. Otherwise it shows the
	 * translated align text from the UI options.
	 */
	public String getToolTipText() {
		if (owner.alignItem != null) {
			return (owner.alignItem.getText());
		}
		return (LanguageManager.getInstance().translate(OptionsManager.getInstance()
				.getUIOptions().getAlignText()));
	}

	private final LayoutToolbar owner;

	DiagramElementToolTip(LayoutToolbar owner, PopupMenuProvider2 menuProvider2) {
		super(menuProvider2);
		this.owner = owner;
	}

}
