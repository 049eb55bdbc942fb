/*
 * Metal internal-frame title pane that installs an InternalFrameTitleLayout and adds an extra
 * button at x=30. The package-level accessors expose the superclass's protected buttons, frame,
 * palette flag and palette title height so that layout can read them.
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.plaf.metal.MetalInternalFrameTitlePane;

public class FrameTitlePane extends MetalInternalFrameTitlePane {
	private JButton actionButton = new JButton("button");
	
	public FrameTitlePane(JInternalFrame f) {
		super(f);
		
		setLayout(new InternalFrameTitleLayout(this));
		
		actionButton.setLocation(30, 0);
		// A new JButton has zero bounds, so setting only the location would leave it invisible;
		// its preferred size is applied explicitly.
		actionButton.setSize(actionButton.getPreferredSize());
		add(actionButton);
	}

	/** The Metal title pane's protected parts, for InternalFrameTitleLayout. */
	JButton closeButton() { return closeButton; }
	JButton iconButton() { return iconButton; }
	JButton maxButton() { return maxButton; }
	JInternalFrame frame() { return frame; }
	boolean isPalette() { return isPalette; }
	int paletteTitleHeight() { return paletteTitleHeight; }
}
