/*
 * Frames a window's content with four SplitterBar strips along its edges in a BorderLayout. Each
 * bar gets this panel, the owning window and its own int argument.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JWindow;

public class WindowFrame extends JPanel {
	private JWindow owner;
	private Graphics2D  g = null;

	private JPanel contentPanel;
	private SplitterBar topHandle;
	private SplitterBar bottomHandle;
	private SplitterBar leftHandle;
	private SplitterBar rightHandle;
	private Image backBuffer = null;

	public JPanel getContentPanel() {
		return contentPanel;
	}
	
	/**
	 * The owning window must be a DrawingWindow, or the cast throws ClassCastException.
	 */
	public void setShadowVisible(boolean visible) {
		((DrawingWindow)owner).setFullPaint(visible);
	}
	
	/**
	 * The component takes the centre slot, filling the space left between the four bars.
	 */
	public void setContent(JComponent component) {
		add(BorderLayout.CENTER, component);
	}

	/**
	 * @param window
	 */
	public WindowFrame(JWindow window) {
		contentPanel = new JPanel();
		owner = window;
		topHandle = new SplitterBar(this, owner, 1);
		bottomHandle = new SplitterBar(this, owner, 2);
		leftHandle = new SplitterBar(this, owner, 3);
		rightHandle = new SplitterBar(this, owner, 4);
		
		contentPanel.setBackground(Color.WHITE);
		
		// BorderLayout honours only the height of the north and south parts and only the width of
		// the west and east ones. Each bar is therefore 5 pixels thick and stretches along its
		// edge.
		topHandle.setPreferredSize(new Dimension(5, 5));
		bottomHandle.setPreferredSize(new Dimension(5, 5));
		leftHandle.setPreferredSize(new Dimension(5, 5));
		rightHandle.setPreferredSize(new Dimension(5, 5));
		
		setLayout(new BorderLayout());
		add(BorderLayout.NORTH, topHandle);
		add(BorderLayout.SOUTH, bottomHandle);
		add(BorderLayout.WEST, leftHandle);
		add(BorderLayout.EAST, rightHandle);
	}
}
