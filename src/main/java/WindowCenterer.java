import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Positions and sizes a Window on the desktop.
 * <p>Can be used to arrange any Window (Dialog as well).
 */
public class WindowCenterer {
   /**
    * Must be set before any positioning call. A null window throws NullPointerException.
    */
   private Window window;
	
   public  WindowCenterer() {
	   
   }
   
   /**
    * Uses the full screen size, so taskbars and other screens are not considered.
    */
   public void centerOnScreen() {
   	Toolkit toolkit = Toolkit.getDefaultToolkit();
      Dimension size = toolkit.getScreenSize();
      Rectangle bounds = new Rectangle(0, 0, size.width, size.height);
		centerIn(bounds);
   }
   
   private void applyStateFlags(int optionBits) {
	}
   
   /**
	 * Centers the Window over an arbitrary screen-relative Rectangle. Note: calling 
	 * {@link #setWindow(Window)} is a prerequisite to calling this method.
	 * @param bounds the Rectangle to be centered within
	 */
   public void centerIn(Rectangle bounds) {
      Point p = bounds.getLocation();
      int x = p.x;
      int y = p.y;
      Dimension size = bounds.getSize();
      int w = size.width;
      int h = size.height;
      size = window.getSize();
      int windowWidth = size.width;
      int windowHeight = size.height;
      // Each size is halved separately. For example, bounds x=0 width 1024 with a window 300 wide
      // gives x = 512 - 150 = 362. A window larger than the bounds gets a negative offset.
      x += w / 2 - windowWidth / 2;
      y += h / 2 - windowHeight / 2;
      window.setLocation(x, y);
   }

   /**
	 * Centers the Window on another Window.
	 * @param reference the other Window to reference for current location and size
	 */
   public void centerOnWindow(Window reference) {
   	Point p = reference.getLocation();
      Dimension size = reference.getSize();
      Rectangle bounds = new Rectangle(p, size);
		centerIn(bounds);
   }
   
   public void maximize() {
   	// A Frame that is a BaseFrame is also marked as maximized.
   	if (window instanceof Frame) {
   		if (window instanceof BaseFrame) ((BaseFrame)window).setMaximized(true);
			((Frame) window).setExtendedState(Frame.MAXIMIZED_BOTH);
		} else {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Dimension size = toolkit.getScreenSize();
			//reduce 28 in height for windows taskbar
			window.setBounds(0, 0, size.width, size.height - 28);
		}
   }

	public WindowCenterer(Window targetWindow) {
		this();
		setWindow(targetWindow);
	}
   
   /**
    * Bit 8 maximizes, bit 2 centers on the owner, and bit 4 centers on the screen. Bit 2 wins over
    * bit 4. Maximizing runs first, so centering uses the new size. For example, 10 maximizes and
    * then centers on the owner.
    */
   public void applyOptions(int optionsToSet) {
   	boolean maximize = (optionsToSet & 8) > 0;
		if (maximize) {
			maximize();
		}
   	boolean centerOverOwner = (2 & optionsToSet) > 0;
   	if (centerOverOwner) {
   		centerOnOwner();   		
   	} else {
   		if ((4 & optionsToSet) > 0) {
   			centerOnScreen();
   		}
   	}
   }
   
   /**
   * Sets the Window to be managed by this helper class.  
   * @param targetWindow the Window to be managed
   */
   public void setWindow(Window targetWindow) {
   	this.window = targetWindow;
   }

	/**
	* Centers a Dialog on its owner. Any other Window is centered with the 
	{@link #centerOnScreen()} method.
	 */
   public void centerOnOwner() {
   	// The dialog's owner must be non-null, since centerOnWindow reads its location.
   	if (window instanceof Dialog) {
   		Dialog dialog = (Dialog) window;
   		Window owner = dialog.getOwner();
   		centerOnWindow(owner);
   		return;
   	}
   	centerOnScreen();
  	}
}
