package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
	<p>This class contains helper methods for positioning Swing windows on the screen and for
	retrieving look and feel colors and borders.</p>
*/
public class SwingUtils {
	/**
		<p>Centers the specified window over the specified window.</p>
		@param parentWindow the window, over which the destination window will be placed
		@param destinationWindow the window that will be placed at the center of the parent window
		@see #centerOnScreen
	*/
	public static void centerOver(final Window parentWindow, final Window destinationWindow) {
		// The parent's location and size become the centring bounds. A destination still sized 0x0
		// would get its top-left corner at the parent's centre.
		final Point pl = parentWindow.getLocation(); //gets the parent location
		final Dimension ps = parentWindow.getSize(); //gets the size of the parent window
		final Rectangle pb = new Rectangle(pl, ps); //creates the bounds
		centerWindow(destinationWindow, pb); //and invokes the centering method
	}
	/**
		<p>Centers the window on the screen.</p>
		@param window the window that will be placed at the center of the screen
		@see #centerOver
	*/
	public static void centerOnScreen(Window window) {
		//computes the effective size of the screen
		Toolkit tk = Toolkit.getDefaultToolkit();
		// The bounds start at 0,0 and span the full size the toolkit reports; screen insets are
		// not subtracted.
		Dimension screenSize = tk.getScreenSize();

		//creates the screen bounds
		Rectangle sb = new Rectangle(0, 0, screenSize.width, screenSize.height);

		//and invokes the centering method
		centerWindow(window, sb);
	}
	/**
		<p>Centers the window in the specified bounds.</p>
		@param destinationWindow the window that will be placed at the center of the bounds
		@param parentWindow the bounds in which the window is centered
		@see #centerOver
		@see #centerOnScreen
	*/
	public static void centerWindow(Window destinationWindow, Rectangle parentWindow) {
		Point pl = parentWindow.getLocation();
		int px = pl.x;
		int py = pl.y;
		Dimension ps = parentWindow.getSize();
		int pw = ps.width;
		int ph = ps.height;
		Dimension ds = destinationWindow.getSize();
		int dw = ds.width;
		int dh = ds.height;
		// Integer division truncates. Example: bounds at (100, 50) sized 800x600 and a 200x100
		// window give dx = 100 + 400 - 100 = 400, dy = 50 + 300 - 50 = 300. Nothing clamps the
		// result, so a window bigger than the bounds lands left of or above their origin.
		int dx = px + pw / 2 - dw / 2;
		int dy = py + ph / 2 - dh / 2;
		destinationWindow.setLocation(dx, dy);
	}
	/**
		<p>Sets the frame bounds to the screen size, less 40 pixels of height.</p>
		@param frame the frame to be resized
	*/
	public static void maximizeOnScreen(Frame frame) { //NOSONAR
		Toolkit toolKit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolKit.getScreenSize();
		// Only the height is reduced, by 40 pixels: a 1920x1080 screen gives bounds 1920x1040 at
		// the origin.
		frame.setBounds(0, 0, screenSize.width, screenSize.height - 40);
	}
	/**
		<p>Retrieves the UIManager property Tree.Background.</p>
	*/
	public static Color getTreeBackground() {
		// UIManager.get returns null when the current look and feel has no value for the key, and
		// the cast passes that null on.
		return (Color ) UIManager.get("Tree.Background");
	}
	/**
		<p>Retrieves the UIManager property Tree.selectionBackground.</p>
	*/
	public static Color getTreeSelectionBackground() {
		return (Color ) UIManager.get("Tree.selectionBackground");
	}
	/**
		<p>Computes the tree selection or default background.</p>
	*/
	public static Color chooseTreeBackground(boolean selected) {
		return (selected)? SwingUtils.getTreeSelectionBackground() : SwingUtils.getTreeBackground();
	}
	/**
		<p>Retrieves the UIManager property Tree.Foreground.</p>
	*/
	public static Color getTreeForeground() {
		return (Color ) UIManager.get("Tree.Foreground");
	}
	/**
		<p>Retrieves the UIManager property Tree.selectionForeground.</p>
	*/
	public static Color getTreeSelectionForeground() {
		return (Color ) UIManager.get("Tree.selectionForeground");
	}
	/**
		<p>Computes the tree selection or default foreground.</p>
	*/
	public static Color chooseTreeForeground(boolean selected) {
		return (selected)? SwingUtils.getTreeSelectionForeground() : SwingUtils.getTreeForeground();
	}
	/**
		<p>Computes the cell border.</p>
		@param hasFocus true if the cell has focus or false otherwise
	*/
	public static Border chooseFocusBorder(boolean hasFocus) {
		// Unfocused cells always get the shared default border rather than one from the look and
		// feel.
		return (hasFocus)? UIManager.getBorder("List.focusCellHighlightBorder") : BorderConstants.DEFAULT_BORDER;
	}
	/**
	 * <p>Install the specified LookAndFeel for the specified JFrame</p>
	 * @param theFrame The JFrame whose components are updated
	 * @param theLaf The fully qualified class name of the look and feel
	 */
	public static void setLookAndFeel(JFrame theFrame, String theLaf) {
		// Comparing class names avoids reinstalling and walking the whole component tree when
		// nothing would change.
		if (UIManager.getLookAndFeel().getClass().getName().equals(theLaf)) {
			return; // the requested L&F is already installed
		}
		try {
			// Any failure from here on, including an unknown class name, is only logged at debug
			// level; the caller gets no signal.
			UIManager.setLookAndFeel(theLaf);
			if (theFrame.getJMenuBar() != null) {
				updateTree(theFrame.getJMenuBar()); //NOSONAR
			}
			// Only the menu bar and the content pane's JComponents are refreshed; non-Swing
			// children are skipped.
			Component [] compList = theFrame.getContentPane().getComponents();
			for (int i = compList.length - 1; i >= 0; i--) {
				if (compList[i] instanceof JComponent) {
					updateTree((JComponent )compList[i]);
				}
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}
	/**
	 * <p>Updates the UI of the component and, recursively, of its children or menu components.</p>
	 * @param theComponent A Java Component (JMenu, JMenuItem, JPopupMenu, etc)
	 */
	public static void updateTree(JComponent theComponent) {
		// The component's own UI is updated before any of its children.
		theComponent.updateUI();
		if (theComponent.getComponentCount() > 0) {
			Component [] compList = theComponent.getComponents();
			for (int i = compList.length - 1; i >= 0 ; i--) {
				if (compList[i] instanceof JComponent) {
					updateTree((JComponent) compList[i]);
				}
			}
		} else {
			// A JMenu keeps its items in its popup menu rather than as children, so a childless
			// JMenu is walked through getMenuComponents instead.
			if (theComponent instanceof JMenu) {
				Component [] compList = ((JMenu) theComponent).getMenuComponents();
				for (int i = compList.length - 1; i >= 0; i--) {
					if (compList[i] instanceof JComponent) {
						updateTree((JComponent)compList[i]);
					}
				}
			}
		}
	}
}
