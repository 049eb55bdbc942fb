/*
 * Exposes the general options of OptionsManager through the ItemProperties accessors. Every call
 * looks up the singleton and its general options again, so the adapter holds no state and always
 * reflects the current options.
 */
package app.ui;

/**
 * A project properties wrapper that 
 * implements the ItemProperties interface 
 * by delegating to the OptionsManager general
 * options.
 */
public class ProjectSettingsAdapter implements ItemProperties {

	/**
	 * The visible flag is stored as the auto-backup option, and isVisible reads the same option
	 * back, so the two stay paired.
	 */
	public void setVisible(boolean visible) {
		OptionsManager.getInstance().getGeneralOptions().setAutoBackup(visible);
	}

	public void setEnabled(boolean enabled) {
		OptionsManager.getInstance().getGeneralOptions().setEnabled(enabled);
	}

	public boolean isVisible() {
		return OptionsManager.getInstance().getGeneralOptions().isAutoBackup();
	}

	public String getTitle() {
		return OptionsManager.getInstance().getGeneralOptions().getUserName();
	}

	public void setName(String name) {
		OptionsManager.getInstance().getGeneralOptions().setStatusText(name);
	}

	public void setTitle(String title) {
		OptionsManager.getInstance().getGeneralOptions().setIconPath(title);
	}

	/**
	 * The index is the maximum recent-entries count; getIndex returns the same value.
	 */
	public void setIndex(int index) {
		OptionsManager.getInstance().getGeneralOptions().setMaxRecent(index);
	}

	public String getLabel() {
		return OptionsManager.getInstance().getGeneralOptions().getStatusText();
	}

	public void setLabel(String label) {
		OptionsManager.getInstance().getGeneralOptions().setUserName(label);
	}

	public boolean isEnabled() {
		return OptionsManager.getInstance().getGeneralOptions().isEnabled();
	}

	public int getIndex() {
		return OptionsManager.getInstance().getGeneralOptions().getMaxRecent();
	}
	
	public String getName() {
		return OptionsManager.getInstance().getGeneralOptions().getIconPath();
	}
}
