package app.ui;

import java.io.File;

/**
 * <p>A copy of an element info. Changes are made to the copy and only written to the original
 * when applyToOriginal is called.</p>
 */
public class SettingsCopy extends ElementInfo3 {

	// the original info where this one refers to, is only changed by applyToOriginal
	private ElementInfo3 original = null;
	// a flag indicating if this info has modifications
	private boolean modified;

	// we may have a file we read from, this can be null
	private File file = null;
    /**
     * Separate from isEnabled. It is neither copied from nor written to the original.
     */
    private boolean enabled5 = true;

    /**
	 * Creates a copy of the given original. The fields are initialized by just setting
	 * the values of the original.
	 * 
	 * @param original
	 *            the element info we work for
	 */
	public SettingsCopy(ElementInfo3 original) {
		// Every field is copied from the original, so the copy starts unmodified and identical.
		modified = false;
		this.original = original;
		setKind(original.getKind());
		setName(original.getName());
		setPath(original.getPath());
		setSource(original.getSource());
		setVersion(original.getVersion());
		setDisplayName(original.getDisplayName());
		setIcon(original.getIcon());
		setDate(original.getDate());
		setDescription(original.getDescription());
		setCategory(original.getCategory());
		setUrl(original.getUrl());
		setExpanded(original.isExpanded());
		setEnabled(original.isEnabled());
		setVisible(original.isVisible());
	}

	/**
	 * @param modified the modified to set
	 */
	public void setModified(boolean modified) {
		// Callers set this flag; nothing in this class sets it to true.
		this.modified = modified;
	}

	/**
	 * @return the original
	 */
	public ElementInfo3 getOriginal() {
		return original;
	}

	/**
	 * @return the modified
	 */
	public boolean isModified() {
		return modified;
	}

	/**
	 * @return the file
	 */
	public File getFile() {
		return file;
	}

	/**
	 * @param file the file to set
	 */
	public void setFile(File file) {
		this.file = file;
	}

    /**
     * @return the enabled
     */
    public boolean isEnabled5() {
        return enabled5;
    }

    /**
     * @param enabled the enabled to set
     */
    public void setEnabled6(boolean enabled) {
        this.enabled5 = enabled;
    }

    /**
	 * Call this to set the updated parameters to the original data store.
	 */
	public void applyToOriginal() {
		// Only expanded, enabled and visible are written back. Changes to any other field stay on
		// the copy, and the modified flag is not reset.
		original.setExpanded(isExpanded());
		original.setEnabled(isEnabled());
		original.setVisible(isVisible());
	}

}
