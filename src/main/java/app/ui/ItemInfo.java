/*
 * Holds the display data of one item: id, name, label, description, icon image and level, plus a
 * selection flag that starts false and an index that starts at -1, each with a getter and a
 * setter.
 */
package app.ui;

import java.awt.Image;

import javax.swing.ImageIcon;

public class ItemInfo {
	private String id;
	private String name;
	private boolean selected = false;
	private Image icon;
	private String label;
	private int level;
	private String description;
	private int index = -1;

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIndex() {
		return index;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * An ImageIcon is stored as its Image, and null clears the icon.
	 */
	public void setIcon(ImageIcon icon) {
		if (icon != null) {
			setIcon(icon.getImage());
		} else {
			setIcon((Image) null);
		}
	}

	public boolean isSelected() {
		return selected;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Image getIcon() {
		return icon;
	}

	public String getLabel() {
		return label;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setIcon(Image icon) {
		this.icon = icon;
	}

	public String getDescription() {
		return description;
	}
}
