/*
 * A toolbar item that paints its image scaled to whatever width and height it is given, and takes
 * its name and tooltip from the second and third parts of its ModelKey. The checked flag is plain
 * state set by callers. The trailing one-line methods map a second naming scheme onto the same
 * state: text is the name, title the label, subtitle the item type, format the model and selected
 * the checked flag.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ImageCollapsableToolBarItem implements SelectableComponent {

	protected ModelKey model;
	protected boolean checked;
	protected Dimension size;
	protected Image image;
	protected String label;
	protected String itemType = "ImageCollapsableToolBarItem";

	public String getLabel() {
		return label;
	}

	public ImageCollapsableToolBarItem(Image image) {
		// Every item starts at SelectableComponent.DEFAULT_SIZE; no method here changes it.
		size = SelectableComponent.DEFAULT_SIZE;
		this.image = image;
	}

	public ModelKey getModel() {
		return model;
	}

	public void setModel(ModelKey model) {
		this.model = model;
	}

	public boolean isChecked() {
		return checked;
	}

	public String getItemType() {
		return itemType;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	/**
	 * No model is set by the constructor, so this throws NullPointerException until setModel is
	 * called; getTooltipText behaves the same.
	 */
	public String getName() {
		return model.getSecond();
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void paintRect(Graphics g, int w, int h) {
		// A null observer means no repaint callback if the image is still loading.
		g.drawImage(image, 0, 0, w, h, null);
	}

	public SelectableComponent copy() {
		// The copy shares the image but gets its own model copy; label and checked state are not
		// carried over, and a missing model makes this throw.
		ImageCollapsableToolBarItem itemCopy = new ImageCollapsableToolBarItem(this.image);
		itemCopy.setModel(getModel().copy());
		return itemCopy;
	}

	public String getTooltipText() {
		return model.getThird();
	}

	public Dimension getSize() {
		return size;
	}
	public String getText() { return getName(); }
	public String getTitle() { return getLabel(); }
	public String getSubtitle() { return getItemType(); }
	public String getTooltip() { return getTooltipText(); }
	public ModelKey getFormat() { return getModel(); }
	public void setTextFormat(ModelKey format) { setModel(format); }
	public Dimension getContentSize() { return getSize(); }
	public boolean isSelected() { return isChecked(); }
	public void setSelected(boolean selected) { setChecked(selected); }
}
