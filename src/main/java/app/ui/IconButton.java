package app.ui;

import java.awt.Dimension;

import javax.swing.ImageIcon;

/**
 * A button that displays an icon.
 */
public class IconButton extends BevelButton   {
	
    
	/**
	 * @pre icon != null
	 * @param icon The icon to be displayed in the Button
	 */
	public IconButton(ImageIcon icon) {
		super(icon);
		setFocusPainted(false);
		// Adds 6 pixels to each icon dimension, e.g. a 16x16 icon gives a 22x22 button.
		setPreferredSize(new Dimension(icon.getIconWidth() + 6,
				icon.getIconHeight() + 6));
		
	}

	/**
	 * Constructor
	 * @pre iconName != null
	 * @param iconName The name of the icon resource to be displayed in the Button
	 */
	public IconButton(String iconName) {
		// The loaded icon must be non-null, since the other constructor reads its size.
		this(ResourceLoader.getInstance().getResourceIcon(iconName));
	}

}
