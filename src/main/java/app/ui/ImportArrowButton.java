package app.ui;

class ImportArrowButton extends SplitArrowButton {
	private final ImportMenu owner;
	
	/**
	 * Assumes the label ends in three characters to drop: Import... gives Import. Text shorter
	 * than three characters throws StringIndexOutOfBoundsException.
	 */
	public String getToolTipText() {
		String s = null;
		// we have an import item, so we get the text
		if (owner.roseItem != null) {
			s = owner.roseItem.getText();
		}
		else {
			// no item, so we use the default text
			s = LanguageManager.getInstance().translate(OptionsManager.getInstance().getUIOptions().getImportLabel());
		}
		// we strip off trailing elipses '...'
		return s.substring(0,s.length() - 3);
	}
	
	ImportArrowButton(ImportMenu owner, PopupMenuProvider2 provider) {
		super(provider);
		this.owner = owner;
	}
}
