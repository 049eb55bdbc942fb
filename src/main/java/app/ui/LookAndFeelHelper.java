package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * <p>This class contains utility methods for look and feel colors, borders and for window
 * placement.</p>
 */
public class LookAndFeelHelper {
	/**
	 * <p>Retrieves the foreground color used for selected tree elements.</p>
	 */
	public static Color getTreeSelectionForeground() {
		// Like the other tree color getters, this returns null when the look and feel has no value
		// for the key.
		return (Color ) UIManager.get("Tree.selectionForeground");
	}
	/**
	 * <p>Retrieves the background color used for selected tree elements.</p>
	 */
	public static Color getTreeSelectionBackground() {
		return (Color ) UIManager.get("Tree.selectionBackground");
	}
	/**
	 * <p>Computes the tree selection or default background.</p>
	 */
	public static Color chooseBackground(boolean selected) {
		return (selected)? LookAndFeelHelper.getTreeSelectionBackground() :
			LookAndFeelHelper.getTreeBackground();
	}
	/**
	 * <p>Retrieves the default tree foreground color.</p>
	 */
	public static Color getTreeForeground() {
		return (Color ) UIManager.get("Tree.foreground");
	}
	/**
	 * <p>Retrieves the default tree background color.</p>
	 */
	public static Color getTreeBackground() {
		return (Color ) UIManager.get("Tree.background");
	}
	/**
	 * <p>Computes the tree selection or default foreground.</p>
	 */
	public static Color chooseForeground(boolean selected) {
		return (selected)? LookAndFeelHelper.getTreeSelectionForeground() : LookAndFeelHelper.getTreeForeground();
	}
	/**
	 * <p>Retrieves the look and feel meta-data as an object or null if the look and feel is not found.</p>
	 * @param name the class name of the installed look and feel.
	 * @return the installed look and feel with the specified class name or null
	 */
	public static UIManager.LookAndFeelInfo findLookAndFeel(String name) {
		// Linear search over the installed look and feels; the first matching class name wins. A
		// null or unknown name never matches, so null comes back.
		int position = -1;
		UIManager.LookAndFeelInfo [] lookAndFeelList = UIManager.getInstalledLookAndFeels();
		for(int i = 0; i < lookAndFeelList.length; i++) {
			if (lookAndFeelList[i].getClassName().equals(name)) {
				position = i;
				break;
			}
		}
		return (position != -1)? lookAndFeelList[position] : null;
	}
	/**
		<p>Centers the window in the specified bounds.</p>
		@param window the window that will be placed at the center of the bounds
		@param parentWindow the bounds in which the window is centered
		@see #centerOver
		@see #centerOnScreen
	*/
	public static void centerIn(Window window, Rectangle parentWindow) {
		Point pl = parentWindow.getLocation();
		int px = pl.x;
		int py = pl.y;
		Dimension ps = parentWindow.getSize();
		int pw = ps.width;
		int ph = ps.height;
		Dimension ds = window.getSize();
		int dw = ds.width;
		int dh = ds.height;
		// Integer halves truncate: bounds (0, 0, 1280, 1024) and a 301x201 window give dx = 640 -
		// 150 = 490, dy = 512 - 100 = 412. No clamping is applied.
		int dx = px + pw/2 - dw/2;
		int dy = py + ph/2 - dh/2;
		window.setLocation(dx, dy);
	}
	/**
		<p>Centers the specified window over the specified window.</p>
		@param parentWindow the window, over which the destination window will be placed
		@param destinationWindow the window that will be placed at the center of the parent window
		@see #centerOnScreen
	*/
	public static void centerOver(final Window parentWindow, final Window destinationWindow) {
		final Point pl = parentWindow.getLocation(); //gets the parent location
		final Dimension ps = parentWindow.getSize(); //gets the size of the parent window
		final Rectangle pb = new Rectangle(pl, ps); //creates the bounds
		// Uses the parent's current location and size, so a destination not yet sized (0x0) has
		// its corner placed at the parent's centre.
		centerIn(destinationWindow, pb);
	}
	/**
		<p>Centers the window on the screen.</p>
		@param destinationWindow the window that will be placed at the center of the screen
		@see #centerOver
	*/
	public static void centerOnScreen(Window destinationWindow) {
		//computes the effective size of the screen
		Dimension ds = Toolkit.getDefaultToolkit().getScreenSize();
		//creates the screen bounds
		Rectangle sb = new Rectangle(0, 0, ds.width, ds.height);
		//and invokes the centering method
		centerIn(destinationWindow, sb);
	}
	/**
		<p>Sets the frame bounds to the screen size, less 28 pixels of height.</p>
		@param window the frame to be resized
	*/
	public static void maximizeOnScreen(final Frame window) { //NOSONAR
		final Toolkit toolKit = Toolkit.getDefaultToolkit();
		final Dimension screenSize = toolKit.getScreenSize();
		// Only the height shrinks, by 28 pixels rather than the 40 used in SwingUtils: a 1920x1080
		// screen gives a 1920x1052 frame at the origin.
		window.setBounds(0, 0, screenSize.width, screenSize.height - 28);
	}
	/**
	 * <p>Wraps the specified component with a padding border and adds the component in center
	 * of a panel.</p>
	 */
	public static Component wrapWithPadding(final Component component, final int top, final int left,
		final int bottom, final int right) {
		final JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		// In the centre of a BorderLayout the component fills the panel inside the empty border.
		// Padding 5, 10, 5, 10 adds 20 to the preferred width and 10 to the preferred height.
		panel.add("Center", component);
		panel.setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
		// Non-opaque, so the parent's background shows through the padding.
		panel.setOpaque(false);
		return panel;
	}
	/**
	 * <p>Install the specified LookAndFeel for the specified JFrame</p>
	 * @param frame The JFrame whose components are updated
	 * @param className The fully qualified class name of the look and feel
	 */
	public static void setLookAndFeel(JFrame frame, String className) {
		// Comparing class names avoids reinstalling and walking the whole component tree when
		// nothing would change.
		if (UIManager.getLookAndFeel().getClass().getName().equals(className)) {
			return; // the requested L&F is already installed
		}
		try {
			// A bad class name or unsupported look and feel ends in the catch below and is only
			// logged; the caller sees no failure.
			UIManager.setLookAndFeel(className);
			if (frame.getJMenuBar() != null) {
				updateTree(frame.getJMenuBar()); //NOSONAR
			}
			Component [] compList = frame.getContentPane().getComponents();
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
	 * @param component A Java Component (JMenu, JMenuItem, JPopupMenu, etc)
	 */
	public static void updateTree(JComponent component) {
		// The component's own UI is updated before any of its children.
		component.updateUI();
		if (component.getComponentCount() > 0) {
			Component [] compList = component.getComponents();
			for (int i = compList.length - 1; i >= 0 ; i--) {
				if (compList[i] instanceof JComponent) {
					updateTree((JComponent) compList[i]);
				}
			}
		} else {
			// A JMenu keeps its items in its popup menu rather than as children, so a childless
			// JMenu is walked through getMenuComponents instead.
			if (component instanceof JMenu) {
				Component [] compList = ((JMenu) component).getMenuComponents();
				for (int i = compList.length - 1; i >= 0; i--) {
					if (compList[i] instanceof JComponent) {
						updateTree((JComponent)compList[i]);
					}
				}
			}
		}
	}
	/**
		Computes the cell border.
		
		@param focused true if the cell has focus or false otherwise
		@return the border to be used
	*/
	public static Border chooseFocusBorder(boolean focused) {
		// Unfocused cells always get the shared default border rather than one from the look and
		// feel.
		return (focused)? UIManager.getBorder("List.focusCellHighlightBorder") : BorderConstants.DEFAULT_BORDER;
	}
}
