package app.ui;

import javax.swing.ImageIcon;

/**
 * Class used to store metadata for items in the toolbox.
 */
public class ToolboxEntry extends ItemInfo implements ElementKinds {

	/**
	 * Creates a new instance of ToolboxEntry.
	 */
	public ToolboxEntry() {
		super();
		// setting toolbox level attribute
		setLevel(1);
	}

	public ToolboxEntry(String name, ImageIcon icon, String description,
			String id, String label) {
		// Calls this() first so the toolbox level is already 1 before the other fields are set.
		this();
		
		setDescription(description);
		setIcon(icon);
		setName(name);
		setId(id);
		setLabel(label);
	}
}
