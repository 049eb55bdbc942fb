package app.ui;

import java.awt.Graphics;

import javax.swing.JMenuItem;

/**
 * Constructs a diagram menu item.
 * 
 * @see JMenuItem
 *
 */
public class DiagramMenuItem extends JMenuItem {

	private ImageEntry imageEntry;

	/**
	 * Constructs an item with a imageEntry.
	 */
	public DiagramMenuItem(ImageEntry imageEntry) {
		this.imageEntry = imageEntry;
	}

	/**
	 * Paints a diagram menu item.
	 */
	public void paint(Graphics graphics) {
		// The label is refreshed from the entry's tag on every paint, so tag changes show without
		// rebuilding the menu.
		setText(imageEntry.getTag());
		super.paint(graphics);
	}
	
	/** 
	 * Checks whether the item is visible or not.
	 */
	public boolean isVisible() {
		// Visibility follows the entry's enabled flag each time it is queried, regardless of
		// setVisible.
		return imageEntry.isEnabled();
	}
	
	/**
	 * Return an image entry
	 **/
	public ImageEntry getItemModel() {
		return imageEntry;
	}
	

}
